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
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Renders the settings screen body as a three-argument function. Every field of the model is read
 * from settingsState during the pass, and each row's callback is kept in a composer slot between
 * passes.
 */
public final class SettingsContent implements TriFunction {
    public final Store debugEnabled;
    public final ActionHandler onClearCache;
    public final ActionCallback onDismiss;
    public final ActionHandler onOpenLicenses;
    public final ActionHandler onResetDefaults;
    public final ActionHandler onShowDialog;
    public final SettingsViewModel settings;
    public final Context context;
    public final VaultStore features;
    public final Provider modifierFactory;
    public final ResourceProvider resources;
    public final Store settingsState;
    public final ProgressState themeState;
    /** Opens the templates screen (its row follows the mood scale's). */
    public Provider onOpenTemplates;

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

    @Override
    public final Object invoke(Object contentScope_x, Object composer_x, Object integer_x) {
        // All three arguments are cast without a check. A wrong type throws ClassCastException,
        // and a null third argument throws when it is unboxed.
        ColumnScope contentScope = (ColumnScope) contentScope_x;
        MinifiedComposer composer = new MinifiedComposer((Composer) composer_x);
        int integer = (Integer) integer_x;
        Integer integer2 = 0;
        // The result is discarded; the call only makes a null contentScope throw a
        // NullPointerException here.
        contentScope.getClass();
        // The body runs only when N returns true; otherwise only Q runs. The second argument is
        // false only when bit 4 of integer is set and bit 0 is clear, for example 16.
        if (composer.N(integer & 1, (integer & 0x11) != 16)) {
            Store settingsStore = this.settingsState;
            SelectedOption selectedOption = ((SettingsUiModel) settingsStore.getValue()).themeMode;
            int intValue = ((SettingsUiModel) settingsStore.getValue()).accent;
            SettingsViewModel settingsViewModel = this.settings;
            // Slot pattern used throughout: a new callback is built and stored with h0 only when
            // the h check reports true or the slot still holds nullMarker. Otherwise the stored
            // object is reused.
            boolean changed = composer.h(settingsViewModel);
            Object nextSlot = composer.K();
            Object nullMarker = Composer.Companion.getEmpty();
            if (changed || nextSlot == nullMarker) {
                // The SettingsLambda rows get distinct second arguments, 0 to 8.
                nextSlot = new SettingsLambda(settingsViewModel, 5);
                composer.h0(nextSlot);
            }
            ActionCallback actionCallback = (ActionCallback) nextSlot;
            boolean changed2 = composer.h(settingsViewModel);
            Object nextSlot2 = composer.K();
            if (changed2 || nextSlot2 == nullMarker) {
                nextSlot2 = new SettingsLambda(settingsViewModel, 1);
                composer.h0(nextSlot2);
            }
            UiComponents.b(selectedOption, intValue, actionCallback, (ActionCallback) nextSlot2, composer, 0);
            // The app's language, kept where applyStoredLocale reads it.
            SettingsExtras.languageRow(composer.runtime, 0);
            ComposeUtils.a(0, composer);
            UiComponents.o(2131755348, composer, 0);
            Integer integer4 = 2131755204;
            boolean value = ((SettingsUiModel) settingsStore.getValue()).lockEnabled;
            VaultStore vaultStore = this.features;
            boolean changed3 = composer.h(vaultStore);
            ActionCallback actionCallback2 = this.onDismiss;
            // The non-short-circuit | runs every check on every pass. Using || would skip the
            // later checks whenever an earlier one is true.
            boolean changedSoFar = changed3 | composer.f(actionCallback2) | composer.h(settingsViewModel);
            ProgressState progressState = this.themeState;
            boolean changed4 = changedSoFar | composer.h(progressState);
            Object nextSlot3 = composer.K();
            if (changed4 || nextSlot3 == nullMarker) {
                nextSlot3 = new ActionLambda(vaultStore, actionCallback2, settingsViewModel, progressState);
                composer.h0(nextSlot3);
            }
            UiComponents.t(2131755203, integer4, value, (ActionCallback) nextSlot3, composer, 0);
            Context context = this.context;
            context.getClass();
            // The extra toggle row needs both a sensor that can authenticate (BIOMETRIC_STRONG) and
            // vaultStore.hasPin(). The BiometricManager is asked again on every pass.
            if (BiometricManager.from(context).canAuthenticate(15) == 0 && vaultStore.hasPin()) {
                // Both branches call W so that the p(false) after the if/else runs either way.
                // 1327093552 is the else key in all three optional blocks.
                composer.W(1332757500);
                Integer integer5 = 2131755077;
                boolean boolValue = (Boolean) this.debugEnabled.getValue();
                boolean changed5 = composer.h(progressState) | composer.h(context) | composer.h(vaultStore);
                Object nextSlot4 = composer.K();
                if (changed5 || nextSlot4 == nullMarker) {
                    nextSlot4 = new PreferenceLambda(progressState, vaultStore, context, 20);
                    composer.h0(nextSlot4);
                }
                UiComponents.t(2131755076, integer5, boolValue, (ActionCallback) nextSlot4, composer, 0);
            } else {
                composer.W(1327093552);
            }
            composer.p(false);
            boolean value2 = vaultStore.hasPin();
            Modifier settingsStyle = SettingsStyle.a;
            if (value2) {
                composer.W(1332997812);
                boolean changed6 = composer.h(progressState);
                Object nextSlot5 = composer.K();
                if (changed6 || nextSlot5 == nullMarker) {
                    // The only dependency checked is progressState, so the onOpenLicenses captured
                    // when the slot was filled stays in use until progressState changes.
                    nextSlot5 = new ActionRunnable(14, progressState, this.onOpenLicenses);
                    composer.h0(nextSlot5);
                }
                Modifier modifierApplyInsetPadding = ClickModifiers.clickable(settingsStyle, false, null, (Provider) nextSlot5, 15);
                ListRows.c(SettingsRows.c, modifierApplyInsetPadding, null, SettingsRows.d, null, null, null, composer, 3078, 500);
            } else {
                composer.W(1327093552);
            }
            composer.p(false);
            UiComponents.i(2131755061, composer, 0);
            // integer2 holds 0, so both option lists start with 0, followed by 30, 60 and 300.
            List list = SettingsRows.R(new Integer[]{integer2, 30, 60, 300});
            Integer num = ((SettingsUiModel) settingsStore.getValue()).autoLockSeconds;
            OptionLabeler optionLabeler = new OptionLabeler(10);
            boolean changed7 = composer.h(settingsViewModel);
            Object nextSlot6 = composer.K();
            if (changed7 || nextSlot6 == nullMarker) {
                nextSlot6 = new SettingsLambda(settingsViewModel, 2);
                composer.h0(nextSlot6);
            }
            UiComponents.d(list, num, optionLabeler, (ActionCallback) nextSlot6, composer, 6);
            Integer integer6 = 2131755339;
            boolean value3 = ((SettingsUiModel) settingsStore.getValue()).secureScreen;
            boolean changed8 = composer.h(settingsViewModel);
            Object nextSlot7 = composer.K();
            if (changed8 || nextSlot7 == nullMarker) {
                nextSlot7 = new SettingsLambda(settingsViewModel, 3);
                composer.h0(nextSlot7);
            }
            UiComponents.t(2131755338, integer6, value3, (ActionCallback) nextSlot7, composer, 0);
            UiComponents.o(2131755345, composer, 0);
            UiComponents.i(2131755132, composer, 0);
            EditorThemeChoice durationOption = ((SettingsUiModel) settingsStore.getValue()).theme;
            OptionLabeler optionLabeler2 = new OptionLabeler(11);
            boolean changed9 = composer.h(settingsViewModel);
            Object nextSlot8 = composer.K();
            if (changed9 || nextSlot8 == nullMarker) {
                nextSlot8 = new SettingsLambda(settingsViewModel, 4);
                composer.h0(nextSlot8);
            }
            ActionCallback actionCallback3 = (ActionCallback) nextSlot8;
            UiComponents.d(DurationOption.g, durationOption, optionLabeler2, actionCallback3, composer, 0);
            UiComponents.i(2131755134, composer, 0);
            float firstSliderValue = ((SettingsUiModel) settingsStore.getValue()).fontSize;
            // The slider bounds are 12 to 28. The font size is passed as read, with no clamping
            // here.
            ClosedFloatingPointRange floatPair = RangesKt.rangeTo(12.0f, 28.0f);
            Modifier modifierPadHorizontalVerticalDefault = LayoutUtils.padHorizontalVerticalDefault(settingsStyle, 16.0f, 0.0f, 2);
            boolean changed10 = composer.h(settingsViewModel);
            Object nextSlot9 = composer.K();
            if (changed10 || nextSlot9 == nullMarker) {
                nextSlot9 = new SettingsLambda(settingsViewModel, 6);
                composer.h0(nextSlot9);
            }
            SliderComponent.a(firstSliderValue, (ActionCallback) nextSlot9, modifierPadHorizontalVerticalDefault, false, floatPair, 15, null, null, composer, 196992, 456);
            UiComponents.i(2131755135, composer, 0);
            float secondSliderValue = ((SettingsUiModel) settingsStore.getValue()).lineSpacing;
            // The slider bounds are 1.0 to 2.2. The line spacing is passed as read.
            ClosedFloatingPointRange floatPair2 = RangesKt.rangeTo(1.0f, 2.2f);
            Modifier modifierPadHorizontalVerticalDefault2 = LayoutUtils.padHorizontalVerticalDefault(settingsStyle, 16.0f, 0.0f, 2);
            boolean changed11 = composer.h(settingsViewModel);
            Object nextSlot10 = composer.K();
            if (changed11 || nextSlot10 == nullMarker) {
                nextSlot10 = new SettingsLambda(settingsViewModel, 7);
                composer.h0(nextSlot10);
            }
            SliderComponent.a(secondSliderValue, (ActionCallback) nextSlot10, modifierPadHorizontalVerticalDefault2, false, floatPair2, 0, null, null, composer, 384, 488);
            UiComponents.i(2131755137, composer, 0);
            // Same leading 0 as the first list, followed by 480, 600 and 720.
            List list2 = SettingsRows.R(new Integer[]{integer2, 480, 600, 720});
            Integer num2 = ((SettingsUiModel) settingsStore.getValue()).textWidth;
            OptionLabeler optionLabeler3 = new OptionLabeler(12);
            boolean changed12 = composer.h(settingsViewModel);
            Object nextSlot11 = composer.K();
            if (changed12 || nextSlot11 == nullMarker) {
                nextSlot11 = new SettingsLambda(settingsViewModel, 8);
                composer.h0(nextSlot11);
            }
            UiComponents.d(list2, num2, optionLabeler3, (ActionCallback) nextSlot11, composer, 6);
            UiComponents.i(2131755136, composer, 0);
            FontChoice textStyleOption = ((SettingsUiModel) settingsStore.getValue()).font;
            OptionLabeler optionLabeler4 = new OptionLabeler(13);
            boolean changed13 = composer.h(settingsViewModel);
            Object nextSlot12 = composer.K();
            if (changed13 || nextSlot12 == nullMarker) {
                nextSlot12 = new SettingsLambda(settingsViewModel, 0);
                composer.h0(nextSlot12);
            }
            ActionCallback actionCallback4 = (ActionCallback) nextSlot12;
            UiComponents.d(TextStyleOption.g, textStyleOption, optionLabeler4, actionCallback4, composer, 0);
            // The preview style comes from the current model, so the sample text follows the
            // choices made above it.
            TextStyleBundle textStyleBundle = LayoutUtils.rememberTextStyle((SettingsUiModel) settingsStore.getValue(), composer);
            Modifier paddedModifier = LayoutUtils.padAll(settingsStyle, 16.0f).then(Colors.a);
            long backgroundColor = textStyleBundle.e;
            float fontSize = textStyleBundle.b;
            // Padding of 16 is applied both before and after the background call, with the colour
            // taken from e of the bundle.
            Modifier boxModifier = LayoutUtils.padAll(ComposeUtils.l(paddedModifier, backgroundColor, LayoutUtils.navigationStyle), 16.0f);
            MeasurePolicy nodeFunction = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Long.hashCode folds the 64-bit value to an int as (int)(v ^ (v >>> 32)).
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap = composer.l();
            Modifier materializedModifier = ComposedModifiers.r(composer, boxModifier);
            NodeFactory.c.getClass();
            composer.a0();
            // getInserting() picks between k(NodeInit.T) and k0(); exactly one of them runs before the setters.
            if (composer.getInserting()) {
                composer.k(NodeInit.T);
            } else {
                composer.k0();
            }
            NodeUpdater.S(NodeSetters.n, composer, nodeFunction);
            NodeUpdater.S(NodeSetters.m, composer, localValueMap);
            NodeUpdater.S(NodeSetters.o, composer, Integer.valueOf(compositeKeyHash));
            NodeUpdater.Q(composer);
            NodeUpdater.S(NodeSetters.l, composer, materializedModifier);
            String text = StringResources.O(2131755133, composer);
            FontFamily fontSpec = textStyleBundle.a;
            long fontSizeUnits = ListRows.C(fontSize, 4294967296L);
            // Line height scales the same font size by c. For example, a size of 16 with c at 1.5
            // gives 24.
            long lineHeightUnits = ListRows.C(fontSize * textStyleBundle.c, 4294967296L);
            long textColor = textStyleBundle.f;
            TextRenderer.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, new TextStyleSpan(textColor, fontSizeUnits, null, fontSpec, 0L, 0, lineHeightUnits, 16646108), composer, 0, 0, 131070);
            // This closes the box opened by a0, so the preview text is the only thing emitted
            // inside it.
            composer.p(true);
            UiComponents.o(2131755346, composer, 0);
            // There is no dependency check here: the lambda is built on the first pass and kept
            // after that, whatever onClearCache is later.
            Object nextSlot13 = composer.K();
            if (nextSlot13 == nullMarker) {
                nextSlot13 = new DeferredLambda(this.onClearCache, 13);
                composer.h0(nextSlot13);
            }
            Modifier modifierApplyInsetPadding2 = ClickModifiers.clickable(settingsStyle, false, null, (Provider) nextSlot13, 15);
            ListRows.c(SettingsRows.e, modifierApplyInsetPadding2, null, ComposableLambdas.E(-1783255629, new ContentLambda2(settingsStore, 1), composer), null, null, null, composer, 3078, 500);
            if (this.onOpenTemplates != null) {
                composer.W(1338012344);
                SettingsExtras.templatesRow(this.onOpenTemplates, composer.runtime, 0);
            } else {
                composer.W(1327093552);
            }
            composer.p(false);
            Object nextSlot14 = composer.K();
            if (nextSlot14 == nullMarker) {
                nextSlot14 = new DeferredLambda(this.onResetDefaults, 14);
                composer.h0(nextSlot14);
            }
            Modifier modifierApplyInsetPadding3 = ClickModifiers.clickable(settingsStyle, false, null, (Provider) nextSlot14, 15);
            ListRows.c(SettingsRows.f, modifierApplyInsetPadding3, null, SettingsRows.g, null, null, null, composer, 3078, 500);
            UiComponents.o(2131755347, composer, 0);
            Integer integer7 = 2131755320;
            boolean value4 = ((SettingsUiModel) settingsStore.getValue()).reminderEnabled;
            boolean changed14 = composer.h(context) | composer.h(this.resources) | composer.h(settingsViewModel);
            Store store = settingsStore;
            // The store itself is checked with f, while the other inputs use h.
            boolean changed15 = changed14 | composer.f(store);
            Object nextSlot15 = composer.K();
            if (changed15 || nextSlot15 == nullMarker) {
                ActionLambda actionLambda = new ActionLambda(settingsViewModel, context, this.resources, store, 7);
                composer.h0(actionLambda);
                nextSlot15 = actionLambda;
            }
            UiComponents.t(2131755319, integer7, value4, (ActionCallback) nextSlot15, composer, 0);
            // Rereads reminderEnabled, the same flag shown by the toggle above, to decide whether the follow-up
            // row appears.
            if (((SettingsUiModel) store.getValue()).reminderEnabled) {
                composer.W(1336856940);
                Object nextSlot16 = composer.K();
                if (nextSlot16 == nullMarker) {
                    nextSlot16 = new DeferredLambda(this.onShowDialog, 15);
                    composer.h0(nextSlot16);
                }
                Modifier modifierApplyInsetPadding4 = ClickModifiers.clickable(settingsStyle, false, null, (Provider) nextSlot16, 15);
                ListRows.c(SettingsRows.h, modifierApplyInsetPadding4, null, null, null, ComposableLambdas.E(947550536, new ContentLambda2(store, 2), composer), null, composer, 196614, 476);
            } else {
                composer.W(1327093552);
            }
            composer.p(false);
            EffectHandler.d(this.onDismiss, composer, 0);
            UiComponents.o(2131755035, composer, 0);
            // modifierFactory is passed straight through, with no slot caching.
            Modifier modifierApplyInsetPadding5 = ClickModifiers.clickable(settingsStyle, false, null, this.modifierFactory, 15);
            ListRows.c(SettingsRows.i, modifierApplyInsetPadding5, null, SettingsRows.j, SettingsRows.k, null, null, composer, 27654, 484);
        } else {
            // On the skip path nothing is emitted, and Unit.INSTANCE is still returned.
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
