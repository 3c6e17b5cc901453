/*
 * Value holder for a scale amount, a packed transform origin and an animation spec, with equality,
 * hashing and a readable text form over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import unnamed.internals.TransitionNames.AnimationSpec;
import unnamed.internals.TransitionNames.TransformOrigins;
import unnamed.internals.ComposeNames.HashUtils;

public final class Scale {
    public final float scale;
    public final long transformOrigin;
    public final AnimationSpec animationSpec;

    public Scale(float scale, long transformOrigin, AnimationSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Scale)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if(Float.compare(this.scale, ((Scale)other).scale) != 0) {
            return false;
        }
        if(!TransformOrigins.areEqual(this.transformOrigin, ((Scale)other).transformOrigin)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals and accepts null on either side.
        return Intrinsics.areEqual(this.animationSpec, ((Scale)other).animationSpec);
    }

    @Override
    public final int hashCode() {
        int stable = TransformOrigins.stable;
        // Built as in a data class: the scale hash times 31, combined with the origin, then the
        // animation spec hash added last.
        int partial = HashUtils.combine(this.transformOrigin, Float.hashCode(this.scale) * 0x1F, 0x1F);
        return this.animationSpec.hashCode() + partial;
    }

    @Override
    public final String toString() {
        String origin = TransformOrigins.format(this.transformOrigin);
        return "Scale(scale=" + this.scale + ", transformOrigin=" + origin + ", animationSpec=" + this.animationSpec + ")";
    }
}
