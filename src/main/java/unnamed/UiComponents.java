package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Runtime effects as the editor calls them. */
public final class UiComponents {
    private UiComponents() {
    }

    /**
     * The scope rememberCoroutineScope() remembers: it is a RememberObserver, so it is cancelled when the call
     * leaves the composition.
     */
    public static CoroutineScope coroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void onDisposeEffect(Object key, ActionCallback effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (kotlin.jvm.functions.Function1) effect, composer, 0);
    }

    /** LaunchedEffect(key) { block }: the code passes the block first. */
    public static void LaunchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * The chip and image shape: rounded corners of [radius] dp (a background drawn after it is clipped to them).
     * The code named it padding; both callers draw a background or an image inside it.
     */
    public static Modifier padding(Modifier modifier, float radius) {
        return EditorBridge.clipRounded(modifier, radius);
    }

    // ContentLambda's and FilterSheetContent's names (screens).

    /** LaunchedEffect(key) { block }, ContentLambda's name: the block comes first. */
    public static void launchEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The root's failed start-up screen: the status, an optional retry and an optional modifier. */
    public static void statusScreen(CheckStatus status, kotlin.jvm.functions.Function0 onRetry, Modifier modifier, Composer composer, int changed) {
        ScreensBridge.statusScreen(status, onRetry, modifier, composer, 0);
    }

    /** Modifier.focusRequester(requester), FilterSheetContent's name. */
    public static Modifier withFocus(Modifier modifier, androidx.compose.ui.focus.FocusRequester requester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    // SettingsContent's settings widgets (screens).

    /** The theme picker: the theme mode (system, light, dark) and the accent colour. */
    public static void themePicker(SelectedOption mode, int accent, ActionCallback onModeChange, ActionCallback onAccentChange, Composer composer, int changed) {
        ScreensBridge.themePicker(mode, accent, onModeChange, onAccentChange, composer, 0);
    }

    /** A section's header (string id). */
    public static void sectionHeader(int titleId, Composer composer, int changed) {
        ScreensBridge.sectionHeader(titleId, composer, 0);
    }

    /** A row with a switch: title and summary (string ids), the state, the change callback. */
    public static void switchRow(int titleId, Integer summaryId, boolean checked, ActionCallback onCheckedChange, Composer composer, int changed) {
        ScreensBridge.switchRow(titleId, summaryId, checked, onCheckedChange, composer, 0);
    }

    /** A setting's label (string id) above its choices or slider. */
    public static void settingLabel(int labelId, Composer composer, int changed) {
        ScreensBridge.settingLabel(labelId, composer, 0);
    }

    /** A row of choices: the options, the selected one, each option's label (a composable of the option), the choice callback. */
    public static void choiceRow(java.util.List options, Object selected, kotlin.jvm.functions.Function3 label, ActionCallback onSelect, Composer composer, int changed) {
        ScreensBridge.choiceRow(options, selected, label, onSelect, composer, 0);
    }
}
