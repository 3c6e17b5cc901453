/*
 * A node element with no state that creates ScaleNode instances at scale 1.0 and sets any reused
 * node back to 1.0 on update. All instances are equal to each other and share one hash, so
 * replacing one with another never counts as a change.
 */
package unnamed;

import unnamed.internals.ComposeNames.NodeElement;
import unnamed.internals.ComposeNames.LayoutModifierBase;
import unnamed.internals.ComposeNames.ScaleNode;

final class ScaleOneNodeFactory extends NodeElement {
    @Override
    public final LayoutModifierBase create() {
        ScaleNode obj = new ScaleNode();
        obj.scale = 1.0f;
        return obj;
    }

    @Override
    public final void update(LayoutModifierBase layoutModifierBase) {
        ((ScaleNode) layoutModifierBase).scale = 1.0f;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the constant scale with a constant false, so it is the same for every
        // instance, as equals requires.
        int hash = Float.hashCode(1.0f) * 31;
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All instances carry the same constant values.
        return obj instanceof ScaleOneNodeFactory;
    }

    public ScaleOneNodeFactory() {
    }
}
