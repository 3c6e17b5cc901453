package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Modifier.clickable(onClick = ...) under AppComposeUtilsKt's name: the code's `false, null` are the enabled and
 * onClickLabel placeholders that its default mask (15) defaults.
 */
public final class ClickHelpers {
    private ClickHelpers() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return EditorBridge.clickable(modifier, onClick);
    }
}
