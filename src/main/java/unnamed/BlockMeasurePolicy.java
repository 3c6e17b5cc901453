/*
 * Sizes a layout box from its children under the constraints value l. Every child is measured with
 * the same l, and the box takes the largest child width and height, clamped to l. The zero-child
 * and one-child cases skip the list and the loop. Only mode 0 has a measure body; any other mode
 * throws. INTRINSIC_MEASURE is a shared mode-0 instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import unnamed.internals.ComposeNames.IntrinsicsPolicyBase;
import unnamed.internals.ComposeNames.MeasureResult;
import unnamed.internals.ComposeNames.Measurable;
import unnamed.internals.ComposeNames.Placeable;
import unnamed.internals.ComposeNames.EmptyMarker;
import unnamed.internals.ComposeNames.ConstraintMath;
import unnamed.internals.ComposeNames.ConstraintBounds;
import unnamed.internals.ComposeNames.PlaceablesBlock;
import unnamed.internals.ComposeNames.PlaceableBlock;
import unnamed.internals.ComposeNames.EmptyBlock;

public final class BlockMeasurePolicy extends IntrinsicsPolicyBase {
    /**
     * Shared mode-0 instance; its description string goes to the base class.
     */
    public static final BlockMeasurePolicy INTRINSIC_MEASURE = new BlockMeasurePolicy("Undefined intrinsics block and it is required", 0);
    /**
     * Selects the measure body; only 0 is handled, and any other value makes measure throw
     * IllegalStateException.
     */
    public final int mode;

    public BlockMeasurePolicy(String description, int mode) {
        super(description);
        this.mode = mode;
    }

    @Override
    public final MeasureResult measure(LayoutFactory factory, List list, long l) {
        switch (mode) {
            case 0:
                // Branching on the child count lets the empty and single-child cases avoid
                // allocating a list.
                int size = list.size();
                EmptyMarker emptyMarker = EmptyMarker.INSTANCE;
                MeasureResult result;
                if (size != 0) {
                    if (size != 1) {
                        ArrayList list1 = new ArrayList(list.size());
                        int size1 = list.size();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        for (int i = 0; i < size1; i++) {
                            // Each child gets the parent's own constraints, so children may differ
                            // in size; for example, children of 30x10 and 20x40 give 30x40 before
                            // clamping.
                            Placeable node = ((Measurable) list.get(i)).measure(l);
                            maxWidth = Math.max(node.width, maxWidth);
                            maxHeight = Math.max(node.height, maxHeight);
                            list1.add(node);
                        }
                        // Placeables stay in measuring order and are handed to the placement block
                        // together.
                        result = factory.createLayout(ConstraintMath.clampWidth(maxWidth, l), ConstraintMath.clampHeight(maxHeight, l), emptyMarker, new PlaceablesBlock(list1, 2));
                    } else {
                        Placeable node = ((Measurable) list.get(0)).measure(l);
                        result = factory.createLayout(ConstraintMath.clampWidth(node.width, l), ConstraintMath.clampHeight(node.height, l), emptyMarker, new PlaceableBlock(node, 9));
                    }
                } else {
                    // With no children, the box takes the minimum width and height that l allows.
                    result = factory.createLayout(ConstraintBounds.minWidth(l), ConstraintBounds.minHeight(l), emptyMarker, new EmptyBlock(18));
                }
                return result;
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
