/*
 * Layout modifier node that measures its child with the incoming constraints unchanged and reports
 * the child's width and height as its own. Placement is delegated to a TagInsertBlock built from
 * the placeable and this node. toString shows the current zIndex.
 */
package unnamed;

import unnamed.internals.ComposeNames.LayoutModifierBase;
import unnamed.internals.ComposeNames.LayoutModifier;
import unnamed.internals.ComposeNames.MeasureResult;
import unnamed.internals.ComposeNames.Measurable;
import unnamed.internals.ComposeNames.Placeable;
import unnamed.internals.ComposeNames.EmptyMarker;

public final class ZIndexModifierNode extends LayoutModifierBase implements LayoutModifier {
    /**
     * Mutable, and not read during measurement itself; it is printed by toString.
     */
    public float zIndex;

    @Override
    public final MeasureResult measure(LayoutFactory measure, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        // The block gets this node rather than a copy of zIndex, so placement sees the node as it
        // is when placement runs.
        TagInsertBlock placement = new TagInsertBlock(28, placeable, this);
        return measure.createLayout(width, height, EmptyMarker.EMPTY, placement);
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + zIndex + ")";
    }
}
