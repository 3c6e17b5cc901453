/*
 * Composable body of a note editor page, called with the scaffold padding, the Composer and change
 * flags. It emits a scrolling outer column and a centered inner column whose width can be capped.
 * In order, it shows a title field when isEditing is false or weatherDetails when it is true, then
 * a flow row, then either rendered preview content or an editable body field, then an attachment
 * list when there are attachments, and last a footer string formatted with taskId. Callbacks bound
 * to the view model are remembered and rebuilt only when the view model instance changes. Colors,
 * fonts and sizes come from the shared style bundle.
 */
package unnamed;

import fr.sydetia.plume.data.db.Attachment;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class TaskEditorPage implements ComposeFunction {
    public final TextStyleBundle taskState;
    public final boolean isEditing;
    public final NoteEditorViewModel viewModel;
    public final SettingsUiModel callbacks;
    public final int taskId;
    public final ActionHandler uiState;
    public final Store onDismiss;
    public final ActionHandler bodyState;
    public final CoroutineScope navigator;
    public final Context context;
    public final AttachmentStore repository;
    public final Provider launcher;

    public TaskEditorPage(TextStyleBundle taskState, boolean isEditing, NoteEditorViewModel viewModel, SettingsUiModel callbacks, int taskId, ActionHandler uiState, ActionHandler onDismiss, ActionHandler bodyState, CoroutineScope navigator, Context context, AttachmentStore repository, Provider launcher) {
        this.taskState = taskState;
        this.isEditing = isEditing;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.taskId = taskId;
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.bodyState = bodyState;
        this.navigator = navigator;
        this.context = context;
        this.repository = repository;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        TextStyleBundle style = this.taskState;
        FontFamily fontFamily = style.fontFamily;
        PaddingValues padding = (PaddingValues) o;
        Composer composer = (Composer) o1;
        // Compose packs change state into these bits: bits 1 and 2 describe padding, and bit 0
        // forces execution.
        int changedFlags = (Integer) o2;
        padding.getClass();
        // When the caller left padding's state unknown (bits 1 and 2 both zero), it is computed
        // here: 4 means changed and 2 means the same.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(padding) ? 4 : 2;
        }
        // Example: flags 18 (padding the same, nothing forced) make the first argument false, so
        // the composer may skip; flags 20 run the body.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            Modifier baseModifier = Modifier.Companion;
            // The scaffold padding is applied before fill-max-size and scrolling, so the scroll
            // area sits inside it; padEdgesDefault then wraps the scrolled content.
            Modifier outerModifier = AppComposeUtilsKt.padEdgesDefault(ComposeUtils.verticalScroll(AppComposeUtilsKt.withPadding(baseModifier, padding).then(SizeModifiers.FILL_MAX_SIZE), ComposeUtils.rememberScrollState(composer), true), 16.0F, 0.0F, 2);
            Alignment.Horizontal startAlignment = Alignments.START;
            MeasurePolicy outerPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, startAlignment, composer, 48);
            // The key hash, locals and materialized modifier are read before startReusableNode and
            // then set on the node in the same order for both columns.
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifiers.materialize(composer, outerModifier);
            NodeFactory.COMPANION.getClass();
            // Outer column node
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = NodeInit.CONSTRUCTOR;
            // A node is created while inserting on first composition and reused on recomposition.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocals = NodeSetters.SET_COMPOSITION_LOCAL_MAP;
            Updater.set(setLocals, composer, outerLocals);
            Integer outerKeyHashBoxed = outerKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, outerKeyHashBoxed);
            Updater.reconcileKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, outerMaterialized);
            Modifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            EditorWidth editorWidth = style.editorWidth;
            // A null editorWidth leaves the width unconstrained. Otherwise the column fills the
            // width up to maxWidth.
            Modifier widthModifier = editorWidth == null ? baseModifier : SizeModifiers.widthIn(editorWidth.maxWidth);
            long cursorColor = style.cursorColor;
            float fontSize = style.fontSize;
            Modifier innerModifier = fillWidth.then(widthModifier);
            // Children are spaced 8 apart and centered horizontally.
            MeasurePolicy innerPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new Check(2)), Alignments.CENTER_HORIZONTALLY, composer, 6);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifiers.materialize(composer, innerModifier);
            // Inner column node
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, innerPolicy);
            Updater.set(setLocals, composer, innerLocals);
            Updater.set(setKeyHash, composer, innerKeyHash);
            Updater.reconcileKeyHash(composer);
            Updater.set(setModifier, composer, innerMaterialized);
            boolean editing = this.isEditing;
            NoteEditorViewModel holder = this.viewModel;
            ActionHandler state = this.uiState;
            // The empty sentinel marks a slot where nothing has been remembered yet.
            Object empty = Composer.Companion.getEmpty();
            // Each branch uses its own group key so the composer can tell which branch's slots it
            // is reusing. The empty group keeps the slot layout the same when the branch shows
            // nothing.
            if (!editing) {
                composer.startReplaceGroup(1263822025);
                String title = ((NoteEditorState) state.getValue()).title;
                boolean holderChanged = composer.changedInstance(holder);
                Object remembered = composer.rememberedValue();
                // The setTitle reference is rebuilt only on first composition or when the holder
                // instance changes, so recompositions reuse the same callback.
                if (holderChanged || remembered == empty) {
                    remembered = new BoundMethodReference(1, holder, NoteEditorViewModel.class, "setTitle", "setTitle(Ljava/lang/String;)V", 0, 2);
                    composer.updateRememberedValue(remembered);
                }
                FunctionReferenceBase titleCallback = (FunctionReferenceBase) remembered;
                // The title size is 1.5 times the body font size. Example: fontSize 16 gives 24.
                long titleSize = WidgetKit.packTextUnit(1.5F * fontSize, 4294967296L);
                FontWeight weight = FontWeight.BOLD;
                long textColor = style.textColor;
                TextStyleSpan titleStyle = new TextStyleSpan(textColor, titleSize, weight, fontFamily, 0L, 0, 0L, 16777176);
                TextStyleTag cursorBrush = new TextStyleTag(cursorColor);
                Modifier titleModifier = AppComposeUtilsKt.padEdgesWithDefaults(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                TextFieldRenderer.stringTextField(title, (ActionCallback) titleCallback, titleModifier, false, titleStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                        ComposableLambdas.remember(18587285, new TitleBlock(6, style, state), composer), composer, 384, 16344);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1250717829);
                composer.endReplaceGroup();
            }
            // Here the group is opened in both branches and closed once after them, unlike the
            // title group, which closes inside each branch.
            if (editing) {
                composer.startReplaceGroup(733531424);
                EditorComposablesKt.weatherDetails(holder, (NoteEditorState) state.getValue(), this.callbacks, style, composer, 0);
            } else {
                composer.startReplaceGroup(1250717829);
            }
            composer.endReplaceGroup();
            FlowLayout.flowRow(null, new SpacedArrangement(6.0F, true, new Check(2)), new SpacedArrangement(0.0F, true, new Check(2)), null, 0, 0,
                    ComposableLambdas.remember(-495855134, new EditorBlock(2, state, this.onDismiss, this.bodyState), composer), composer, 1573296, 57);
            // preview chooses between rendered body content with a toggleTask callback and an
            // editable body field.
            if (((NoteEditorState) state.getValue()).preview) {
                composer.startReplaceGroup(1265487004);
                String bodyText = ((NoteEditorState) state.getValue()).body.getText();
                boolean holderChanged = composer.changedInstance(holder);
                Object remembered = composer.rememberedValue();
                if (holderChanged || remembered == empty) {
                    remembered = new BoundMethodReference(1, holder, NoteEditorViewModel.class, "toggleTask", "toggleTask(I)V", 0, 3);
                    composer.updateRememberedValue(remembered);
                }
                AppComposeUtilsKt.RenderBlockContent(bodyText, style, (ActionCallback) (FunctionReferenceBase) remembered, ComposableLambdas.remember(-2013470946, new TaskToggleBlock(2, holder, state), composer), null, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1265776358);
                long bodySize = WidgetKit.packTextUnit(fontSize, 4294967296L);
                // The line height is fontSize times lineHeightScale. Example: 16 and 1.5 give 24.
                long lineHeight = WidgetKit.packTextUnit(fontSize * style.lineHeightScale, 4294967296L);
                long textColor = style.textColor;
                TextStyleSpan bodyStyle = new TextStyleSpan(textColor, bodySize, null, fontFamily, 0L, 0, lineHeight, 16646108);
                TextFieldValue body = ((NoteEditorState) state.getValue()).body;
                boolean holderChanged = composer.changedInstance(holder);
                Object remembered = composer.rememberedValue();
                if (holderChanged || remembered == empty) {
                    remembered = new BoundMethodReference(1, holder, NoteEditorViewModel.class, "setBody", "setBody(Landroidx/compose/ui/text/input/TextFieldValue;)V",
                            0, 4);
                    composer.updateRememberedValue(remembered);
                }
                FunctionReferenceBase bodyCallback = (FunctionReferenceBase) remembered;
                TextStyleTag cursorBrush = new TextStyleTag(cursorColor);
                // The body field fills the width and is at least 220 tall; NaN leaves the maximum
                // height unspecified.
                Modifier bodyModifier = AppComposeUtilsKt.padEdgesWithDefaults(SizeModifiers.heightIn(fillWidth, 220.0F, Float.NaN), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                TextFieldRenderer.valueTextField(body, (ActionCallback) bodyCallback, bodyModifier, false, bodyStyle, null, null, 0, 0, null, null, cursorBrush,
                        ComposableLambdas.remember(-711562666, new EditorBlock(bodyStyle, style, state, 0), composer), composer, 384);
                composer.endReplaceGroup();
            }
            // The header and the list appear only when there are attachments.
            if (!((NoteEditorState) state.getValue()).attachments.isEmpty()) {
                composer.startReplaceGroup(1266772853);
                String header = StringResources.stringResource(2131755059, composer);
                TextStyleSpan headerStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelLarge;
                TextRenderer.text(header, null, style.secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131066);
                for (Attachment attachment : (List<Attachment>) ((NoteEditorState) state.getValue()).attachments) {
                    long containerColor = ColorPalette.CONTAINER_TINT;
                    long contentColor = ColorPalette.CONTENT_TINT;
                    ListItemColors defaults = ListColorDefaults.fromScheme((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME));
                    // 16L marks an unspecified color; those fall back to the scheme defaults
                    if (containerColor == 16L) {
                        containerColor = defaults.containerColor;
                    }
                    // When contentColor is specified, it fills every text and icon slot.
                    long headlineColor = contentColor != 16L ? contentColor : defaults.headlineColor;
                    long leadingIconColor = contentColor != 16L ? contentColor : defaults.leadingIconColor;
                    long overlineColor = contentColor != 16L ? contentColor : defaults.overlineColor;
                    long supportingTextColor = contentColor != 16L ? contentColor : defaults.supportingTextColor;
                    long trailingIconColor = contentColor != 16L ? contentColor : defaults.trailingIconColor;
                    long disabledHeadlineColor = contentColor != 16L ? contentColor : defaults.disabledHeadlineColor;
                    long disabledLeadingIconColor = contentColor != 16L ? contentColor : defaults.disabledLeadingIconColor;
                    // The variable is reassigned only after all the checks above, so they still
                    // see the original value; it then serves as the disabled trailing icon color.
                    if (contentColor == 16L) {
                        contentColor = defaults.disabledTrailingIconColor;
                    }
                    ListItemColors colors = new ListItemColors(containerColor, headlineColor, leadingIconColor, overlineColor, supportingTextColor, trailingIconColor, disabledHeadlineColor, disabledLeadingIconColor, contentColor);
                    CoroutineScope scope = this.navigator;
                    // The non-short-circuit | makes every changed call run on every composition,
                    // which keeps the composer's recorded checks in the same order.
                    boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(holder) | composer.changed(attachment);
                    Context context = this.context;
                    boolean contextChanged = scopeChanged | composer.changedInstance(context);
                    AttachmentStore repository = this.repository;
                    boolean repositoryChanged = contextChanged | composer.changedInstance(repository);
                    Provider launcher = this.launcher;
                    boolean anyChanged = repositoryChanged | composer.changed(launcher);
                    Object remembered = composer.rememberedValue();
                    if (anyChanged || remembered == empty) {
                        // The click action is rebuilt when scope, holder, attachment, context,
                        // repository or launcher changes.
                        remembered = new AttachmentClickAction(scope, holder, attachment, context, repository, launcher, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier itemModifier = ClickableModifiers.clickable(baseModifier, false, null, (Provider) remembered, 15);
                    // Each row's content lambdas are remembered under fixed keys and get the
                    // attachment and the style.
                    WidgetKit.listItem(ComposableLambdas.remember(-295031147, new AttachmentContent(attachment, style, 0), composer), itemModifier, null,
                            ComposableLambdas.remember(834822834, new AttachmentContent(attachment, style, 1), composer), ComposableLambdas.remember(-1651870703, new AttachmentIcon(style, 0), composer),
                            ComposableLambdas.remember(156403056, new AttachmentTrailing(holder, attachment, style, 5), composer), colors, composer, 224262, 388);
                }
            } else {
                composer.startReplaceGroup(1250717829);
            }
            composer.endReplaceGroup();
            // Formats a string resource with taskId as its only argument.
            String countText = StringResources.formattedStringResource(2131755415, new Object[]{taskId}, composer);
            TextStyleSpan countStyle = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall;
            long secondaryColor = style.secondaryColor;
            TextRenderer.text(countText, AppComposeUtilsKt.padEdgesWithDefaults(baseModifier, 0.0F, 0.0F, 0.0F, 24.0F, 7), secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 48,
                    0, 131064);
            // Closes the inner and the outer column nodes
            composer.endNode();
            composer.endNode();
        } else {
            // Reached when the composer allows skipping; the earlier output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
