/*
 * Measures a list of children for a layout, then reports one size and a placement callback.
 * Children whose parent data is a RangeValidator with its leading flag set are measured first,
 * then the rest, all with the same constraints. When pn.isVertical() is true the size comes from
 * the last leading child; otherwise it is the largest width and height among children without the
 * trailing flag. Measured children and size are kept in row or column fields for the matching
 * MaxCalculator, and the four intrinsic methods each return a child maximum.
 */
package unnamed;

import java.util.List;
import unnamed.internals.ComposeNames.LayoutResult;
import unnamed.internals.ComposeNames.PackedValue;
import unnamed.internals.AnimatedContentNames.LayoutPolicy;
import unnamed.internals.AnimatedContentNames.IntrinsicScope;
import unnamed.internals.AnimatedContentNames.StateHolder;
import unnamed.internals.AnimatedContentNames.LayoutChild;
import unnamed.internals.AnimatedContentNames.MeasuredItem;
import unnamed.internals.AnimatedContentNames.RangeValidator;
import unnamed.internals.AnimatedContentNames.SizePair;
import unnamed.internals.AnimatedContentNames.EmptyLineMap;
import unnamed.internals.AnimatedContentNames.MaxCalculator;

public final class RangeMaxFunction implements LayoutPolicy {
    public final StateHolder state;
    public final MaxCalculator rowPass;
    public final MaxCalculator colPass;
    public MeasuredItem[] rowResults;
    public MeasuredItem[] colResults;
    public int rowSize;
    public int rowSizeB;
    public int colSizeA;
    public int colSizeB;

    public RangeMaxFunction(StateHolder holder) {
        state = holder;
        rowPass = new MaxCalculator(this, 1);
        colPass = new MaxCalculator(this, 0);
    }

    @Override
    public final LayoutResult measure(LayoutFactory pn, List list, long j) {
        int width;
        int height;
        // One slot per child, filled by index so the order matches the input list across both
        // passes.
        MeasuredItem[] measurableArr = new MeasuredItem[list.size()];
        int size = list.size();
        long j2 = 0;
        for (int i = 0; i < size; i++) {
            LayoutChild measurable = (LayoutChild) list.get(i);
            Object parentData = measurable.getParentData();
            RangeValidator rangeValidator = parentData instanceof RangeValidator ? (RangeValidator) parentData : null;
            if (rangeValidator != null && (Boolean) rangeValidator.leadingFlag.getValue()) {
                MeasuredItem measurable2 = measurable.measure(j);
                width = measurable2.width;
                height = measurable2.height;
                // Packs width into the high 32 bits and height into the low 32; the mask stops a
                // negative height from spreading sign bits into the width. Width 100 and height 50
                // give (100 << 32) | 50. Each later leading child overwrites this, so only the
                // last one counts.
                j2 = (height & 4294967295L) | ((long) width << 32);
                measurableArr[i] = measurable2;
            }
        }
        int size2 = list.size();
        for (int i = 0; i < size2; i++) {
            LayoutChild measurable3 = (LayoutChild) list.get(i);
            // Skips children already measured in the first pass, so each child is measured once.
            if (measurableArr[i] == null) {
                measurableArr[i] = measurable3.measure(j);
            }
        }

        SizePair pair;
        if (pn.isVertical()) {
            // If no child had the leading flag, j2 is still 0 and the size is 0 by 0.
            width = (int) (j2 >> 32);
            height = (int) (j2 & 4294967295L);
            pair = new SizePair(width, height);
        } else {
            int maxW = 0;
            int maxH = 0;
            for (int i = 0; i < size; i++) {
                MeasuredItem m = measurableArr[i];
                if (m != null) {
                    // check trailing flag
                    Object parentData = ((LayoutChild) list.get(i)).getParentData();
                    RangeValidator rv = parentData instanceof RangeValidator ? (RangeValidator) parentData : null;
                    // Trailing children are still measured and passed on, but they do not widen
                    // the size.
                    if (rv != null && (Boolean) rv.trailingFlag.getValue()) continue;
                    int w = m.width;
                    if (w > maxW) maxW = w;
                    int h = m.height;
                    if (h > maxH) maxH = h;
                }
            }
            // Width and height are maximised independently: children of 40 by 10 and 20 by 30 give
            // 40 by 30.
            pair = new SizePair(maxW, maxH);
        }

        int totalWidth = ((Number) pair.first).intValue();
        int totalHeight = ((Number) pair.second).intValue();

        boolean isVertical = pn.isVertical();
        EmptyLineMap lines = EmptyLineMap.INSTANCE;
        MaxCalculator callback;
        if (!isVertical) {
            // Only the non-vertical branch publishes its size to the shared state, packed the same
            // way as j2.
            state.state.setValue(new PackedValue(((long) totalWidth << 32) | (totalHeight & 4294967295L)));
        }
        // Each branch overwrites only its own fields, so results from an earlier call in the other
        // orientation stay in place.
        if (isVertical) {
            rowResults = measurableArr;
            rowSize = totalWidth;
            rowSizeB = totalHeight;
            callback = rowPass;
        } else {
            colResults = measurableArr;
            colSizeA = totalWidth;
            colSizeB = totalHeight;
            callback = colPass;
        }
        // Passes the fixed EmptyLineMap instance and the chosen MaxCalculator along with the
        // computed size.
        return pn.createLayout(totalWidth, totalHeight, lines, callback);
    }

    @Override
    public final int maxChildHeight(IntrinsicScope scope, List list, int i) {
        Integer max = null;
        if (!list.isEmpty()) {
            Integer first = ((LayoutChild) list.get(0)).height(i);
            max = first;
            int lastIndex = list.size() - 1;
            if (1 <= lastIndex) {
                // The first child seeds the maximum, so the scan starts at index 1 and stops after
                // the last index.
                int idx = 1;
                while (true) {
                    Integer current = ((LayoutChild) list.get(idx)).height(i);
                    if (current.compareTo(max) > 0) max = current;
                    if (idx == lastIndex) break;
                    idx++;
                }
            }
        }
        return max != null ? max : 0;
    }

    @Override
    public final int maxChildWidth(IntrinsicScope scope, List list, int i) {
        Integer max = null;
        if (!list.isEmpty()) {
            Integer first = ((LayoutChild) list.get(0)).width(i);
            max = first;
            int lastIndex = list.size() - 1;
            if (1 <= lastIndex) {
                int idx = 1;
                while (true) {
                    Integer current = ((LayoutChild) list.get(idx)).width(i);
                    if (current.compareTo(max) > 0) max = current;
                    if (idx == lastIndex) break;
                    idx++;
                }
            }
        }
        return max != null ? max : 0;
    }

    @Override
    public final int maxChildIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        Integer max = null;
        if (!list.isEmpty()) {
            Integer first = ((LayoutChild) list.get(0)).intrinsicHeight(i);
            max = first;
            int lastIndex = list.size() - 1;
            if (1 <= lastIndex) {
                int idx = 1;
                while (true) {
                    Integer current = ((LayoutChild) list.get(idx)).intrinsicHeight(i);
                    if (current.compareTo(max) > 0) max = current;
                    if (idx == lastIndex) break;
                    idx++;
                }
            }
        }
        return max != null ? max : 0;
    }

    @Override
    public final int maxChildIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        Integer max = null;
        if (!list.isEmpty()) {
            Integer first = ((LayoutChild) list.get(0)).intrinsicWidth(i);
            max = first;
            int lastIndex = list.size() - 1;
            if (1 <= lastIndex) {
                int idx = 1;
                while (true) {
                    Integer current = ((LayoutChild) list.get(idx)).intrinsicWidth(i);
                    if (current.compareTo(max) > 0) max = current;
                    if (idx == lastIndex) break;
                    idx++;
                }
            }
        }
        return max != null ? max : 0;
    }
}
