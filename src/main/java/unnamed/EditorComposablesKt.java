/*
 * Builds the note editor screen with the Jetpack Compose runtime called directly. The screen's
 * parts are the full editor, a scrolling formatting toolbar, attachment image previews, a lockable
 * overlay, a tag editor, and a mood, weather and place panel. editorScreen gets a
 * NoteEditorViewModel keyed by note and folder and collects its flows as state. It then shows a
 * plain background while the note is not loaded, an unlock section while a lock is pending, or a
 * scaffold with body, header and footer slots and at most one quick-action sheet picked from a
 * remembered state. tagsRow and optionalOverlay are reached from those sheets, and toolbarButton
 * from editorToolbar. Each function that opens a restart group follows one protocol: build
 * per-parameter change bits, skip when nothing changed, read remembered slots in a fixed order,
 * and on every exit register a lambda that reruns it with the same arguments.
 */
package unnamed;

import fr.sydetia.plume.data.db.Tag;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import fr.sydetia.plume.R;
import fr.sydetia.plume.data.db.Attachment;

import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stateless holder of static composable functions and one shared constant. It is abstract and has
 * no fields apart from colorPalette, so each function works only on its arguments, the composer's
 * remembered slots and the static icon caches it fills.
 */
public abstract class EditorComposablesKt {

    /**
     * Eight Integer entries, built once when the class loads and shared by every caller. The first
     * entry is 0 and the rest are negative ints. Nothing in this class indexes into it, so the
     * element order is whatever callers elsewhere rely on.
     */
    public static final List colorPalette = CollectionsKt.listOf(new Integer[]{
            0, -1739917, -18611, -3722, -8271996, -11684180, -10177034, -4560696
    });

    /**
     * Draws one icon button for editorToolbar. It has no restart group of its own, so it runs
     * again each time its caller recomposes and it can't skip. The click handler comes from the
     * composer's next remembered slot. Callers must call it in the same order on every
     * composition, because each call consumes exactly one slot.
     */
    public static final void toolbarButton(ActionCallback actionCallback, TextStyleBundle style, ImageVector icon, int descriptionRes, ActionCallback onClick, Composer composer) {
        // Only actionCallback is compared. A caller that passes a different onClick while
        // actionCallback stays the same keeps getting the handler built with the first onClick.
        boolean callbackChanged = composer.changed(actionCallback);
        Object clickHandler = composer.rememberedValue();
        // The handler is rebuilt on the first composition, when the slot holds the Empty marker,
        // or when actionCallback changed. Otherwise the stored RowHandler is reused, so the button
        // receives a stable handler across recompositions.
        if (callbackChanged || clickHandler == Composer.Companion.getEmpty()) {
            clickHandler = new RowHandler(18, actionCallback, onClick);
            composer.updateRememberedValue(clickHandler);
        }
        // The icon, its description resource and the style go into an IconContent lambda that is
        // wrapped with a fixed key. The same slot of content is therefore reused on every pass,
        // and only the remembered click handler decides what a press does.
        IconButtons.Button((Provider) clickHandler, null, false, null, null, ComposableLambdas.composableLambda(-1459714329, new IconContent(icon, descriptionRes, style, 6), composer), composer, 1572864, 62);
    }

    /**
     * Writes value into the given mutable state holder. Anything that read that state during
     * composition is scheduled to recompose.
     */
    public static final void setBooleanState(ActionHandler state, boolean value) {
        state.setValue(value);
    }

    /**
     * Top-level editor composable. The note is identified by noteId, folderId and dayMillis.
     * settings drives the text style, onBack is passed to the unlock section and the body slot,
     * and onAction reaches the lock overlay. changed carries the caller's change bits. Every exit
     * path ends the restart group and registers an EditorBlock with the same arguments and a
     * different last number: 1 for the loading path, 2 for the unlock path and 0 for the normal
     * end.
     */
    public static final void editorScreen(long noteId, long folderId, long dayMillis, SettingsUiModel settings, Provider onBack, ActionCallback onAction, Composer composer, int changed) {
        // Opens the restart group that endRestartGroup closes. The key must stay constant so that
        // recompositions match this group to the same slots.
        composer.startRestartGroup(1359270336);
        // Each parameter gets a 3-bit slot in dirty: 4 in the slot when the value differs from
        // last time and 2 when it is the same. noteId uses bits 1–3 (4/2), folderId bits 4–6
        // (32/16), dayMillis bits 7–9 (256/128), settings bits 10–12 (2048/1024) and onBack bits
        // 13–15 (16384/8192). onAction has no slot here.
        int dirty = changed | (composer.changed(noteId) ? 4 : 2) | (composer.changed(folderId) ? 32 : 16) | (composer.changed(dayMillis) ? 256 : 128) | (composer.changedInstance(settings) ? 2048 : 1024) | (composer.changedInstance(onBack) ? 16384 : 8192);
        // 0x12493 is 74899 and picks the "same" bit of every slot plus bit 0. The body runs unless
        // all five parameters report same and bit 0 is clear, which is 74898 (0x12492). Example:
        // if only noteId changed, its slot is 4 instead of 2, the masked value is 74896, and the
        // body runs.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The view model store key depends only on note and folder. Example: noteId 5 and
            // folderId 2 give "editor5/2". Two calls that differ only in dayMillis therefore get
            // the same stored view model.
            String key = "editor" + noteId + "/" + folderId;
            // Tests whether noteId, folderId or dayMillis reported "changed" in their slots. For
            // example, (dirty & 14) == 4 means noteId's slot holds the changed bit.
            boolean keyChanged = ((dirty & 14) == 4) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object rememberedKey = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new EditorStateKey is stored when any of the three ids changed or on the first
            // composition. It then serves as the Provider passed to the view model factory below.
            if (keyChanged || rememberedKey == empty) {
                EditorStateKey stateKey = new EditorStateKey(noteId, folderId, dayMillis);
                composer.updateRememberedValue(stateKey);
                rememberedKey = stateKey;
            }
            Provider stateProvider = (Provider) rememberedKey;
            // The owner comes from a composition local. Without one, the view model can't be
            // looked up, so the call fails before any UI is emitted.
            ViewModelStoreOwner owner = ViewModelStoreLocal.current(composer);
            if (owner == null) {
                Check.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Creation extras built from the owner go with the key, the factory scope and the
            // state provider into the view model lookup. The store returns the existing instance
            // for this key if one is already there.
            CreationExtras extras = AppComposeUtilsKt.extrasOf(owner);
            ViewModelFactoryScope factoryScope = ViewModelFactoryLocal.current(composer);
            NoteEditorViewModel viewModel = (NoteEditorViewModel) ViewModelUtils.viewModel(TypeRefs.of(NoteEditorViewModel.class), owner.getViewModelStore(), key, extras, factoryScope, stateProvider);
            // Each collected flow is read through its state holder's getValue. A new emission on
            // state, statusFlow or attachmentsFlow therefore recomposes this function.
            ActionHandler uiState = ComposedModifiers.collectAsState(viewModel.state, composer);
            ActionHandler statusState = ComposedModifiers.collectAsState(viewModel.statusFlow, composer);
            ActionHandler attachmentsState = ComposedModifiers.collectAsState(viewModel.attachmentsFlow, composer);
            // The text style comes from settings. Its primary colour is used below for the loading
            // box and for the scaffold.
            TextStyleBundle style = AppComposeUtilsKt.rememberTextStyle(settings, composer);
            Context context = (Context) composer.consume(ContextLocals.LocalContext);
            // The coroutine scope is stored once with no key, so the same scope is kept for as
            // long as this call site stays in the composition. It is handed to the footer slot.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = UiComponents.coroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            ViewModelFactoryScope factoryScope2 = ViewModelFactoryLocal.current(composer);
            // Both changed calls always run because | does not short-circuit. Each one consumes a
            // comparison slot, and that keeps the slot order stable. The AttachmentStore is
            // fetched again only when the factory scope changes.
            boolean factoryChanged = composer.changed(null) | composer.changed(factoryScope2);
            Object rememberedEditor = composer.rememberedValue();
            if (factoryChanged || rememberedEditor == empty) {
                rememberedEditor = factoryScope2.get(TypeRefs.of(AttachmentStore.class), null);
                composer.updateRememberedValue(rememberedEditor);
            }
            AttachmentStore editorViewModel = (AttachmentStore) rememberedEditor;
            // Four local UI states follow, each created once with no key: an expanded flag and a
            // confirm flag (both false at first), and a quick-action selection and a pending URI
            // (both null at first). They live for as long as this call site does, and the slots
            // below share them.
            Object rememberedExpanded = composer.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = StringResources.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            ActionHandler expandedState = (ActionHandler) rememberedExpanded;
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == empty) {
                rememberedConfirm = StringResources.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedConfirm);
            }
            ActionHandler confirmState = (ActionHandler) rememberedConfirm;
            // A null value means no quick-action sheet is shown. Any non-null value picks one of
            // the branches further down through SwitchMaps.QUICK_ACTION.
            Object rememberedQuickAction = composer.rememberedValue();
            if (rememberedQuickAction == empty) {
                rememberedQuickAction = StringResources.mutableStateOf(null);
                composer.updateRememberedValue(rememberedQuickAction);
            }
            ActionHandler quickActionState = (ActionHandler) rememberedQuickAction;
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = StringResources.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPending);
            }
            ActionHandler pendingUriState = (ActionHandler) rememberedPending;
            // The reset action is rebuilt only when the view model instance changes. A new view
            // model therefore gets its own action object.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedReset = composer.rememberedValue();
            if (viewModelChanged || rememberedReset == empty) {
                ResetAction action = new ResetAction(viewModel, 0);
                composer.updateRememberedValue(action);
                rememberedReset = action;
            }
            ActionCallback resetAction = (ActionCallback) rememberedReset;
            // The effect is keyed on Unit. Recomposition alone does not give it a new key, and
            // only resetAction carries per-view-model data into it.
            UiComponents.onDisposeEffect(Unit.INSTANCE, resetAction, composer);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedContext = composer.rememberedValue();
            if (contextChanged || rememberedContext == empty) {
                ContextProvider provider = new ContextProvider(context, 0);
                composer.updateRememberedValue(provider);
                rememberedContext = provider;
            }
            Provider contextProvider = (Provider) rememberedContext;
            // A new channel and new event sources are created on every pass. The launch calls
            // below receive remembered callbacks, so the behaviour tied to them changes only when
            // viewModel or contextProvider changes.
            EventChannel shareChannel = new EventChannel();
            boolean shareChanged = composer.changedInstance(viewModel) | composer.changed(contextProvider);
            Object rememberedShare = composer.rememberedValue();
            if (shareChanged || rememberedShare == empty) {
                FlowProvider flowProvider = new FlowProvider(viewModel, contextProvider, 0);
                composer.updateRememberedValue(flowProvider);
                rememberedShare = flowProvider;
            }
            // Registers the share launcher. The callback passed in is a FlowProvider with variant
            // 0 built from the view model and the context provider.
            FlowHandle shareLauncher = ComposedModifiers.launch(shareChannel, (ActionCallback) rememberedShare, composer, 0);
            // Same pattern for import, with FlowProvider variant 1. The argument to EventSource is
            // passed as given.
            EventSource importEvent = new EventSource(1);
            boolean importChanged = composer.changedInstance(viewModel) | composer.changed(contextProvider);
            Object rememberedImport = composer.rememberedValue();
            if (importChanged || rememberedImport == empty) {
                FlowProvider flowProvider2 = new FlowProvider(viewModel, contextProvider, 1);
                composer.updateRememberedValue(flowProvider2);
                rememberedImport = flowProvider2;
            }
            FlowHandle importLauncher = ComposedModifiers.launch(importEvent, (ActionCallback) rememberedImport, composer, 0);
            // The export launcher uses a PreferenceLambda rather than a FlowProvider. It is the
            // only launcher that is also given pendingUriState.
            EventSource exportEvent = new EventSource(6);
            boolean exportChanged = composer.changedInstance(viewModel) | composer.changed(contextProvider);
            Object rememberedExport = composer.rememberedValue();
            if (exportChanged || rememberedExport == empty) {
                PreferenceLambda lambda = new PreferenceLambda(viewModel, contextProvider, pendingUriState, 10, false);
                composer.updateRememberedValue(lambda);
                rememberedExport = lambda;
            }
            FlowHandle exportLauncher = ComposedModifiers.launch(exportEvent, (ActionCallback) rememberedExport, composer, 0);
            // Loading branch. Only a background box in the style's primary colour is drawn. The
            // function then closes its restart group and returns early, so none of the views below
            // are emitted until state reports loaded.
            if (!((NoteEditorState) uiState.getValue()).loaded) {
                composer.startReplaceableGroup(1072598622);
                Boxes.Box(ComposeUtils.background(Colors.backgroundBrush, style.primary, AppComposeUtilsKt.plainShape), composer, 0);
                composer.endReplaceableGroup();
                // The early return must still end the restart group and register the restart
                // lambda, or the composer's group stack would be left open.
                ScopeUpdateScope loadingScope = composer.endRestartGroup();
                if (loadingScope != null) {
                    loadingScope.updateScope(new EditorBlock(noteId, folderId, dayMillis, settings, onBack, onAction, changed, 1));
                }
                return;
            }
            // An empty group with a fixed key keeps the group layout of the passes that skip the
            // loading branch matched up in the slot table.
            composer.startReplaceableGroup(1065426338);
            composer.endReplaceableGroup();
            // Unlock branch, taken after loading and before any editor content. The title and the
            // button label come from string resources, and the unlock action is a PinAction tied
            // to the view model.
            if (((NoteEditorState) uiState.getValue()).needsUnlock) {
                composer.startReplaceableGroup(1072695156);
                String unlockTitle = AnnotatedStringUtils.stringResource(R.string.lbl_editor_unlock_title, composer);
                String unlockLabel = AnnotatedStringUtils.stringResource(R.string.generic_unlock, composer);
                boolean unlockChanged = composer.changedInstance(viewModel);
                Object rememberedUnlock = composer.rememberedValue();
                if (unlockChanged || rememberedUnlock == empty) {
                    PinAction pinAction = new PinAction(viewModel, 0);
                    composer.updateRememberedValue(pinAction);
                    rememberedUnlock = pinAction;
                }
                // dirty & 57344 (0xE000) passes onBack's slot, bits 13–15, straight through,
                // because onBack is the callee's fifth argument as well. 384 adds further fixed
                // bits.
                AppComposeUtilsKt.BiometricUnlockSection(unlockTitle, unlockLabel, true, (Provider) rememberedUnlock, onBack, null, composer, (dirty & 57344) | 384, 32);
                composer.endReplaceableGroup();
                ScopeUpdateScope unlockScope = composer.endRestartGroup();
                if (unlockScope != null) {
                    unlockScope.updateScope(new EditorBlock(noteId, folderId, dayMillis, settings, onBack, onAction, changed, 2));
                }
                return;
            }
            // Matching empty group for passes where the unlock branch is not taken.
            composer.startReplaceableGroup(1065426338);
            composer.endReplaceableGroup();
            // True when the state has a journal day. The body and footer slots receive this flag.
            boolean hasJournalDay = ((NoteEditorState) uiState.getValue()).journalDay != null;
            // Counts the non-blank words of the note body.
            boolean textChanged = composer.changed(((NoteEditorState) uiState.getValue()).body.getText());
            // The word count is recomputed only when the body text changes, and is otherwise read
            // back from the remembered slot.
            Object rememberedCount = composer.rememberedValue();
            if (textChanged || rememberedCount == empty) {
                CharSequence text = ((NoteEditorState) uiState.getValue()).body.getText();
                // Splits the text on runs of whitespace, working like a split that keeps empty
                // leading and trailing pieces. Example: "  hello   world " gives "", "hello",
                // "world", "". Only the two non-blank pieces are counted below, so the result is
                // 2.
                Pattern whitespace = Pattern.compile("\\s+");
                Matcher matcher = whitespace.matcher(text);
                List words;
                // When no whitespace run is found, the whole text is one piece. An empty body
                // yields [""], which counts as 0 words.
                if (!matcher.find()) {
                    words = CollectionsKt.listOf(text.toString());
                } else {
                    // Each match closes the piece that starts at the previous match's end. After
                    // the loop, the tail from the last match to the end of the text is added.
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(text.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(text.subSequence(start, text.length()).toString());
                    words = parts;
                }
                // Counts the pieces that are not blank. Empty pieces from leading or trailing
                // whitespace are skipped.
                int count = 0;
                if (!words.isEmpty()) {
                    Iterator wordIterator = words.iterator();
                    count = 0;
                    while (wordIterator.hasNext()) {
                        // ++count wraps negative only after Integer.MAX_VALUE words. The Kotlin
                        // helper throws at that point, so the throw null that follows is not
                        // reached.
                        if (!TextKt.isBlank((String) wordIterator.next()) && ++count < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The boxed count is stored so that later passes with the same text skip the
                // split.
                rememberedCount = count;
                composer.updateRememberedValue(rememberedCount);
            }
            int wordCount = ((Number) rememberedCount).intValue();
            long primaryColor = style.primary;
            // Body slot. It receives the attachment store, the style, the view model, the three
            // launchers and most of the local states. The remembered states it needs are passed as
            // state holders, not values, so the slot reads their current values itself.
            ComposableLambdaImpl bodySlot = ComposableLambdas.composableLambda(1651790716, new EditorBodyBlock(editorViewModel, style, viewModel, onBack, shareLauncher, importLauncher, exportLauncher, uiState, confirmState, pendingUriState, expandedState, quickActionState, context, hasJournalDay), composer);
            // Header slot, built from the style, the view model and the state holder.
            ComposableLambdaImpl headerSlot = ComposableLambdas.composableLambda(-765907685, new EditorHeaderBlock(style, viewModel, uiState, 6), composer);
            // Footer slot. It receives the word count, the journal flag, both state holders it
            // reads, the coroutine scope and the context provider.
            ComposableLambdaImpl footerSlot = ComposableLambdas.composableLambda(514580625, new TaskEditorPage(style, hasJournalDay, viewModel, settings, wordCount, uiState, statusState, quickActionState, scope, context, editorViewModel, contextProvider), composer);

            // Lays out the scaffold with the three slots and the primary colour as its background.
            // The quick-action sheet and the templates dialog are emitted after the scaffold,
            // inside this same group.
            ScaffoldHost.Scaffold(null, bodySlot, headerSlot, null, null, 0, primaryColor, 0L, null, footerSlot, composer, 805306800, 441);
            QuickAction quickAction = (QuickAction) quickActionState.getValue();
            // SwitchMaps.QUICK_ACTION maps the enum ordinal to a branch number from 1 to 5, and
            // null maps to -1. Example: with no selection, actionIndex is -1 and only the empty
            // group at the end of this block is emitted.
            int actionIndex = quickAction == null ? -1 : SwitchMaps.QUICK_ACTION[quickAction.ordinal()];
            if (actionIndex != -1) {
                // Each sheet branch has its own replaceable group key. Switching from one sheet to
                // another then swaps whole groups instead of reusing slots that belong to a
                // different layout.
                if (actionIndex == 1) {
                    composer.startReplaceableGroup(589145948);
                    Object rememberedDone = composer.rememberedValue();
                    if (rememberedDone == empty) {
                        // The dismiss action is stored once per branch group and holds
                        // quickActionState. The numeric variant picks which ToggleAction behaviour
                        // is used.
                        ToggleAction toggle = new ToggleAction(quickActionState, 23);
                        composer.updateRememberedValue(toggle);
                        rememberedDone = toggle;
                    }
                    Provider onDone = (Provider) rememberedDone;
                    // This sheet's label and content both read quickActionState. The content
                    // lambda is an EditorHeaderBlock variant that also gets the view model and the
                    // state holder.
                    ComposableLambdaImpl labelSlot = ComposableLambdas.composableLambda(-398824560, new LabelSlot(quickActionState, 8), composer);
                    ComposableLambdaImpl leadingSlot = CloseUtil.leadingContent;
                    ComposableLambdaImpl cameraSlot = ComposableLambdas.composableLambda(463245845, new EditorHeaderBlock(viewModel, quickActionState, uiState, 7), composer);

                    EffectHandler.Layout(onDone, labelSlot, null, null, leadingSlot, cameraSlot, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                    composer.endReplaceableGroup();
                } else if (actionIndex == 2) {
                    composer.startReplaceableGroup(589175509);
                    Object rememberedDone = composer.rememberedValue();
                    if (rememberedDone == empty) {
                        ToggleAction toggle = new ToggleAction(quickActionState, 24);
                        composer.updateRememberedValue(toggle);
                        rememberedDone = toggle;
                    }
                    ComposableLambdaImpl labelSlot2 = ComposableLambdas.composableLambda(-1917223737, new LabelSlot(quickActionState, 9), composer);
                    ComposableLambdaImpl favoriteSlot = ComposableLambdas.composableLambda(1898714636, new ClickAction(viewModel, quickActionState, statusState), composer);

                    EffectHandler.Layout((Provider) rememberedDone, labelSlot2, null, null, CloseUtil.titleContent, favoriteSlot, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                    composer.endReplaceableGroup();
                } else if (actionIndex == 3) {
                    composer.startReplaceableGroup(589204057);
                    List tags = ((NoteEditorState) uiState.getValue()).tags;
                    Iterable labels = (Iterable) ComposedModifiers.collectAsState(viewModel.sizeFlow, composer).getValue();
                    // The list is sized from the iterable's size when it is a collection, and
                    // otherwise starts at 10.
                    ArrayList labelTexts = new ArrayList<>(CollectionExt.collectionSizeOrDefault(labels, 10));
                    for (Tag row : (Iterable<Tag>) labels) {
                        labelTexts.add(row.getName());
                    }
                    Object rememberedDone = composer.rememberedValue();
                    if (rememberedDone == empty) {
                        ToggleAction toggle = new ToggleAction(quickActionState, 11);
                        composer.updateRememberedValue(toggle);
                        rememberedDone = toggle;
                    }
                    Provider onDone3 = (Provider) rememberedDone;
                    boolean tagsChanged = composer.changedInstance(viewModel);
                    Object rememberedSetter = composer.rememberedValue();
                    if (tagsChanged || rememberedSetter == empty) {
                        // A bound reference to NoteEditorViewModel.setTags, rebuilt only when the
                        // view model changes. tagsRow calls it with the new tag list.
                        MethodReference methodReference = new MethodReference(1, viewModel, NoteEditorViewModel.class, "setTags", "setTags(Ljava/util/List;)V", 0, 1);
                        composer.updateRememberedValue(methodReference);
                        rememberedSetter = methodReference;
                    }
                    // The current tags come from the state and the suggestions from the collected
                    // names. 384 is the fixed change bits for the callee's third slot.
                    tagsRow(tags, labelTexts, onDone3, (ActionCallback) rememberedSetter, composer, 384);
                    composer.endReplaceableGroup();
                } else if (actionIndex == 4) {
                    composer.startReplaceableGroup(589210406);
                    Object rememberedDone = composer.rememberedValue();
                    if (rememberedDone == empty) {
                        ToggleAction toggle = new ToggleAction(quickActionState, 12);
                        composer.updateRememberedValue(toggle);
                        rememberedDone = toggle;
                    }
                    Provider onDone4 = (Provider) rememberedDone;
                    ComposableLambdaImpl labelSlot3 = ComposableLambdas.composableLambda(-1553757239, new LabelSlot(quickActionState, 4), composer);
                    ComposableLambdaImpl defaultSlot = CloseUtil.defaultContent;
                    ComposableLambdaImpl actionSlot = ComposableLambdas.composableLambda(-2032786162, new ClickAction(attachmentsState, viewModel, quickActionState), composer);

                    EffectHandler.Layout(onDone4, labelSlot3, null, null, defaultSlot, actionSlot, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
                    composer.endReplaceableGroup();
                } else if (actionIndex == 5) {
                    composer.startReplaceableGroup(589226801);
                    boolean locked = ((NoteEditorState) uiState.getValue()).locked;
                    Object rememberedDone = composer.rememberedValue();
                    if (rememberedDone == empty) {
                        ToggleAction toggle = new ToggleAction(quickActionState, 13);
                        composer.updateRememberedValue(toggle);
                        rememberedDone = toggle;
                    }
                    Provider onLockChanged = (Provider) rememberedDone;
                    // The setup action is rebuilt when the view model or the state holder changes.
                    // It gets quickActionState as well, so the action can reach the sheet
                    // selection.
                    boolean setupChanged = composer.changedInstance(viewModel) | composer.changed(uiState);
                    Object rememberedSetup = composer.rememberedValue();
                    if (setupChanged || rememberedSetup == empty) {
                        SetupAction setupAction = new SetupAction(viewModel, uiState, quickActionState, 0);
                        composer.updateRememberedValue(setupAction);
                        rememberedSetup = setupAction;
                    }
                    // vaultStore is passed as null here. optionalOverlay resolves its own
                    // VaultStore when its defaults are computed.
                    optionalOverlay(locked, onLockChanged, onAction, (Provider) rememberedSetup, null, composer, 432);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(589146383);
                    composer.endReplaceableGroup();
                    Check.unreachable();
                    return;
                }
            } else {
                composer.startReplaceableGroup(589232836);
                composer.endReplaceableGroup();
            }
            // The templates dialog shows only when the state offers templates, the collected
            // attachments list is not empty, and the body text is empty. Example: typing one
            // character makes the length 1 and hides the dialog on the next pass.
            if (((NoteEditorState) uiState.getValue()).offerTemplates && !((List) attachmentsState.getValue()).isEmpty() && ((NoteEditorState) uiState.getValue()).body.getText().length() == 0) {
                composer.startReplaceableGroup(1086457575);
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged || rememberedDismiss == empty) {
                    // A bound reference to dismissTemplates, rebuilt only when the view model
                    // changes, and used as the dialog's dismiss action.
                    FunctionReference reference = new FunctionReference(0, viewModel, NoteEditorViewModel.class, "dismissTemplates", "dismissTemplates()V", 0, 2);
                    composer.updateRememberedValue(reference);
                    rememberedDismiss = reference;
                }
                Provider onDismiss = (Provider) rememberedDismiss;
                ComposableLambdaImpl confirmSlot = ComposableLambdas.composableLambda(2011684437, new SelectorLambda(12, viewModel), composer);
                ComposableLambdaImpl contentSlot = ComposableLambdas.composableLambda(-1421212454, new OverlayBlock(12, viewModel, attachmentsState), composer);

                EffectHandler.Layout(onDismiss, confirmSlot, null, null, CloseUtil.trailingContent, contentSlot, null, 0L, 0L, 0L, 0L, null, composer, 1769520, 16284);
            } else {
                // The else branch opens an empty group, so the single endReplaceableGroup below
                // closes whichever group was opened.
                composer.startReplaceableGroup(1065426338);
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a rerun for this normal exit. The composer then calls editorScreen again with
        // the original arguments when a state it read changes.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new EditorBlock(noteId, folderId, dayMillis, settings, onBack, onAction, changed, 0));
        }
    }

    /**
     * Horizontally scrolling row of formatting buttons. Each button passes actionCallback and its
     * own remembered IconClickAction to toolbarButton. The icon vectors are built once and kept in
     * static fields, so later compositions and other screens reuse the same ImageVector objects.
     */
    public static final void editorToolbar(TextStyleBundle style, ActionCallback actionCallback, Composer composer, int changed) {
        composer.startRestartGroup(-293396841);
        // style uses bits 1–3 and actionCallback bits 4–6. Each slot holds 4/32 when changed and
        // 2/16 when the same.
        int dirty = (composer.changed(style) ? 4 : 2) | changed | (composer.changedInstance(actionCallback) ? 32 : 16);
        // 19 masks bit 0 and the "same" bits of both slots. The row is skipped only when the
        // masked value is 18, which means both slots report same and bit 0 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Modifiers apply in chain order: background in the primary colour, navigation-bar
            // padding, IME padding, horizontal scroll with a remembered scroll state, and then
            // padEdgesDefault with 4 and 0. The background is placed before the insets, so it
            // extends under the padded area.
            Modifier padding = AppComposeUtilsKt.padEdgesDefault(LayoutHelpers.horizontalScroll(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(ComposeUtils.background(Colors.surfaceBrush, style.primary, AppComposeUtilsKt.plainShape))), LayoutHelpers.rememberScrollState(composer), false), 4.0f, 0.0f, 2);

            Alignment.Vertical alignment = ContentAlignment.centerVertically;
            // The row starts its children at the start edge and centers them vertically.
            RowMeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(EffectHandler.startArrangement, alignment, composer, 48);
            // The composite key hash, the local map and the materialized modifier are read before
            // the node opens. They are then written into the node below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier attributedModifier = ComposedModifiers.materialize(composer, padding);

            // Creates a layout node on first insertion, or reuses the existing one during
            // recomposition. The setters write into whichever node is current.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are set before endNode. The modifier is set
            // after it, in the order the node setters expect.
            Updater.set(NodeSetters.setMeasurePolicy, composer, rowMeasurePolicy);
            Updater.set(NodeSetters.setLocalMap, composer, compositionContext);
            Updater.set(NodeSetters.setCompositeKeyHash, composer, Integer.valueOf(compositeKeyHash));

            Updater.endNode(composer);
            Updater.set(NodeSetters.setModifier, composer, attributedModifier);
            // Lazy static cache: the icon vector is built only while the field is null, and the
            // built vector is stored for all later calls. The same pattern repeats for each icon
            // below.
            ImageVector titleIcon = Images.titleIcon;
            if (titleIcon == null) {
                // A 24 by 24 viewport and a black solid fill. The button tints the icon on
                // drawing, so the fill colour here is not what appears on screen.
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Title", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = ImageBuilderDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = StringFormat.startPath(5.0f, 5.5f);
                path.curveTo(5.0f, 6.33f, 5.67f, 7.0f, 6.5f, 7.0f);
                path.horizontalLineToRelative(4.0f);
                path.verticalLineToRelative(10.5f);
                path.curveToRelative(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                path.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
                path.verticalLineTo(7.0f);
                path.horizontalLineToRelative(4.0f);
                path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                path.reflectiveCurveTo(18.33f, 4.0f, 17.5f, 4.0f);
                path.horizontalLineToRelative(-11.0f);
                path.curveTo(5.67f, 4.0f, 5.0f, 4.67f, 5.0f, 5.5f);
                path.close();
                // Adds the finished path to the builder with fill type 0 and the black brush, and
                // then builds the immutable vector.
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                titleIcon = builder.build();
                Images.titleIcon = titleIcon;
            }
            // Each button's click action is stored once with no key. The number given to
            // IconClickAction is the only thing that tells the buttons apart.
            Object titleClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (titleClick == empty) {
                titleClick = new IconClickAction(17);
                composer.updateRememberedValue(titleClick);
            }
            // Button calls must keep the same order on every pass, because each one takes one
            // remembered slot in toolbarButton and one here.
            toolbarButton(actionCallback, style, titleIcon, R.string.lbl_editor_format_heading, (ActionCallback) titleClick, composer);

            // Bold icon, with the same cache-then-build pattern and its own static holder.
            ImageVector boldIcon = BoldIconHolder.formatBoldIcon;
            if (boldIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FormatBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = ImageBuilderDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = StringFormat.startPath(15.6f, 10.79f);
                path.curveToRelative(0.97f, -0.67f, 1.65f, -1.77f, 1.65f, -2.79f);
                path.curveToRelative(0.0f, -2.26f, -1.75f, -4.0f, -4.0f, -4.0f);
                path.lineTo(8.0f, 4.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.verticalLineToRelative(12.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(5.78f);
                path.curveToRelative(2.07f, 0.0f, 3.96f, -1.69f, 3.97f, -3.77f);
                path.curveToRelative(0.01f, -1.53f, -0.85f, -2.84f, -2.15f, -3.44f);
                path.close();
                path.moveTo(10.0f, 6.5f);
                path.horizontalLineToRelative(3.0f);
                path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
                path.horizontalLineToRelative(-3.0f);
                path.verticalLineToRelative(-3.0f);
                path.close();
                path.moveTo(13.5f, 15.5f);
                path.lineTo(10.0f, 15.5f);
                path.verticalLineToRelative(-3.0f);
                path.horizontalLineToRelative(3.5f);
                path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                boldIcon = builder.build();
                BoldIconHolder.formatBoldIcon = boldIcon;
            }
            Object boldClick = composer.rememberedValue();
            if (boldClick == empty) {
                boldClick = new IconClickAction(19);
                composer.updateRememberedValue(boldClick);
            }
            toolbarButton(actionCallback, style, boldIcon, R.string.lbl_editor_format_bold, (ActionCallback) boldClick, composer);
            // Italic icon, cached in Images like the title icon.
            ImageVector italicIcon = Images.formatItalicIcon;
            if (italicIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FormatItalic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = ImageBuilderDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = StringFormat.startPath(10.0f, 5.5f);
                path.curveToRelative(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                path.horizontalLineToRelative(0.71f);
                path.lineToRelative(-3.42f, 8.0f);
                path.horizontalLineTo(7.5f);
                path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                path.reflectiveCurveTo(6.67f, 18.0f, 7.5f, 18.0f);
                path.horizontalLineToRelative(5.0f);
                path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f);
                path.horizontalLineToRelative(-0.71f);
                path.lineToRelative(3.42f, -8.0f);
                path.horizontalLineToRelative(1.29f);
                path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                path.reflectiveCurveTo(17.33f, 4.0f, 16.5f, 4.0f);
                path.horizontalLineToRelative(-5.0f);
                path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                italicIcon = builder.build();
                Images.formatItalicIcon = italicIcon;
            }
            Object italicClick = composer.rememberedValue();
            if (italicClick == empty) {
                italicClick = new IconClickAction(20);
                composer.updateRememberedValue(italicClick);
            }
            toolbarButton(actionCallback, style, italicIcon, R.string.lbl_editor_format_italic, (ActionCallback) italicClick, composer);
            // Strikethrough icon, cached in TextUnits.
            ImageVector strikethroughIcon = TextUnits.formatStrikethroughIcon;
            if (strikethroughIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FormatStrikethrough", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = ImageBuilderDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = StringFormat.startPath(12.0f, 19.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.verticalLineToRelative(-1.0f);
                path.horizontalLineToRelative(-4.0f);
                path.verticalLineToRelative(1.0f);
                path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.close();
                path.moveTo(5.0f, 5.5f);
                path.curveTo(5.0f, 6.33f, 5.67f, 7.0f, 6.5f, 7.0f);
                path.horizontalLineTo(10.0f);
                path.verticalLineToRelative(3.0f);
                path.horizontalLineToRelative(4.0f);
                path.verticalLineTo(7.0f);
                path.horizontalLineToRelative(3.5f);
                path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                path.reflectiveCurveTo(18.33f, 4.0f, 17.5f, 4.0f);
                path.horizontalLineToRelative(-11.0f);
                path.curveTo(5.67f, 4.0f, 5.0f, 4.67f, 5.0f, 5.5f);
                path.close();
                path.moveTo(4.0f, 14.0f);
                path.horizontalLineToRelative(16.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.horizontalLineTo(4.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                strikethroughIcon = builder.build();
                TextUnits.formatStrikethroughIcon = strikethroughIcon;
            }
            Object strikeClick = composer.rememberedValue();
            if (strikeClick == empty) {
                strikeClick = new IconClickAction(21);
                composer.updateRememberedValue(strikeClick);
            }
            toolbarButton(actionCallback, style, strikethroughIcon, R.string.lbl_editor_format_strike, (ActionCallback) strikeClick, composer);
            ImageVector bulletedListIcon = AnnotatedStringUtils.formatListBulletedIcon;
            if (bulletedListIcon == null) {
                // Passing true marks this vector for auto-mirroring, so its layout can flip in
                // right-to-left locales. The indent icon further down does the same.
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.FormatListBulleted", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int defaultFillType = ImageBuilderDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = StringFormat.startPath(4.0f, 10.5f);
                path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                path.reflectiveCurveToRelative(0.67f, 1.5f, 1.5f, 1.5f);
                path.reflectiveCurveToRelative(1.5f, -0.67f, 1.5f, -1.5f);
                path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f);
                path.close();
                path.moveTo(4.0f, 4.5f);
                path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                path.reflectiveCurveTo(3.17f, 7.5f, 4.0f, 7.5f);
                path.reflectiveCurveTo(5.5f, 6.83f, 5.5f, 6.0f);
                path.reflectiveCurveTo(4.83f, 4.5f, 4.0f, 4.5f);
                path.close();
                path.moveTo(4.0f, 16.5f);
                path.curveToRelative(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f);
                path.reflectiveCurveToRelative(0.68f, 1.5f, 1.5f, 1.5f);
                path.reflectiveCurveToRelative(1.5f, -0.68f, 1.5f, -1.5f);
                path.reflectiveCurveToRelative(-0.67f, -1.5f, -1.5f, -1.5f);
                path.close();
                path.moveTo(8.0f, 19.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.lineTo(8.0f, 17.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                path.close();
                path.moveTo(8.0f, 13.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.lineTo(8.0f, 11.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                path.close();
                path.moveTo(7.0f, 6.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.lineTo(8.0f, 5.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                bulletedListIcon = builder.build();
                AnnotatedStringUtils.formatListBulletedIcon = bulletedListIcon;
            }
            Object bulletedClick = composer.rememberedValue();
            if (bulletedClick == empty) {
                bulletedClick = new IconClickAction(22);
                composer.updateRememberedValue(bulletedClick);
            }
            toolbarButton(actionCallback, style, bulletedListIcon, R.string.lbl_editor_insert_unordered_list, (ActionCallback) bulletedClick, composer);
            // Numbered-list icon, cached in Updater. Here the path starts from new PathBuilder(17)
            // and an explicit moveTo instead of startPath.
            ImageVector numberedListIcon = Updater.formatListNumberedIcon;
            if (numberedListIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FormatListNumbered", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = ImageBuilderDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = new PathBuilder(17);
                path.moveTo(8.0f, 7.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.lineTo(8.0f, 5.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                path.close();
                path.moveTo(20.0f, 17.0f);
                path.lineTo(8.0f, 17.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.close();
                path.moveTo(20.0f, 11.0f);
                path.lineTo(8.0f, 11.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(12.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.close();
                path.moveTo(4.5f, 16.0f);
                path.horizontalLineToRelative(-2.0f);
                path.curveToRelative(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                path.reflectiveCurveToRelative(0.22f, 0.5f, 0.5f, 0.5f);
                path.lineTo(4.0f, 17.0f);
                path.verticalLineToRelative(0.5f);
                path.horizontalLineToRelative(-0.5f);
                path.curveToRelative(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                path.reflectiveCurveToRelative(0.22f, 0.5f, 0.5f, 0.5f);
                path.lineTo(4.0f, 18.5f);
                path.verticalLineToRelative(0.5f);
                path.lineTo(2.5f, 19.0f);
                path.curveToRelative(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                path.reflectiveCurveToRelative(0.22f, 0.5f, 0.5f, 0.5f);
                path.horizontalLineToRelative(2.0f);
                path.curveToRelative(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
                path.verticalLineToRelative(-3.0f);
                path.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                path.close();
                path.moveTo(2.5f, 5.0f);
                path.lineTo(3.0f, 5.0f);
                path.verticalLineToRelative(2.5f);
                path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                path.reflectiveCurveToRelative(0.5f, -0.22f, 0.5f, -0.5f);
                path.verticalLineToRelative(-3.0f);
                path.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                path.horizontalLineToRelative(-1.0f);
                path.curveToRelative(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                path.reflectiveCurveToRelative(0.22f, 0.5f, 0.5f, 0.5f);
                path.close();
                path.moveTo(4.5f, 10.0f);
                path.horizontalLineToRelative(-2.0f);
                path.curveToRelative(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                path.reflectiveCurveToRelative(0.22f, 0.5f, 0.5f, 0.5f);
                path.horizontalLineToRelative(1.3f);
                path.lineToRelative(-1.68f, 1.96f);
                path.curveToRelative(-0.08f, 0.09f, -0.12f, 0.21f, -0.12f, 0.32f);
                path.verticalLineToRelative(0.22f);
                path.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                path.horizontalLineToRelative(2.0f);
                path.curveToRelative(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
                path.reflectiveCurveToRelative(-0.22f, -0.5f, -0.5f, -0.5f);
                path.lineTo(3.2f, 13.0f);
                path.lineToRelative(1.68f, -1.96f);
                path.curveToRelative(0.08f, -0.09f, 0.12f, -0.21f, 0.12f, -0.32f);
                path.verticalLineToRelative(-0.22f);
                path.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                numberedListIcon = builder.build();
                Updater.formatListNumberedIcon = numberedListIcon;
            }
            Object numberedClick = composer.rememberedValue();
            if (numberedClick == empty) {
                numberedClick = new IconClickAction(23);
                composer.updateRememberedValue(numberedClick);
            }
            toolbarButton(actionCallback, style, numberedListIcon, R.string.lbl_editor_insert_ordered_list, (ActionCallback) numberedClick, composer);
            // The underline and outdent icons come from helper getters, not from inline builders,
            // so their caching is handled in those helpers.
            ImageVector underlineIcon = LayoutHelpers.underlineIcon();
            Object underlineClick = composer.rememberedValue();
            if (underlineClick == empty) {
                underlineClick = new IconClickAction(24);
                composer.updateRememberedValue(underlineClick);
            }
            toolbarButton(actionCallback, style, underlineIcon, R.string.lbl_editor_format_underline, (ActionCallback) underlineClick, composer);
            // Quote icon, cached in QuoteIconHolder.
            ImageVector quoteIcon = QuoteIconHolder.formatQuoteIcon;
            if (quoteIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FormatQuote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = ImageBuilderDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = StringFormat.startPath(7.17f, 17.0f);
                path.curveToRelative(0.51f, 0.0f, 0.98f, -0.29f, 1.2f, -0.74f);
                path.lineToRelative(1.42f, -2.84f);
                path.curveToRelative(0.14f, -0.28f, 0.21f, -0.58f, 0.21f, -0.89f);
                path.lineTo(10.0f, 8.0f);
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.lineTo(5.0f, 7.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.verticalLineToRelative(4.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(2.0f);
                path.lineToRelative(-1.03f, 2.06f);
                path.curveToRelative(-0.45f, 0.89f, 0.2f, 1.94f, 1.2f, 1.94f);
                path.close();
                path.moveTo(17.17f, 17.0f);
                path.curveToRelative(0.51f, 0.0f, 0.98f, -0.29f, 1.2f, -0.74f);
                path.lineToRelative(1.42f, -2.84f);
                path.curveToRelative(0.14f, -0.28f, 0.21f, -0.58f, 0.21f, -0.89f);
                path.lineTo(20.0f, 8.0f);
                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.horizontalLineToRelative(-4.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.verticalLineToRelative(4.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(2.0f);
                path.lineToRelative(-1.03f, 2.06f);
                path.curveToRelative(-0.45f, 0.89f, 0.2f, 1.94f, 1.2f, 1.94f);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                quoteIcon = builder.build();
                QuoteIconHolder.formatQuoteIcon = quoteIcon;
            }
            Object quoteClick = composer.rememberedValue();
            if (quoteClick == empty) {
                quoteClick = new IconClickAction(25);
                composer.updateRememberedValue(quoteClick);
            }
            toolbarButton(actionCallback, style, quoteIcon, R.string.lbl_editor_format_quote, (ActionCallback) quoteClick, composer);
            // Code icon, cached in CodeIconHolder. It is paired with the lbl_editor_insert_link
            // description.
            ImageVector codeIcon = CodeIconHolder.codeIcon;
            if (codeIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = ImageBuilderDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = new PathBuilder(17);
                path.moveTo(8.7f, 15.9f);
                path.lineTo(4.8f, 12.0f);
                path.lineToRelative(3.9f, -3.9f);
                path.curveToRelative(0.39f, -0.39f, 0.39f, -1.01f, 0.0f, -1.4f);
                path.curveToRelative(-0.39f, -0.39f, -1.01f, -0.39f, -1.4f, 0.0f);
                path.lineToRelative(-4.59f, 4.59f);
                path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                path.lineToRelative(4.59f, 4.6f);
                path.curveToRelative(0.39f, 0.39f, 1.01f, 0.39f, 1.4f, 0.0f);
                path.curveToRelative(0.39f, -0.39f, 0.39f, -1.01f, 0.0f, -1.4f);
                path.close();
                path.moveTo(15.3f, 15.9f);
                path.lineToRelative(3.9f, -3.9f);
                path.lineToRelative(-3.9f, -3.9f);
                path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.01f, 0.0f, -1.4f);
                path.curveToRelative(0.39f, -0.39f, 1.01f, -0.39f, 1.4f, 0.0f);
                path.lineToRelative(4.59f, 4.59f);
                path.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                path.lineToRelative(-4.59f, 4.6f);
                path.curveToRelative(-0.39f, 0.39f, -1.01f, 0.39f, -1.4f, 0.0f);
                path.curveToRelative(-0.39f, -0.39f, -0.39f, -1.01f, 0.0f, -1.4f);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                codeIcon = builder.build();
                CodeIconHolder.codeIcon = codeIcon;
            }
            Object codeClick = composer.rememberedValue();
            if (codeClick == empty) {
                codeClick = new IconClickAction(26);
                composer.updateRememberedValue(codeClick);
            }
            toolbarButton(actionCallback, style, codeIcon, R.string.lbl_editor_insert_link, (ActionCallback) codeClick, composer);
            // Indent icon, auto-mirrored, cached in IndentIconHolder.
            ImageVector indentIcon = IndentIconHolder.formatIndentIncreaseIcon;
            if (indentIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.FormatIndentIncrease", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int defaultFillType = ImageBuilderDefaults.fillType;
                SolidBrush brush = new SolidBrush(ColorValues.black);
                PathBuilder path = new PathBuilder(17);
                path.moveTo(4.0f, 21.0f);
                path.horizontalLineToRelative(16.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.lineTo(4.0f, 19.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                path.close();
                path.moveTo(3.0f, 9.21f);
                path.verticalLineToRelative(5.59f);
                path.curveToRelative(0.0f, 0.45f, 0.54f, 0.67f, 0.85f, 0.35f);
                path.lineToRelative(2.79f, -2.79f);
                path.curveToRelative(0.2f, -0.2f, 0.2f, -0.51f, 0.0f, -0.71f);
                path.lineToRelative(-2.79f, -2.8f);
                path.curveToRelative(-0.31f, -0.31f, -0.85f, -0.09f, -0.85f, 0.36f);
                path.close();
                path.moveTo(12.0f, 17.0f);
                path.horizontalLineToRelative(8.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.horizontalLineToRelative(-8.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                path.close();
                path.moveTo(3.0f, 4.0f);
                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.horizontalLineToRelative(16.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.lineTo(4.0f, 3.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.close();
                path.moveTo(12.0f, 9.0f);
                path.horizontalLineToRelative(8.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.horizontalLineToRelative(-8.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                path.close();
                path.moveTo(12.0f, 13.0f);
                path.horizontalLineToRelative(8.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                path.horizontalLineToRelative(-8.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                indentIcon = builder.build();
                IndentIconHolder.formatIndentIncreaseIcon = indentIcon;
            }
            Object indentClick = composer.rememberedValue();
            if (indentClick == empty) {
                indentClick = new IconClickAction(27);
                composer.updateRememberedValue(indentClick);
            }
            toolbarButton(actionCallback, style, indentIcon, R.string.lbl_editor_format_indent, (ActionCallback) indentClick, composer);
            // The outdent button reuses the click variant number 18, which is not used by any
            // other button in this row.
            ImageVector outdentIcon = KeyWrapper.getFormatIndentDecreaseIcon();
            Object outdentClick = composer.rememberedValue();
            if (outdentClick == empty) {
                outdentClick = new IconClickAction(18);
                composer.updateRememberedValue(outdentClick);
            }
            toolbarButton(actionCallback, style, outdentIcon, R.string.lbl_editor_format_outdent, (ActionCallback) outdentClick, composer);
            // Closes the row node that startReusableNode opened, after the last button.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // Registers a rerun of editorToolbar through OverlayBlock variant 13 with the same style,
        // callback and change bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayBlock(style, actionCallback, changed, 13));
        }
    }

    /**
     * Shows the attachment that value refers to. It looks it up in attachments, loads its image
     * asynchronously through holder, and draws it once loaded. When no attachment matches, it
     * shows the content description in square brackets instead.
     */
    public static final void attachmentPreview(List attachments, String value, String contentDescription, NoteEditorViewModel holder, Composer composer, int changed) {
        composer.startRestartGroup(-1686105209);
        // Each slot is compared only when the caller's bits for it are 0. Otherwise the caller's
        // own bits are kept.
        int dirty = changed;
        // (changed & 6) == 0 means the caller gave no information for attachments. In that case
        // this call compares it itself, adding 4 or 2.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(attachments) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(contentDescription) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(holder) ? 2048 : 1024;
        }
        // 1171 (0x493) and 1170 (0x492) check the "same" bits of all four slots, as in
        // editorScreen.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Long longOrNull = StringsKt.toLongOrNull(StringsKt.removePrefix(value, (CharSequence) "plume://att/"));
            // Linear scan for the first attachment whose id equals the parsed number. When parsing
            // failed, no item can match and found stays null.
            Iterator it = attachments.iterator();
            Object found = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object item = it.next();
                Attachment attachment = (Attachment) item;
                long id = attachment.id;
                if (longOrNull != null && id == longOrNull.longValue()) {
                    found = item;
                    break;
                }
            }
            Attachment attachment2 = (Attachment) found;
            // Missing attachment: shows "[description]" in the theme's colour and returns early.
            // The restart group is still closed and AttachmentPreviewBlock variant 0 is
            // registered.
            if (attachment2 == null) {
                composer.startReplaceableGroup(-1117505574);
                // The Text call uses the colorScheme field of the current theme as its colour
                // argument.
                TextRenderer.Text("[" + contentDescription + "]", null, ((Theme) composer.consume(ThemeLocals.LocalTheme)).colorScheme, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.endReplaceableGroup();
                ScopeUpdateScope missingScope = composer.endRestartGroup();
                if (missingScope != null) {
                    missingScope.updateScope(new AttachmentPreviewBlock(attachments, value, contentDescription, holder, changed, 0));
                }
                return;
            } else {
                composer.startReplaceableGroup(-1146051397);
                composer.endReplaceableGroup();
                // The attachment id, boxed, is the key of the loading effect below. A different
                // attachment id restarts the load.
                Long attachmentKey = attachment2.id;
                // The loader is rebuilt when the holder or the attachment changes. The effect's
                // block depends on the loader, so a new loader also gives a new effect block.
                boolean loaderChanged = composer.changedInstance(holder) | composer.changed(attachment2);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (loaderChanged || rememberedValue == empty) {
                    rememberedValue = new AttachmentLoadAction(holder, attachment2, null, 9);
                    composer.updateRememberedValue(rememberedValue);
                }
                BiSuspendFunction loader = (BiSuspendFunction) rememberedValue;
                Object rememberedValue2 = composer.rememberedValue();
                // Holds the loaded image. It starts as null and is stored once, so a loaded image
                // survives recomposition.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = StringResources.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ActionHandler imageState = (ActionHandler) rememberedValue2;
                // The effect runner couples the loader with the image state it writes to.
                boolean effectChanged = composer.changedInstance(loader);
                Object rememberedValue3 = composer.rememberedValue();
                if (effectChanged || rememberedValue3 == empty) {
                    rememberedValue3 = new EffectRunner(loader, imageState, null, 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // Starts the load keyed on the attachment id. The image appears only after the
                // runner writes a non-null value into imageState.
                UiComponents.LaunchedEffect((BiSuspendFunction) rememberedValue3, composer, attachmentKey);
                ImageAsset imageBitmap = (ImageAsset) imageState.getValue();
                // No image yet: an empty group stands in, so nothing is drawn until the load
                // completes.
                if (imageBitmap == null) {
                    composer.startReplaceableGroup(-1116833092);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1116833091);
                    // The image gets 12 dp of padding in the surface brush colour and is aligned
                    // start-center.
                    Modifier padding = UiComponents.padding(Colors.surfaceBrush, DpUnits.dp(12.0f));
                    // dirty >> 3 & 112 moves contentDescription's slot from bits 7–9 to bits 4–6,
                    // the second-argument slot of Images.Image. Example: a changed description
                    // sets 256, which becomes 32. 24576 adds fixed bits.
                    int imageFlags = dirty >> 3 & 112 | 24576;
                    Alignment center = ContentAlignment.startCenter;

                    // The painter is rebuilt only when the image object changes, so the same
                    // bitmap reuses one painter.
                    boolean bitmapChanged = composer.changed(imageBitmap);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (bitmapChanged || rememberedValue4 == empty) {
                        // Masking the height with 0xffffffffL stops a sign extension from
                        // spreading into the width bits. Example: 800×600 packs to 800·2³² + 600 =
                        // 3435973837400.
                        Bitmap bitmap = imageBitmap.bitmap;
                        // Packs width and height into one long: width in the high 32 bits.
                        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                        ImagePainter painter = new ImagePainter(imageBitmap, size);
                        rememberedValue4 = painter;
                        // quality is set before the painter is stored, so every reuse keeps that
                        // setting.
                        painter.quality = 1;
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // Draws the painter with the description, padding and alignment. Only the
                    // description's change bits are carried over from this call's dirty value.
                    Images.Image((ImagePainter) rememberedValue4, contentDescription, padding, center, ImmutableDefaults.defaultOptions, composer, imageFlags & 112 | 24584);
                    composer.endReplaceableGroup();
                }
            }
        } else {
            // Skip path when every argument reported unchanged.
            composer.skipToGroupEnd();
        }
        // Normal exit rerun, using AttachmentPreviewBlock variant 1.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AttachmentPreviewBlock(attachments, value, contentDescription, holder, changed, 1));
        }
    }

    /**
     * Lock overlay shown by editorScreen's lock sheet. It resolves a VaultStore when none was
     * supplied and starts a CollectionLoader once. It then shows an animated overlay only while
     * its own visibility flag is true. provider acts as the overlay's visibility source and close
     * action, and provider2 is handed to both the loader and the overlay content.
     */
    public static final void optionalOverlay(boolean locked, Provider provider, ActionCallback actionCallback, Provider provider2, VaultStore vaultStore, Composer composer, int changed) {
        int flags;
        composer.startRestartGroup(89302184);
        int dirty = changed;
        // locked's slot is compared only when the caller gave no bits for it. Otherwise flags
        // starts from changed as it is.
        if ((changed & 6) == 0) {
            flags = (composer.changed(locked) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedInstance(provider) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInstance(actionCallback) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedInstance(provider2) ? 2048 : 1024;
        }
        // vaultStore is not compared. When the caller gave no bits, its slot is set to 8192
        // directly.
        if ((changed & 24576) == 0) {
            flags |= 8192;
        }
        // 9363 (0x2493) masks bit 0 and the "same" bits of the first five slots. 9362 means every
        // one of them is the same.
        if (composer.shouldExecute((flags & 9363) != 9362, flags & 1)) {
            // The defaults block sets vaultStore only when the caller did not ask to keep its
            // defaults, meaning bit 0 is clear, or when the composer reports the defaults invalid.
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // In this branch a VaultStore is fetched from the factory scope and remembered, and it
            // replaces whatever was passed in. editorScreen passes null here.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                ViewModelFactoryScope factoryScope = ViewModelFactoryLocal.current(composer);
                boolean scopeChanged = composer.changed(null) | composer.changed(factoryScope);
                Object rememberedValue = composer.rememberedValue();
                if (scopeChanged || rememberedValue == empty) {
                    rememberedValue = factoryScope.get(TypeRefs.of(VaultStore.class), null);
                    composer.updateRememberedValue(rememberedValue);
                }
                vaultStore = (VaultStore) rememberedValue;
                // -57345 is ~0xE000. It clears bits 13–15, vaultStore's slot, so that slot carries
                // no change bits after defaults are resolved.
                dirty = flags & (-57345);
            } else {
                // Skips the defaults group and keeps the vaultStore argument as given.
                composer.skipToGroupEnd();
                dirty = flags & (-57345);
            }
            composer.endDefaults();
            // Visibility flag for the overlay, false at first and stored once. Only
            // CollectionLoader receives this state here, so nothing shows until that loader sets
            // it.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StringResources.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            ActionHandler mutableState = (ActionHandler) rememberedValue2;
            // (dirty & 896) == 256 means actionCallback changed, and (dirty & 7168) == 2048 means
            // provider2 changed. Together with a new vaultStore instance, either one rebuilds the
            // loader.
            boolean loaderChanged = (dirty & 896) == 256 | composer.changedInstance(vaultStore) | (dirty & 7168) == 2048;

            Object rememberedValue3 = composer.rememberedValue();
            if (loaderChanged || rememberedValue3 == empty) {
                rememberedValue3 = new CollectionLoader(vaultStore, actionCallback, provider2, mutableState, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The effect is keyed on Unit, so the key stays the same across recompositions of this
            // call site.
            UiComponents.LaunchedEffect((BiSuspendFunction) rememberedValue3, composer, Unit.INSTANCE);
            // The overlay is emitted only while the flag reads true. Otherwise an empty group with
            // a different key keeps the structure matched up.
            if ((Boolean) mutableState.getValue()) {
                composer.startReplaceableGroup(1817136957);

                // ((dirty >> 3) & 14) moves provider's slot from bits 4–6 to bits 1–3, the first
                // argument of AnimatedVisibility. The content receives locked, provider2 and
                // provider.
                LayoutHelpers.AnimatedVisibility(provider, null, ComposableLambdas.composableLambda(1331183578, new OverlayContent(locked, provider2, provider, 0), composer), composer, ((dirty >> 3) & 14) | 384, 2);
            } else {
                composer.startReplaceableGroup(1794452986);
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // Rerun through OverlayState variant 1 with the original arguments, including the
        // vaultStore that was passed in.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new OverlayState(locked, provider, actionCallback, provider2, vaultStore, changed, 1));
        }
    }

    /**
     * Tag editor sheet. existingTags is the note's current tag list and tags holds the names to
     * suggest. provider closes the sheet and actionCallback receives the new full tag list. A
     * draft text state is shared by the title and content blocks.
     */
    public static final void tagsRow(List existingTags, ArrayList tags, Provider provider, ActionCallback actionCallback, Composer composer, int changed) {
        composer.startRestartGroup(-1054547422);
        // existingTags uses slot 1–3, tags 4–6 and actionCallback 10–12. provider's slot is not
        // compared.
        int dirty = changed | (composer.changedInstance(existingTags) ? 4 : 2) | (composer.changedInstance(tags) ? 32 : 16) | (composer.changedInstance(actionCallback) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // The draft starts empty and is stored once, so typed text survives recomposition
                // until a block resets it.
                rememberedValue = StringResources.mutableStateOf("");
                composer.updateRememberedValue(rememberedValue);
            }
            ActionHandler draftTag = (ActionHandler) rememberedValue;

            // Both ComposableBlock lambdas get existingTags, actionCallback and the draft state.
            // The title block also gets provider, and the content block gets the suggestions.
            EffectHandler.Layout(provider, ComposableLambdas.composableLambda(1791236314, new ComposableBlock(existingTags, actionCallback, provider, draftTag, 3), composer), null, null, CloseUtil.placeholder, ComposableLambdas.composableLambda(717090549, new ComposableBlock(existingTags, actionCallback, tags, draftTag, 1), composer), null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        // Rerun through ComposableBlock variant 4 with the same four arguments and the change
        // bits.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableBlock(existingTags, tags, provider, actionCallback, changed, 4));
        }
    }

    /**
     * Adds one tag typed by the user, unless it is blank or already present ignoring case. The
     * draft text is cleared in every case.
     */
    public static final void addTag(List existingTags, ActionCallback actionCallback, ActionHandler draftTag, String str) {

        // Trims whitespace, strips '#' from both ends, then trims again. Example: "  #work# "
        // becomes "work", and "# a" becomes "a" because the inner space is exposed only after the
        // '#' is removed.
        String tag = TextKt.trim(TextKt.trimChar(TextKt.trim(str).toString(), '#')).toString();
        // Text made only of spaces and '#' trims to "", so nothing is added, but the draft is
        // still cleared below.
        if (tag.length() > 0) {
            boolean exists = false;
            // Scans the existing tags one by one and stops at the first clash. An empty list goes
            // straight to adding.
            if (existingTags == null || !existingTags.isEmpty()) {
                Iterator it = existingTags.iterator();
                while (it.hasNext()) {
                    String existing = (String) it.next();
                    // An existing tag equal to the new one, ignoring case, counts as a
                    // clash. Example: with "Work" present, "work" is not added.
                    if (StringsKt.equals(existing, tag, true)) {
                        exists = true;
                        break;
                    }
                }
            }
            // A duplicate clears the draft and returns without calling actionCallback, so the tag
            // list stays as it was.
            if (exists) {
                draftTag.setValue("");
                return;
            } else {
                // actionCallback receives the list that CollectionJoinKt.plus builds from
                // existingTags and the new tag, not the single tag.
                actionCallback.invoke(CollectionJoinKt.plus(existingTags, tag));
            }
        }
        // Reached after a successful add or after a blank input, and empties the draft field.
        draftTag.setValue("");
    }

    /**
     * Journal metadata panel: a labelled scrollable row of choices taken from
     * settingsUiModel.entries, then a row with weather and place text fields. The selected choice
     * is the one whose 1-based position equals noteEditorState.mood. Edits go back to the view
     * model through setWeather and setPlace method references.
     */
    public static final void weatherDetails(NoteEditorViewModel syncStateHolder, NoteEditorState noteEditorState, SettingsUiModel settingsUiModel, TextStyleBundle textStyleBundle, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.setModifier;
        NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
        NodeSetter setLocalMap = NodeSetters.setLocalMap;
        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
        Alignment.Vertical topAlignment = ContentAlignment.topVertically;
        composer.startRestartGroup(1859808233);
        // syncStateHolder, noteEditorState and settingsUiModel are compared by instance and
        // textStyleBundle by equality, each in its own 3-bit slot.
        int dirty = changed | (composer.changedInstance(syncStateHolder) ? 4 : 2) | (composer.changedInstance(noteEditorState) ? 32 : 16) | (composer.changedInstance(settingsUiModel) ? 256 : 128) | (composer.changed(textStyleBundle) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // Outer column with 6 dp spacing between children, aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(new SpacedArrangement(6.0f, true, new Check(2)), ContentAlignment.startHorizontally, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier columnModifier = ComposedModifiers.materialize(composer, base);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = NodeFactory.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocalMap);
            Updater.set(setCompositeKeyHash, composer, columnKeyHash);
            Updater.endNode(composer);
            Updater.set(setModifier, composer, columnModifier);
            // The title string is looked up by raw resource id and drawn in the secondary colour
            // with the typography's label style.
            String title = AnnotatedStringUtils.stringResource(2131755276, composer);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyLocals.LocalTypography)).labelStyle;
            TextRenderer.Text(title, null, textStyleBundle.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // The choices row scrolls horizontally with its own remembered scroll state and spaces
            // items 8 dp apart.
            Modifier scrollModifier = LayoutHelpers.horizontalScroll(base, LayoutHelpers.rememberScrollState(composer), false);
            RowMeasurePolicy choicesPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new Check(2)), topAlignment, composer, 6);
            int choicesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap choicesLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier choicesModifier = ComposedModifiers.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, choicesPolicy);
            Updater.set(setLocalMap, composer, choicesLocalMap);
            Updater.set(setCompositeKeyHash, composer, choicesKeyHash);
            Updater.endNode(composer);
            Updater.set(setModifier, composer, choicesModifier);
            composer.startReplaceableGroup(-1399484404);
            // Walks the entries while keeping a zero-based index. position is index plus one.
            Iterator entries = settingsUiModel.entries.iterator();
            int index = 0;
            Object empty;
            while (true) {
                boolean hasNext = entries.hasNext();
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                Object next = entries.next();
                int position = index + 1;
                // index goes negative only after Integer.MAX_VALUE entries. The helper throws at
                // that point, so throw null is not reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ChoiceItem item = (ChoiceItem) next;
                // Entries are numbered from 1 in the editor state.
                boolean selected = noteEditorState.mood == position;
                // Example: the third entry has index 2 and position 3, and it is drawn as selected
                // only when mood is 3.
                Modifier clipped = UiComponents.padding(base, DpUnits.dp(14.0f));
                long itemBackground;
                // Selected items get the accent colour at 25 % alpha, and the rest get a
                // transparent background.
                if (selected) {
                    itemBackground = ColorValues.withAlpha(0.25f, textStyleBundle.accent);
                } else {
                    itemBackground = ColorValues.transparent;
                }
                Modifier backgroundModifier = ComposeUtils.background(clipped, itemBackground, AppComposeUtilsKt.plainShape);
                // The click action is rebuilt when the holder or the index changes.
                // SelectChoiceAction receives the zero-based index, not position.
                boolean selectChanged = composer.changedInstance(syncStateHolder) | composer.changed(index);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new SelectChoiceAction(index, 0, syncStateHolder);
                    composer.updateRememberedValue(selectAction);
                }
                // The clickable area covers the padded background, and the symmetric 10 and 6
                // padding then sits inside it.
                Modifier itemModifier = AppComposeUtilsKt.padSymmetric(CloseUtil.clickable(backgroundModifier, false, null, (Provider) selectAction, 15), 10.0f, 6.0f);
                Alignment.Horizontal centerAlignment = ContentAlignment.centerHorizontally;
                // Each item is its own column, centered horizontally, containing the entry label
                // and its value label.
                ColumnMeasurePolicy itemPolicy = Columns.columnMeasurePolicy(EffectHandler.topArrangement, centerAlignment, composer, 48);
                int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifiers.materialize(composer, itemModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, itemPolicy);
                Updater.set(setLocalMap, composer, itemLocalMap);
                Updater.set(setCompositeKeyHash, composer, itemKeyHash);
                Updater.endNode(composer);
                Updater.set(setModifier, composer, itemMaterialized);
                // The entry's label is drawn at 26 sp.
                TextRenderer.Text(item.label, null, 0L, TextUnits.sp(26), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                // The value label comes from getMoodLabel for item.value and is drawn at 10 sp in
                // the secondary colour.
                String valueText = KeyWrapper.getMoodLabel(item.value, composer);
                long smallSize = TextUnits.sp(10);
                TextRenderer.Text(valueText, null, textStyleBundle.secondary, smallSize, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576, 245738);
                // Closes the item column. The order of endNode calls must mirror the order in
                // which nodes were opened: item, then choices row, then fields row, then outer
                // column.
                composer.endNode();
                index = position;
            }
            // Closes the replaceable group around the loop, then the choices row node.
            composer.endReplaceableGroup();
            composer.endNode();
            // Fields row: the weather and place fields, 8 dp apart, aligned to the top.
            RowMeasurePolicy fieldsPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new Check(2)), topAlignment, composer, 6);
            int fieldsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap fieldsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier fieldsModifier = ComposedModifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, fieldsPolicy);
            Updater.set(setLocalMap, composer, fieldsLocalMap);
            Updater.set(setCompositeKeyHash, composer, fieldsKeyHash);
            Updater.endNode(composer);
            Updater.set(setModifier, composer, fieldsModifier);
            // Each field shows the state's current string. Its change callback is a bound view
            // model setter that is rebuilt only when the holder changes.
            String weather = noteEditorState.weather;
            boolean weatherChanged = composer.changedInstance(syncStateHolder);
            Object weatherSetter = composer.rememberedValue();
            if (weatherChanged || weatherSetter == empty) {
                MethodReference reference = new MethodReference(1, syncStateHolder, NoteEditorViewModel.class, "setWeather", "setWeather(Ljava/lang/String;)V", 0, 5);
                composer.updateRememberedValue(reference);
                weatherSetter = reference;
            }
            ActionCallback onWeatherChange = (ActionCallback) weatherSetter;
            // The weight constant is 1.0, so this check passes. The next line clamps the weight to
            // Float.MAX_VALUE.
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Both fields get weight 1 with fill set to true, so they split the row's width
            // equally.
            LayoutWeight weatherWeight = new LayoutWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            Updater.TextField(weather, (ActionCallback) onWeatherChange, weatherWeight, false, null, CloseUtil.weatherPlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
            String place = noteEditorState.place;
            boolean placeChanged = composer.changedInstance(syncStateHolder);
            Object placeSetter = composer.rememberedValue();
            if (placeChanged || placeSetter == empty) {
                MethodReference reference = new MethodReference(1, syncStateHolder, NoteEditorViewModel.class, "setPlace", "setPlace(Ljava/lang/String;)V", 0, 6);
                composer.updateRememberedValue(reference);
                placeSetter = reference;
            }
            ActionCallback onPlaceChange = (ActionCallback) placeSetter;
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeight placeWeight = new LayoutWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            Updater.TextField(place, (ActionCallback) onPlaceChange, placeWeight, false, null, CloseUtil.placePlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
            // Closes the fields row and then the outer column opened at the start of the function.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Rerun through ComposableBlock variant 5 with the same four arguments and change bits.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableBlock(syncStateHolder, noteEditorState, settingsUiModel, textStyleBundle, changed, 5));
        }
    }

}
