/*
 * Static helper that forwards a packed color and a shape to EditorBridge.background and returns
 * the resulting modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Modifier.background(color, shape) under AppComposeUtilsKt's name. */
public final class BackgroundModifier {
    private BackgroundModifier() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return EditorBridge.background(modifier, color, shape);
    }
}
