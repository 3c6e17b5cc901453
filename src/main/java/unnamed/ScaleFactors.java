/*
 * Supplies a constant scale factor of 1.0 for both the horizontal and vertical axes.
 */
package unnamed;

import unnamed.internals.OtherNames.ScaleSource;

public final class ScaleFactors implements ScaleSource {
    @Override // unnamed.ScaleSource
    public final float getScaleX() {
        return 1.0f;
    }

    @Override // unnamed.ScaleSource
    public final float getScaleY() {
        return 1.0f;
    }
}
