package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.clickable(onClick); the boolean and the label are default-masked placeholders (mask 15). */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Provider onClick, int defaults) {
        return EditorBridge.clickable(modifier, onClick);
    }
}
