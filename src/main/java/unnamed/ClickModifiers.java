package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** foundation's Modifier.clickable as ListItemContent calls it. */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    /**
     * clickable(enabled, onClickLabel, role, onClick): the call dropped role; [defaults] is the mask over
     * (enabled 0, onClickLabel 1, role 2, onClick 3).
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return ScreensBridge.clickable(modifier, (defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : onClickLabel, onClick);
    }
}
