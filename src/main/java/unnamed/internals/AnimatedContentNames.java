/*
 * Gives Compose's animated-content measuring types fixed Java names: a measure policy with four
 * intrinsic queries, the child and placed-item shapes it reads, a state holder, a pair, an empty
 * alignment-line map and a placement callback. Callers read and write the public fields directly,
 * and no type here checks or copies them.
 */
package unnamed.internals;

import static unnamed.internals.Names.standIn;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import unnamed.ActionCallback;
import unnamed.LayoutFactory;
import unnamed.RangeMaxFunction;
import unnamed.internals.ComposeNames.EmptyMarker;
import unnamed.internals.ComposeNames.LayoutResult;

/** Names of animation's AnimatedContentMeasurePolicy copy (RangeMaxFunction). */
public final class AnimatedContentNames {
    /**
     * Private and empty, so the class serves only as a namespace for its nested types.
     */
    private AnimatedContentNames() {
    }

    /** ui's MeasurePolicy. */
    public interface LayoutPolicy {
        LayoutResult measure(LayoutFactory scope, List measurables, long constraints);

        /**
         * Takes the available width and returns a height; maxChildWidth below swaps the two
         * dimensions.
         */
        int maxChildHeight(IntrinsicScope scope, List measurables, int width);

        int maxChildWidth(IntrinsicScope scope, List measurables, int height);

        int maxChildIntrinsicHeight(IntrinsicScope scope, List measurables, int width);

        int maxChildIntrinsicWidth(IntrinsicScope scope, List measurables, int height);
    }

    /** ui's IntrinsicMeasureScope. */
    public interface IntrinsicScope {
    }

    /** animation's AnimatedContentTransitionScopeImpl (state = its measured size). */
    public static final class StateHolder {
        public MutableState state;
    }

    /** ui's Measurable: the four intrinsics, boxed. */
    public interface LayoutChild {
        Object getParentData();

        MeasuredItem measure(long constraints);

        /**
         * Returns boxed Integers, unlike LayoutPolicy's int results, so a caller that unboxes a
         * null result gets a NullPointerException.
         */
        Integer width(int height);

        Integer height(int width);

        Integer intrinsicWidth(int height);

        Integer intrinsicHeight(int width);
    }

    /** ui's Placeable. */
    public static final class MeasuredItem {
        public int width;
        public int height;
    }

    /** AnimatedContentTransitionScopeImpl.ChildData (leadingFlag = isTarget). */
    public static final class RangeValidator {
        public State leadingFlag;
        public State trailingFlag;
    }

    /** kotlin's Pair. */
    public static final class SizePair {
        /**
         * Set once in the constructor; with no equals or hashCode override, two pairs holding
         * equal values still compare unequal.
         */
        public final Object first;
        public final Object second;

        public SizePair(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }

    /** kotlin's emptyMap() under RangeMaxFunction's name. */
    public static final class EmptyLineMap extends EmptyMarker {
        /**
         * Its own singleton, a different reference from EmptyMarker.INSTANCE, yet
         * AbstractMap.equals treats the two as equal because both entry sets are empty.
         */
        public static final EmptyLineMap INSTANCE = new EmptyLineMap();
    }

    /** Merged placement block; kinds 1 (lookahead) and 0 place every child at its aligned position. */
    public static final class MaxCalculator implements ActionCallback {
        /**
         * Both arguments are ignored, so the instance carries no state.
         */
        public MaxCalculator(RangeMaxFunction policy, int kind) {
        }

        @Override
        public Object invoke(Object scope) {
            // Never returns normally: it throws whatever standIn() builds.
            throw standIn();
        }
    }
}
