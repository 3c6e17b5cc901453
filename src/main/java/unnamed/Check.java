package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Two things under one name: the static throw helpers of checkNotNull/when, and the merged alignment lambda of
 * Arrangement.spacedBy(space, alignment) (`new Check(kind)`): kind 1 centres vertically; kind 2 is the slot of a
 * plain spacedBy(space), which has no alignment.
 */
public final class Check implements Function2 {
    public final int kind;

    public Check(int kind) {
        this.kind = kind;
    }

    /** (size, layoutDirection) -> offset of the content in the remaining space. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Alignment.Companion.getCenterVertically().align(0, (Integer) size);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The exhaustive-when failure, as MultiFunction spells it. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** throw IllegalStateException(message). */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
