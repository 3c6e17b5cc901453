package unnamed;

import unnamed.internals.ComposeNames.FloatUtils;
import unnamed.internals.ComposeNames.HashUtils;

public final class Vec2 {
    public final float x;
    public final float y;

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Vec2)) {
            return false;
        }
        Vec2 vec2 = (Vec2) obj;
        // x and y are compared between the two objects. The other terms compare constant zeros with
        // each other.
        return FloatUtils.areEqual(0.0f, 0.0f) && FloatUtils.areEqual(0.0f, 0.0f) && FloatUtils.areEqual(0.0f, 0.0f) && FloatUtils.areEqual(this.x, vec2.x) && FloatUtils.areEqual(this.y, vec2.y);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.mixFloat(0.0f, HashUtils.mixFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        // The hash mixes x and y, matching equals, so equal objects hash alike.
        int hash2 = HashUtils.mixFloat(this.x, hash, 31);
        return Float.hashCode(this.y) + hash2;
    }
}
