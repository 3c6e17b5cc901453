/*
 * An immutable value naming a point in a selectable item: a direction, an offset within the item,
 * and the item's id. Equality and hashing use all three fields.
 */
package unnamed;

import unnamed.internals.ComposeNames.Direction;
import unnamed.internals.ComposeNames.ObjectHelpers;

public final class AnchorInfo {
    public final Direction direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(Direction direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchor = (AnchorInfo) other;
        // Direction is compared by reference identity, not with equals.
        if (this.direction != anchor.direction) {
            return false;
        }
        if (this.offset != anchor.offset) {
            return false;
        }
        return this.selectableId == anchor.selectableId;
    }

    public int hashCode() {
        // Built only from the three fields equals compares, so equal anchors always hash alike.
        return Long.hashCode(this.selectableId) + ObjectHelpers.hashStep(this.offset, this.direction.hashCode() * 31, 31);
    }

    public String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
