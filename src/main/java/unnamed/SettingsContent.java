/*
 * Compose body of a settings column, invoked with a ColumnScope, the Composer and change flags. On
 * each executed pass it reads SettingsUiModel from settingsState and emits rows top to bottom:
 * theme and accent, language, a security section (lock switch, a biometric-gated switch, a
 * change-PIN row, auto-lock and secure-screen), an editor section (theme, font size and line
 * spacing sliders, text width, font, a preview box), mood scale, templates and erase-all rows,
 * reminders, backup and about. Handlers are cached in composer slots and rebuilt when their inputs
 * change, and rows that may be absent sit in replace groups so later slot reads stay aligned.
 */
package unnamed;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Passed as three-argument content, so invoke is its only entry point; every field is fixed at
 * construction except onOpenTemplates.
 */
public final class SettingsContent implements TriFunction {
    /**
     * Its Boolean value drives the biometric-gated switch and is read on each pass.
     */
    public final Store debugEnabled;
    /**
     * Runs from the mood scale row's click through a DeferredLambda.
     */
    public final ActionHandler onClearCache;
    public final ActionCallback onDismiss;
    /**
     * Captured with themeState in the change-PIN row's click handler.
     */
    public final ActionHandler onOpenLicenses;
    /**
     * Runs from the erase-all row's click.
     */
    public final ActionHandler onResetDefaults;
    /**
     * Runs from the reminder time row, which appears only while reminders are on.
     */
    public final ActionHandler onShowDialog;
    public final SettingsViewModel settings;
    public final Context context;
    public final VaultStore features;
    /**
     * Used as the about row's click action directly, with no slot caching.
     */
    public final Provider modifierFactory;
    public final ResourceProvider resources;
    /**
     * Read afresh with getValue for every setting, so each row sees the value current at its own
     * read.
     */
    public final Store settingsState;
    /**
     * Captured by the lock switch, biometric-gated switch and change-PIN handlers, so a new
     * instance rebuilds all three.
     */
    public final ProgressState themeState;
    /** Opens the templates screen (its row follows the mood scale's). */
    public Provider onOpenTemplates;

    /**
     * Leaves onOpenTemplates null, so the templates row is left out.
     */
    public SettingsContent(
            SettingsViewModel settings,
            VaultStore features,
            ActionCallback onDismiss,
            ProgressState themeState,
            Context context,
            ResourceProvider resources,
            ActionHandler settingsState,
            Provider modifierFactory,
            ActionHandler debugEnabled,
            ActionHandler onOpenLicenses,
            ActionHandler onClearCache,
            ActionHandler onResetDefaults,
            ActionHandler onShowDialog) {
        this.settings = settings;
        this.features = features;
        this.onDismiss = onDismiss;
        this.themeState = themeState;
        this.context = context;
        this.resources = resources;
        this.settingsState = settingsState;
        this.modifierFactory = modifierFactory;
        this.debugEnabled = debugEnabled;
        this.onOpenLicenses = onOpenLicenses;
        this.onClearCache = onClearCache;
        this.onResetDefaults = onResetDefaults;
        this.onShowDialog = onShowDialog;
    }

    /**
     * Runs the thirteen-argument form, then sets onOpenTemplates so the templates row appears
     * whenever it is not null.
     */
    public SettingsContent(
            SettingsViewModel settings,
            VaultStore features,
            ActionCallback onDismiss,
            ProgressState themeState,
            Context context,
            ResourceProvider resources,
            ActionHandler settingsState,
            Provider modifierFactory,
            ActionHandler debugEnabled,
            ActionHandler onOpenLicenses,
            ActionHandler onClearCache,
            ActionHandler onResetDefaults,
            ActionHandler onShowDialog,
            Provider onOpenTemplates) {
        this(settings, features, onDismiss, themeState, context, resources, settingsState, modifierFactory, debugEnabled, onOpenLicenses,
                onClearCache, onResetDefaults, onShowDialog);
        this.onOpenTemplates = onOpenTemplates;
    }

    /**
     * The three arguments are unpacked by cast; integer must be an Integer holding the change
     * flags, and any other type raises ClassCastException.
     */
    @Override
    public final Object invoke(Object contentScope_x, Object composer_x, Object integer_x) {
        ColumnScope contentScope = (ColumnScope) contentScope_x;
        Composer composer = (Composer) composer_x;
        int integer = (Integer) integer_x;
        // Boxed zero used as the first option in both the auto-lock and text-width lists.
        Integer integer2 = 0;
        // Raises NullPointerException at once if the scope is null.
        contentScope.getClass();
        // The body runs only when shouldExecute returns true; otherwise only skipToGroupEnd runs. The first argument is
        // false only when bit 4 of integer is set and bit 0 is clear, for example 16.
        if (composer.shouldExecute((integer & 0x11) != 16, integer & 1)) {
            Store settingsStore = this.settingsState;
            // Theme mode and accent go to themePicker with two handlers built from the same view
            // model, SettingsLambda 5 and SettingsLambda 1.
            SelectedOption selectedOption = ((SettingsUiModel) settingsStore.getValue()).themeMode;
            int intValue = ((SettingsUiModel) settingsStore.getValue()).accent;
            SettingsViewModel settingsViewModel = this.settings;
            // Slot pattern used throughout: a new callback is built and stored with updateRememberedValue only when
            // the changedInstance check reports true or the slot still holds nullMarker. Otherwise the stored
            // object is reused.
            boolean changed = composer.changedInstance(settingsViewModel);
            Object nextSlot = composer.rememberedValue();
            Object nullMarker = Composer.Companion.getEmpty();
            if (changed || nextSlot == nullMarker) {
                nextSlot = new SettingsLambda(settingsViewModel, 5);
                composer.updateRememberedValue(nextSlot);
            }
            ActionCallback actionCallback = (ActionCallback) nextSlot;
            boolean changed2 = composer.changedInstance(settingsViewModel);
            Object nextSlot2 = composer.rememberedValue();
            if (changed2 || nextSlot2 == nullMarker) {
                nextSlot2 = new SettingsLambda(settingsViewModel, 1);
                composer.updateRememberedValue(nextSlot2);
            }
            UiComponents.themePicker(selectedOption, intValue, actionCallback, (ActionCallback) nextSlot2, composer, 0);
            // The app's language, kept where applyStoredLocale reads it.
            SettingsExtras.languageRow(composer, 0);
            ComposeUtils.divider(0, composer);
            UiComponents.sectionHeader(2131755348, composer, 0);
            Integer integer4 = 2131755204;
            boolean value = ((SettingsUiModel) settingsStore.getValue()).lockEnabled;
            VaultStore vaultStore = this.features;
            boolean changed3 = composer.changedInstance(vaultStore);
            ActionCallback actionCallback2 = this.onDismiss;
            // Four inputs key the lock switch's handler; onDismiss is checked with changed and the
            // rest with changedInstance, and a change in any one rebuilds it.
            boolean changedSoFar = changed3 | composer.changed(actionCallback2) | composer.changedInstance(settingsViewModel);
            ProgressState progressState = this.themeState;
            boolean changed4 = changedSoFar | composer.changedInstance(progressState);
            Object nextSlot3 = composer.rememberedValue();
            if (changed4 || nextSlot3 == nullMarker) {
                nextSlot3 = new ActionLambda(vaultStore, actionCallback2, settingsViewModel, progressState);
                composer.updateRememberedValue(nextSlot3);
            }
            UiComponents.switchRow(2131755203, integer4, value, (ActionCallback) nextSlot3, composer, 0);
            Context context = this.context;
            context.getClass();
            // The extra toggle row needs both a sensor that can authenticate (BIOMETRIC_STRONG) and
            // vaultStore.hasPin(). The BiometricManager is asked again on every pass.
            if (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS && vaultStore.hasPin()) {
                // Both branches call startReplaceGroup so that the endReplaceGroup() after the if/else runs either way.
                // 1327093552 is the else key in every optional block.
                composer.startReplaceGroup(1332757500);
                Integer integer5 = 2131755077;
                boolean boolValue = (Boolean) this.debugEnabled.getValue();
                // Rebuilt when themeState, context or features changes; debugEnabled is read fresh
                // each pass but is not a key.
                boolean changed5 = composer.changedInstance(progressState) | composer.changedInstance(context) | composer.changedInstance(vaultStore);
                Object nextSlot4 = composer.rememberedValue();
                if (changed5 || nextSlot4 == nullMarker) {
                    nextSlot4 = new PreferenceLambda(progressState, vaultStore, context, 20);
                    composer.updateRememberedValue(nextSlot4);
                }
                UiComponents.switchRow(2131755076, integer5, boolValue, (ActionCallback) nextSlot4, composer, 0);
            } else {
                composer.startReplaceGroup(1327093552);
            }
            composer.endReplaceGroup();
            // hasPin is asked again and decides the change-PIN row alone, with no biometric
            // condition.
            boolean value2 = vaultStore.hasPin();
            Modifier settingsStyle = Modifier.Companion;
            if (value2) {
                composer.startReplaceGroup(1332997812);
                boolean changed6 = composer.changedInstance(progressState);
                Object nextSlot5 = composer.rememberedValue();
                if (changed6 || nextSlot5 == nullMarker) {
                    // Keyed only on themeState, so onOpenLicenses as captured at the last rebuild
                    // stays in use until themeState changes.
                    nextSlot5 = new ActionRunnable(14, progressState, this.onOpenLicenses);
                    composer.updateRememberedValue(nextSlot5);
                }
                Modifier modifierApplyInsetPadding = ClickModifiers.clickable(settingsStyle, false, null, (Provider) nextSlot5, 15);
                ListRows.listItem(SettingsRows.changePinTitle, modifierApplyInsetPadding, null, SettingsRows.changePinSummary, null, null, null, composer, 3078, 500);
            } else {
                composer.startReplaceGroup(1327093552);
            }
            composer.endReplaceGroup();
            UiComponents.settingLabel(2131755061, composer, 0);
            // Choices 0, 30, 60 and 300 for autoLockSeconds, with labels from OptionLabeler(10)
            // and SettingsLambda 2 as the handler.
            List list = CollectionsKt.listOf(new Integer[]{integer2, 30, 60, 300});
            Integer num = ((SettingsUiModel) settingsStore.getValue()).autoLockSeconds;
            OptionLabeler optionLabeler = new OptionLabeler(10);
            boolean changed7 = composer.changedInstance(settingsViewModel);
            Object nextSlot6 = composer.rememberedValue();
            if (changed7 || nextSlot6 == nullMarker) {
                nextSlot6 = new SettingsLambda(settingsViewModel, 2);
                composer.updateRememberedValue(nextSlot6);
            }
            UiComponents.choiceRow(list, num, optionLabeler, (ActionCallback) nextSlot6, composer, 6);
            Integer integer6 = 2131755339;
            boolean value3 = ((SettingsUiModel) settingsStore.getValue()).secureScreen;
            boolean changed8 = composer.changedInstance(settingsViewModel);
            Object nextSlot7 = composer.rememberedValue();
            if (changed8 || nextSlot7 == nullMarker) {
                nextSlot7 = new SettingsLambda(settingsViewModel, 3);
                composer.updateRememberedValue(nextSlot7);
            }
            UiComponents.switchRow(2131755338, integer6, value3, (ActionCallback) nextSlot7, composer, 0);
            UiComponents.sectionHeader(2131755345, composer, 0);
            UiComponents.settingLabel(2131755132, composer, 0);
            // Editor theme choices come from DurationOption.themeChoices, labelled by
            // OptionLabeler(11) and handled by SettingsLambda 4.
            EditorThemeChoice durationOption = ((SettingsUiModel) settingsStore.getValue()).theme;
            OptionLabeler optionLabeler2 = new OptionLabeler(11);
            boolean changed9 = composer.changedInstance(settingsViewModel);
            Object nextSlot8 = composer.rememberedValue();
            if (changed9 || nextSlot8 == nullMarker) {
                nextSlot8 = new SettingsLambda(settingsViewModel, 4);
                composer.updateRememberedValue(nextSlot8);
            }
            ActionCallback actionCallback3 = (ActionCallback) nextSlot8;
            UiComponents.choiceRow(DurationOption.themeChoices, durationOption, optionLabeler2, actionCallback3, composer, 0);
            UiComponents.settingLabel(2131755134, composer, 0);
            float firstSliderValue = ((SettingsUiModel) settingsStore.getValue()).fontSize;
            // The slider bounds are 12 to 28. The font size is passed as read, with no clamping
            // here.
            ClosedFloatingPointRange floatPair = RangesKt.rangeTo(12.0f, 28.0f);
            Modifier modifierPadHorizontalVerticalDefault = LayoutUtils.padHorizontalVerticalDefault(settingsStyle, 16.0f, 0.0f, 2);
            boolean changed10 = composer.changedInstance(settingsViewModel);
            Object nextSlot9 = composer.rememberedValue();
            if (changed10 || nextSlot9 == nullMarker) {
                nextSlot9 = new SettingsLambda(settingsViewModel, 6);
                composer.updateRememberedValue(nextSlot9);
            }
            // SettingsLambda 6 handles the font size slider; the line spacing slider below uses
            // SettingsLambda 7.
            SliderComponent.slider(firstSliderValue, (ActionCallback) nextSlot9, modifierPadHorizontalVerticalDefault, false, floatPair, 15, null, null, composer, 196992, 456);
            UiComponents.settingLabel(2131755135, composer, 0);
            float secondSliderValue = ((SettingsUiModel) settingsStore.getValue()).lineSpacing;
            // The slider bounds are 1.0 to 2.2. The line spacing is passed as read.
            ClosedFloatingPointRange floatPair2 = RangesKt.rangeTo(1.0f, 2.2f);
            Modifier modifierPadHorizontalVerticalDefault2 = LayoutUtils.padHorizontalVerticalDefault(settingsStyle, 16.0f, 0.0f, 2);
            boolean changed11 = composer.changedInstance(settingsViewModel);
            Object nextSlot10 = composer.rememberedValue();
            if (changed11 || nextSlot10 == nullMarker) {
                nextSlot10 = new SettingsLambda(settingsViewModel, 7);
                composer.updateRememberedValue(nextSlot10);
            }
            SliderComponent.slider(secondSliderValue, (ActionCallback) nextSlot10, modifierPadHorizontalVerticalDefault2, false, floatPair2, 0, null, null, composer, 384, 488);
            UiComponents.settingLabel(2131755137, composer, 0);
            // Text-width choices 0, 480, 600 and 720, labelled by OptionLabeler(12).
            List list2 = CollectionsKt.listOf(new Integer[]{integer2, 480, 600, 720});
            Integer num2 = ((SettingsUiModel) settingsStore.getValue()).textWidth;
            OptionLabeler optionLabeler3 = new OptionLabeler(12);
            boolean changed12 = composer.changedInstance(settingsViewModel);
            Object nextSlot11 = composer.rememberedValue();
            if (changed12 || nextSlot11 == nullMarker) {
                nextSlot11 = new SettingsLambda(settingsViewModel, 8);
                composer.updateRememberedValue(nextSlot11);
            }
            UiComponents.choiceRow(list2, num2, optionLabeler3, (ActionCallback) nextSlot11, composer, 6);
            UiComponents.settingLabel(2131755136, composer, 0);
            FontChoice textStyleOption = ((SettingsUiModel) settingsStore.getValue()).font;
            OptionLabeler optionLabeler4 = new OptionLabeler(13);
            boolean changed13 = composer.changedInstance(settingsViewModel);
            Object nextSlot12 = composer.rememberedValue();
            if (changed13 || nextSlot12 == nullMarker) {
                nextSlot12 = new SettingsLambda(settingsViewModel, 0);
                composer.updateRememberedValue(nextSlot12);
            }
            ActionCallback actionCallback4 = (ActionCallback) nextSlot12;
            UiComponents.choiceRow(TextStyleOption.fontChoices, textStyleOption, optionLabeler4, actionCallback4, composer, 0);
            // Built from the current model, so the preview box reflects the font, size, spacing
            // and colours currently set.
            TextStyleBundle textStyleBundle = LayoutUtils.rememberTextStyle((SettingsUiModel) settingsStore.getValue(), composer);
            // Full width is applied after the first 16 padding, ahead of the background and the
            // second padding.
            Modifier paddedModifier = LayoutUtils.padAll(settingsStyle, 16.0f).then(Colors.fullWidth);
            long backgroundColor = textStyleBundle.background;
            float fontSize = textStyleBundle.fontSize;
            // Padding of 16 is applied both before and after the background call, with the colour
            // taken from the bundle's background.
            Modifier boxModifier = LayoutUtils.padAll(ComposeUtils.background(paddedModifier, backgroundColor, LayoutUtils.navigationStyle), 16.0f);
            // Box policy with top-start alignment and minimum constraints not propagated to the
            // child.
            MeasurePolicy nodeFunction = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and the current CompositionLocalMap are captured before the node
            // starts, then set on it below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.materialize(composer, boxModifier);
            NodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            // getInserting() picks createNode(NodeInit.CONSTRUCTOR) or useNode(); exactly one runs before the setters.
            if (composer.getInserting()) {
                composer.createNode(NodeInit.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, nodeFunction);
            NodeUpdater.set(NodeSetters.setLocalMap, composer, localValueMap);
            NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, Integer.valueOf(compositeKeyHash));
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materializedModifier);
            String text = StringResources.stringResource(2131755133, composer);
            FontFamily fontSpec = textStyleBundle.family;
            long fontSizeUnits = ListRows.packTextUnit(fontSize, 4294967296L);
            // Line height scales the same font size by lineSpacing. For example, a size of 16 with lineSpacing at 1.5
            // gives 24.
            long lineHeightUnits = ListRows.packTextUnit(fontSize * textStyleBundle.lineSpacing, 4294967296L);
            long textColor = textStyleBundle.textColor;
            // The preview string comes from a string resource and is drawn with the bundle's
            // colour, family, font size and derived line height.
            TextRenderer.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, new TextStyleSpan(textColor, fontSizeUnits, null, fontSpec, 0L, 0, lineHeightUnits, 16646108), composer, 0, 0, 131070);
            // This closes the box opened by startReusableNode, so the preview text is the only thing emitted
            // inside it.
            composer.endNode();
            UiComponents.sectionHeader(2131755346, composer, 0);
            // Built only on the first pass and then reused, as there is no changed check; later
            // passes keep it whatever onClearCache holds.
            Object nextSlot13 = composer.rememberedValue();
            if (nextSlot13 == nullMarker) {
                nextSlot13 = new DeferredLambda(this.onClearCache, 13);
                composer.updateRememberedValue(nextSlot13);
            }
            Modifier modifierApplyInsetPadding2 = ClickModifiers.clickable(settingsStyle, false, null, (Provider) nextSlot13, 15);
            // The mood scale row shows the store's current value through SettingValueText(store,
            // 1), inside a composable lambda with a fixed key.
            ListRows.listItem(SettingsRows.moodScaleTitle, modifierApplyInsetPadding2, null, ComposableLambdas.composableLambda(-1783255629, new SettingValueText(settingsStore, 1), composer), null, null, null, composer, 3078, 500);
            // Its own group key 1338012344 keeps the templates row's slots apart from the empty
            // else group.
            if (this.onOpenTemplates != null) {
                composer.startReplaceGroup(1338012344);
                SettingsExtras.templatesRow(this.onOpenTemplates, composer, 0);
            } else {
                composer.startReplaceGroup(1327093552);
            }
            composer.endReplaceGroup();
            Object nextSlot14 = composer.rememberedValue();
            if (nextSlot14 == nullMarker) {
                nextSlot14 = new DeferredLambda(this.onResetDefaults, 14);
                composer.updateRememberedValue(nextSlot14);
            }
            Modifier modifierApplyInsetPadding3 = ClickModifiers.clickable(settingsStyle, false, null, (Provider) nextSlot14, 15);
            // Erase-all row with fixed title and summary; its click goes to the DeferredLambda
            // cached just above.
            ListRows.listItem(SettingsRows.eraseAllTitle, modifierApplyInsetPadding3, null, SettingsRows.eraseAllSummary, null, null, null, composer, 3078, 500);
            UiComponents.sectionHeader(2131755347, composer, 0);
            Integer integer7 = 2131755320;
            boolean value4 = ((SettingsUiModel) settingsStore.getValue()).reminderEnabled;
            // The reminder switch's handler captures context, resources, the view model and the
            // store, so a change in any of them rebuilds it.
            boolean changed14 = composer.changedInstance(context) | composer.changedInstance(this.resources) | composer.changedInstance(settingsViewModel);
            Store store = settingsStore;
            // The store itself is checked with changed, while the other inputs use changedInstance.
            boolean changed15 = changed14 | composer.changed(store);
            Object nextSlot15 = composer.rememberedValue();
            if (changed15 || nextSlot15 == nullMarker) {
                ActionLambda actionLambda = new ActionLambda(settingsViewModel, context, this.resources, store, 7);
                composer.updateRememberedValue(actionLambda);
                nextSlot15 = actionLambda;
            }
            UiComponents.switchRow(2131755319, integer7, value4, (ActionCallback) nextSlot15, composer, 0);
            // Rereads reminderEnabled, the same flag shown by the toggle above, to decide whether the follow-up
            // row appears.
            if (((SettingsUiModel) store.getValue()).reminderEnabled) {
                composer.startReplaceGroup(1336856940);
                Object nextSlot16 = composer.rememberedValue();
                if (nextSlot16 == nullMarker) {
                    nextSlot16 = new DeferredLambda(this.onShowDialog, 15);
                    composer.updateRememberedValue(nextSlot16);
                }
                Modifier modifierApplyInsetPadding4 = ClickModifiers.clickable(settingsStyle, false, null, (Provider) nextSlot16, 15);
                // The reminder time value, SettingValueText(store, 2), goes in a different
                // listItem slot than the mood scale's, with its own key.
                ListRows.listItem(SettingsRows.reminderTimeTitle, modifierApplyInsetPadding4, null, null, null, ComposableLambdas.composableLambda(947550536, new SettingValueText(store, 2), composer), null, composer, 196614, 476);
            } else {
                composer.startReplaceGroup(1327093552);
            }
            composer.endReplaceGroup();
            // Backup section receives onDismiss, the same callback the lock switch's handler
            // captures.
            EffectHandler.backupSection(this.onDismiss, composer, 0);
            UiComponents.sectionHeader(2131755035, composer, 0);
            // The about row's click is modifierFactory as given, so a new instance takes effect on
            // the next pass.
            Modifier modifierApplyInsetPadding5 = ClickModifiers.clickable(settingsStyle, false, null, this.modifierFactory, 15);
            ListRows.listItem(SettingsRows.aboutAppName, modifierApplyInsetPadding5, null, SettingsRows.aboutVersion, SettingsRows.aboutIcon, null, null, composer, 27654, 484);
        } else {
            // On the skip path nothing is emitted, and Unit.INSTANCE is still returned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
