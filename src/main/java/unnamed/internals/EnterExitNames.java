package unnamed.internals;

import static unnamed.internals.Names.standIn;

import androidx.compose.runtime.State;

import unnamed.ActionCallback;
import unnamed.SharedTransitionModifier;
import unnamed.internals.ComposeNames.LayoutModifierBase;
import unnamed.internals.ComposeNames.LayoutResult;
import unnamed.LayoutFactory;

/**
 * Names of animation's EnterExitTransitionElement/ModifierNode copies (DraggableElement, SharedTransitionModifier).
 * DraggableElement types its fields under other names than the node it fills: those names are declared as subtypes
 * of the node's (AnimationSpec of LazyAnimation...).
 */
public final class EnterExitNames {
    private EnterExitNames() {
    }

    // ---- the node's names ----

    /** ui's Modifier.Node (the int is the node's kind set). */
    public abstract static class NodeBase extends LayoutModifierBase {
        public NodeBase(int kindSet) {
        }

        public abstract void onReset(LayoutHandle scope);

        public abstract void resetOffset();
    }

    /** ui's LayoutModifierNode as the node implements it. */
    public interface MeasuringNode {
        LayoutResult measure(LayoutFactory scope, MeasurableChild measurable, long constraints);
    }

    public static final class LayoutHandle {
    }

    /** ui's Measurable. */
    public interface MeasurableChild {
        EvalResult measure(long constraints);
    }

    /** ui's Placeable. */
    public static final class EvalResult {
        public int width;
        public int height;
    }

    /** animation's Transition (currentSegment = getSegment). */
    public static class StateTransition {
        public PhaseValue currentState;
        public State targetState;

        public Segment currentSegment() {
            throw standIn();
        }
    }

    /** Transition.currentState. */
    public static final class PhaseValue {
        public Object read() {
            throw standIn();
        }
    }

    /** Transition.Segment (isTransition = isTransitioningTo). */
    public interface Segment {
        boolean isTransition(Object initial, Object target);
    }

    /** animation's EnterExitState. */
    public enum VisibilityPhase {
        PreEnter, Visible, PostExit
    }

    /** Transition.DeferredAnimation. */
    public static class LazyAnimation {
        public AnimatedState animate(Object transitionSpec, Object overrideValue, Object overrideVelocity,
                Object targetValueByState) {
            throw standIn();
        }
    }

    /** compose State of an animated value. */
    public interface AnimatedState extends State {
    }

    /** EnterTransition (data = its TransitionData). */
    public static final class EnterSpec {
        public TransitionData data;
    }

    /** ExitTransition. */
    public static final class ExitSpec {
        public TransitionData data;
    }

    /** animation's TransitionData. */
    public static final class TransitionData {
        public ResizeSpec resize;
        public ScaleSpec scale;
    }

    /** animation's ChangeSize. */
    public static final class ResizeSpec {
        public AlignmentValue alignment;
    }

    /** animation's Scale (the copy's Scale class). */
    public static final class ScaleSpec {
        public long transformOrigin;
    }

    /** ui's Alignment. */
    public interface AlignmentValue {
    }

    /** Alignment.TopStart. */
    public static final class ContentAlignment {
        public static final AlignmentValue DEFAULT = new AlignmentValue() {
        };
    }

    /** The node's overriding values (a newer holder than older animation releases have). */
    public static class GraphicsSpec {
        public float alpha;
        public float scale;
        public ScaleSource scaleSource;
        public long transformOrigin;
        public long size;

        public boolean isActive() {
            throw standIn();
        }
    }

    public static final class ScaleSource {
        public float value() {
            throw standIn();
        }
    }

    /** kotlin's Function0 of the node's isEnabled. */
    public interface ValueProvider {
        Object get();
    }

    /** animation's GraphicsLayerBlockForEnterExit. */
    public static class LayerAnimations {
        public LazyAnimation alphaAnimation;
        public LazyAnimation scaleAnimation;
        public LazyAnimation originAnimation;
        public StateTransition transition;
        public EnterSpec enter;
        public ExitSpec exit;
        public GraphicsSpec spec;
    }

    /** A boxed TransformOrigin. */
    public static final class OriginValue {
        public OriginValue(long packed) {
        }
    }

    /** A boxed IntSize (bits = its packed value). */
    public static final class PackedValue {
        public long bits;

        public static boolean isSame(long first, long second) {
            return first == second;
        }
    }

    /** A boxed IntOffset. */
    public static final class PackedSize {
        public long packed;

        public PackedSize(long packed) {
            this.packed = packed;
        }
    }

    /** ui-util's unpackFloat1/unpackFloat2. */
    public static final class PackedFloats {
        public static float first(long packed) {
            throw standIn();
        }

        public static float second(long packed) {
            throw standIn();
        }
    }

    /** ui's Constraints(...) and Constraints.constrain. */
    public static final class ConstraintHelpers {
        public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
            throw standIn();
        }

        public static long constrain(long constraints, long size) {
            throw standIn();
        }
    }

    /** EnterExitTransition's default specs. */
    public static final class DefaultSpecs {
        public static final Object ORIGIN_SPEC = new Object();
        public static final Object INT_OFFSET_SPEC = new Object();
    }

    // ---- the node's merged lambdas (constructed only) ----

    /** Kinds 1 and 2: the slide and size transition specs; (node, size): the slide target by state. */
    public static final class NodeSpecLambda {
        public NodeSpecLambda(SharedTransitionModifier node, int kind) {
        }

        public NodeSpecLambda(SharedTransitionModifier node, long size) {
        }
    }

    /** Kinds 0 and 1: the size and offset targets by state. */
    public static final class NodeTargetLambda {
        public NodeTargetLambda(SharedTransitionModifier node, long size, int kind) {
        }
    }

    /** Kinds 0 and 1: the alpha and scale transition specs. */
    public static final class SpecLambda {
        public SpecLambda(int kind, EnterSpec enter, ExitSpec exit) {
        }
    }

    /** Kinds 0 and 1: the alpha and scale targets by state. */
    public static final class TargetLambda {
        public TargetLambda(EnterSpec enter, ExitSpec exit, GraphicsSpec spec, int kind) {
        }
    }

    /** The transform-origin target by state, and the graphics-layer block. */
    public static final class LayerLambda {
        public LayerLambda(OriginValue origin, EnterSpec enter, ExitSpec exit, GraphicsSpec spec) {
        }

        public LayerLambda(GraphicsSpec spec, AnimatedState alpha, AnimatedState scale, AnimatedState origin) {
        }
    }

    /** Kinds 1 and 2: place the child at (0, 0). */
    public static final class PlaceBlock implements ActionCallback {
        public PlaceBlock(EvalResult placeable, int kind) {
        }

        @Override
        public Object invoke(Object scope) {
            throw standIn();
        }
    }

    /** Places the child with the layer block at its aligned, slid and offset position. */
    public static final class AnimatedPlaceBlock implements ActionCallback {
        public AnimatedPlaceBlock(SharedTransitionModifier node, AnimatedState size, long childSize, long targetSize,
                long constrainedSize, EvalResult placeable, long offset, LayerLambda layerBlock) {
        }

        @Override
        public Object invoke(Object scope) {
            throw standIn();
        }
    }

    // ---- DraggableElement's names of the same types ----

    public static final class TransitionHolder extends StateTransition {
    }

    public static final class AnimationSpec extends LazyAnimation {
    }

    public static final class TransitionMode extends GraphicsSpec {
    }

    public interface Provider extends ValueProvider {
    }

    public static final class GestureSpec extends LayerAnimations {
    }
}
