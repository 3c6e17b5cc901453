/*
 * Builds a rounded-corner shape from a plain float radius through AppComposeBridge.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

/** RoundedCornerShape(radius.dp) under AppComposeUtilsKt's name. */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static Shape rounded(float radius) {
        return AppComposeBridge.rounded(radius);
    }
}
