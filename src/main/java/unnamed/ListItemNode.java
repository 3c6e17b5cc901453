/*
 * Node that records its depth and the shared sibling list it may belong to, plus optional width
 * bounds and anchor points filled in later, all null at creation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import unnamed.internals.OtherNames.Sized;
import unnamed.internals.OtherNames.AnchorPoint;

public final class ListItemNode implements Sized {
    public final int depth;
    public final List siblings;
    public Float minWidth;
    public Float maxWidth;
    public AnchorPoint startAnchor;
    public AnchorPoint endAnchor;

    public ListItemNode(ArrayList siblings, int depth) {
        this.depth = depth;
        this.siblings = siblings;
        this.minWidth = null;
        this.maxWidth = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isInList() {
        // No equals override here, so contains finds only this exact instance, scanning the
        // sibling list.
        return this.siblings.contains(this);
    }
}
