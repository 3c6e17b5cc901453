package unnamed.internals;

import static unnamed.internals.Names.standIn;

import androidx.compose.animation.core.FiniteAnimationSpec;

import unnamed.Fade;
import unnamed.Scale;

/** Names of animation's enter/exit specs (Fade, Scale, StateTransitionAction kinds 0 to 2). */
public final class TransitionNames {
    private TransitionNames() {
    }

    /** The transition spec that StateTransitionAction's spec lambdas return. */
    public interface TransitionSpec {
    }

    /** animation's FiniteAnimationSpec, as Fade and Scale hold it. */
    public interface AnimationSpec extends TransitionSpec, FiniteAnimationSpec {
    }

    /** The default spring of the enter/exit transitions. */
    public static final class Defaults {
        public static final TransitionSpec spec = new TransitionSpec() {
        };
    }

    /** Transition.Segment (matches = isTransitioningTo). */
    public interface PhaseChange {
        boolean matches(Phase initial, Phase target);
    }

    /** animation's EnterExitState. */
    public enum Phase {
        PreEnter, Visible, PostExit
    }

    /** EnterTransition (content = its TransitionData). */
    public static final class EnterHolder {
        public TransitionContent content;
    }

    /** ExitTransition. */
    public static final class ExitHolder {
        public TransitionContent content;
    }

    /** animation's TransitionData. */
    public static final class TransitionContent {
        public Fade fade;
        public Scale scale;
    }

    /** ui's Placeable.PlacementScope. */
    public interface PlaceScope {
        void place(PlacedItem placeable, int x, int y, float zIndex);
    }

    /** ui's Placeable under StateTransitionAction's name. */
    public static final class PlacedItem {
    }

    /** TransformOrigin's equals, toString and stability flag. */
    public static final class TransformOrigins {
        public static final int stable = 0;

        public static boolean areEqual(long first, long second) {
            return first == second;
        }

        public static String format(long origin) {
            throw standIn();
        }
    }

    /** kotlin's Lambda of arity 1 as StateTransitionAction extends it: its body is dispatch. */
    public abstract static class AbstractFunction {
        public final int arity;

        public AbstractFunction(int arity) {
            this.arity = arity;
        }

        public abstract Object dispatch(Object argument);

        public Object invoke(Object argument) {
            return dispatch(argument);
        }
    }
}
