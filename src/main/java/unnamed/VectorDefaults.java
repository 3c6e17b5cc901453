/*
 * Holds Compose's default vector path fill type as a static int for Java callers.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** VectorKt.getDefaultFillType() (PathFillType.NonZero) under AppComposeUtilsKt's name. */
public final class VectorDefaults {
    public static final int defaultFillType = VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
