/*
 * Measures one child and reports a layout size that is animated across an enter/exit visibility
 * transition. A lookahead pass measures the child without animation and records its size in
 * lastOffset. A later pass first reads the enabled flag, and if it is false the child's size is
 * reported directly. Otherwise that pass builds alpha, scale and transform-origin animations from
 * animationSet and animates the reported size from the recorded size. It also animates an offset
 * and a resize, then hands all of these to AnimatedPlaceBlock for placement. cachedValue keeps one
 * alignment for the whole transition, and resetOffset clears the recorded size.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;

import unnamed.internals.ComposeNames.EmptyMarker;
import unnamed.internals.ComposeNames.LayoutResult;
import unnamed.internals.EnterExitNames.NodeBase;
import unnamed.internals.EnterExitNames.MeasuringNode;
import unnamed.internals.EnterExitNames.StateTransition;
import unnamed.internals.EnterExitNames.LazyAnimation;
import unnamed.internals.EnterExitNames.EnterSpec;
import unnamed.internals.EnterExitNames.ExitSpec;
import unnamed.internals.EnterExitNames.GraphicsSpec;
import unnamed.internals.EnterExitNames.ValueProvider;
import unnamed.internals.EnterExitNames.LayerAnimations;
import unnamed.internals.EnterExitNames.AlignmentValue;
import unnamed.internals.EnterExitNames.NodeSpecLambda;
import unnamed.internals.EnterExitNames.LayoutHandle;
import unnamed.internals.EnterExitNames.VisibilityPhase;
import unnamed.internals.EnterExitNames.ResizeSpec;
import unnamed.internals.EnterExitNames.ContentAlignment;
import unnamed.internals.EnterExitNames.MeasurableChild;
import unnamed.internals.EnterExitNames.EvalResult;
import unnamed.internals.EnterExitNames.PlaceBlock;
import unnamed.internals.EnterExitNames.SpecLambda;
import unnamed.internals.EnterExitNames.TargetLambda;
import unnamed.internals.EnterExitNames.AnimatedState;
import unnamed.internals.EnterExitNames.OriginValue;
import unnamed.internals.EnterExitNames.ScaleSpec;
import unnamed.internals.EnterExitNames.TransitionData;
import unnamed.internals.EnterExitNames.DefaultSpecs;
import unnamed.internals.EnterExitNames.LayerLambda;
import unnamed.internals.EnterExitNames.PackedValue;
import unnamed.internals.EnterExitNames.ConstraintHelpers;
import unnamed.internals.EnterExitNames.NodeTargetLambda;
import unnamed.internals.EnterExitNames.PackedSize;
import unnamed.internals.EnterExitNames.PackedFloats;
import unnamed.internals.EnterExitNames.AnimatedPlaceBlock;

public final class SharedTransitionModifier extends NodeBase implements MeasuringNode {
    public StateTransition transition;
    public LazyAnimation offsetAnim;
    public LazyAnimation intOffsetAnim;
    public LazyAnimation sizeAnim;
    public EnterSpec enterData;
    public ExitSpec exitData;
    public GraphicsSpec transitionSpec;
    public ValueProvider enabledProvider;
    /**
     * Holds the alpha, scale and origin animations together with their enter/exit specs; measure
     * reads it on every pass that is not lookahead.
     */
    public LayerAnimations animationSet;
    // Packed size; -9223372034707292160L marks it as unset.
    public long lastOffset;
    /**
     * Set while the transition's current and target states differ and cleared when they match, so
     * each new transition picks its alignment once.
     */
    public AlignmentValue cachedValue;
    /**
     * Spec providers passed to offsetAnim and sizeAnim, built once with selectors 1 and 2 so every
     * measure passes the same instances.
     */
    public final NodeSpecLambda offsetProvider;
    public final NodeSpecLambda sizeProvider;

    public SharedTransitionModifier(
            StateTransition transition,
            LazyAnimation offsetAnim,
            LazyAnimation intOffsetAnim,
            LazyAnimation sizeAnim,
            EnterSpec enterData,
            ExitSpec exitData,
            GraphicsSpec transitionSpec,
            ValueProvider enabledProvider,
            LayerAnimations animationSet) {
        super(1);
        this.transition = transition;
        this.offsetAnim = offsetAnim;
        this.intOffsetAnim = intOffsetAnim;
        this.sizeAnim = sizeAnim;
        this.enterData = enterData;
        this.exitData = exitData;
        this.transitionSpec = transitionSpec;
        this.enabledProvider = enabledProvider;
        this.animationSet = animationSet;
        // Starting unset means a measure that runs before any lookahead pass animates relative to
        // the child's own measured size.
        this.lastOffset = -9223372034707292160L;
        ConstraintHelpers.create(0, 0, 0, 0, 15);
        this.offsetProvider = new NodeSpecLambda(this, 1);
        this.sizeProvider = new NodeSpecLambda(this, 2);
    }

    @Override
    public final void onReset(LayoutHandle scope) {}

    /**
     * With the recorded size discarded, the next measure that is not lookahead starts from the
     * child's fresh size until another lookahead pass records a new one.
     */
    @Override
    public final void resetOffset() {
        this.lastOffset = -9223372034707292160L;
    }

    /**
     * While entering (PreEnter to Visible), the enter resize alignment wins and the exit one is
     * the fallback; in any other segment the order is reversed. For example, when entering with a
     * null enter alignment and an exit alignment A, A is returned. If the first side has no resize
     * spec and the second side has no resize spec either, the result is null.
     */
    public final AlignmentValue pickInitialValue() {
        if (this.transition.currentSegment().isTransition(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
            ResizeSpec target = this.enterData.data.resize;
            if (target != null) {
                AlignmentValue initial = target.alignment;
                if (initial != null) {
                    return initial;
                }
            }
            target = this.exitData.data.resize;
            if (target != null) {
                return target.alignment;
            }
        } else {
            ResizeSpec target = this.exitData.data.resize;
            if (target != null) {
                AlignmentValue initial = target.alignment;
                if (initial != null) {
                    return initial;
                }
            }
            target = this.enterData.data.resize;
            if (target != null) {
                return target.alignment;
            }
        }
        return null;
    }

    // NaN falls back to zero.
    private static float zeroIfNaN(float value) {
        return Float.isNaN(value) ? 0.0f : value;
    }

    @Override
    public final LayoutResult measure(LayoutFactory measureScope, MeasurableChild measurable, long constraints) {
        // States that are equal mean no transition is running, so the alignment is dropped and a
        // new one is chosen at the first measure of the next transition.
        if (this.transition.currentState.read() == this.transition.targetState.getValue()) {
            this.cachedValue = null;
        } else if (this.cachedValue == null) {
            AlignmentValue initial = this.pickInitialValue();
            // Falling back to ContentAlignment.DEFAULT keeps cachedValue non-null for as long as a
            // transition runs.
            this.cachedValue = initial == null ? ContentAlignment.DEFAULT : initial;
        }

        // The size recorded here becomes lastOffsetLocal for the target lambdas of later passes
        // that are not lookahead.
        if (measureScope.isLookingAhead()) {
            EvalResult placeable = measurable.measure(constraints);
            // Width in the high 32 bits, height in the low 32 bits.
            long placeableSize = ((long) placeable.width << 32) | ((long) placeable.height & 0xFFFFFFFFL);
            this.lastOffset = placeableSize;
            // Unpacking reverses the packing: a 300x200 child packs to (300L << 32) | 200 and
            // unpacks to width 300 and height 200. The mask stops a negative height from
            // overwriting the width bits.
            int width = (int) (placeableSize >> 32);
            int height = (int) (placeableSize & 0xFFFFFFFFL);
            return measureScope.createLayout(width, height, EmptyMarker.INSTANCE, new PlaceBlock(placeable, 1));
        }

        // When disabled, no animation is started and lastOffset keeps whatever value it already
        // had.
        if (!((Boolean) this.enabledProvider.get()).booleanValue()) {
            EmptyMarker emptySpec = EmptyMarker.INSTANCE;
            EvalResult placeable = measurable.measure(constraints);
            return measureScope.createLayout(placeable.width, placeable.height, emptySpec, new PlaceBlock(placeable, 2));
        }

        LayerAnimations animationSet = this.animationSet;
        LazyAnimation alphaAnim = animationSet.alphaAnimation;
        GraphicsSpec animationSpec = animationSet.spec;
        LazyAnimation scaleAnim = animationSet.scaleAnimation;
        StateTransition targetState = animationSet.transition;
        EnterSpec enterDataLocal = animationSet.enter;
        TransitionData enterAlphaScale = enterDataLocal.data;
        ExitSpec exitDataLocal = animationSet.exit;
        LazyAnimation boundsAnim = animationSet.originAnimation;

        // Each layer animation is optional: a null LazyAnimation yields a null state, which
        // LayerLambda receives as is. Alpha from animationSpec is passed as an override only while
        // the spec is active.
        AnimatedState alphaState = alphaAnim == null
                ? null
                : alphaAnim.animate(
                        new SpecLambda(0, enterDataLocal, exitDataLocal),
                        animationSpec.isActive() ? Float.valueOf(animationSpec.alpha) : null,
                        null,
                        new TargetLambda(enterDataLocal, exitDataLocal, animationSpec, 0));

        // Scale works like alpha and also passes a one-dimensional vector from scaleSource's
        // value; that value becomes 0 when scaleSource is absent or its value is NaN.
        AnimatedState scaleState = scaleAnim == null
                ? null
                : scaleAnim.animate(
                        new SpecLambda(1, enterDataLocal, exitDataLocal),
                        animationSpec.isActive() ? Float.valueOf(animationSpec.scale) : null,
                        animationSpec.isActive() ? new AnimationVector1D(animationSpec.scaleSource == null ? 0.0f : zeroIfNaN(animationSpec.scaleSource.value())) : null,
                        new TargetLambda(enterDataLocal, exitDataLocal, animationSpec, 1));

        // When the visibility state is PreEnter, the enter scale's transform origin is used first
        // and the exit one second; otherwise the exit scale's origin is used first. The origin is
        // null when neither side has a scale spec.
        OriginValue parentEnterOrigin;
        if (targetState.currentState.read() == VisibilityPhase.PreEnter) {
            ScaleSpec scale = enterAlphaScale.scale;
            if (scale != null) {
                parentEnterOrigin = new OriginValue(scale.transformOrigin);
            } else {
                ScaleSpec exitScale = exitDataLocal.data.scale;
                parentEnterOrigin = exitScale == null ? null : new OriginValue(exitScale.transformOrigin);
            }
        } else {
            ScaleSpec scale = exitDataLocal.data.scale;
            if (scale != null) {
                parentEnterOrigin = new OriginValue(scale.transformOrigin);
            } else {
                ScaleSpec enterScale = enterAlphaScale.scale;
                parentEnterOrigin = enterScale == null ? null : new OriginValue(enterScale.transformOrigin);
            }
        }

        // The origin animation always uses DefaultSpecs.ORIGIN_SPEC, and its target lambda
        // receives the fallback origin chosen above.
        AnimatedState enterExitState = boundsAnim == null
                ? null
                : boundsAnim.animate(
                        DefaultSpecs.ORIGIN_SPEC,
                        animationSpec.isActive() ? new OriginValue(animationSpec.transformOrigin) : null,
                        null,
                        new LayerLambda(parentEnterOrigin, enterDataLocal, exitDataLocal, animationSpec));

        // Bundles the spec with the three possibly-null layer states so that AnimatedPlaceBlock
        // can apply them when placing the child.
        LayerLambda bounds = new LayerLambda(animationSpec, alphaState, scaleState, enterExitState);
        EvalResult placeable = measurable.measure(constraints);
        long placeableSize = ((long) placeable.width << 32) | ((long) placeable.height & 0xFFFFFFFFL);
        long lastOffsetLocal = placeableSize;
        // A size recorded by lookahead takes precedence over this pass's size. For example, if
        // lookahead recorded 400x300 and the child now measures 300x200, lastOffsetLocal holds
        // 400x300.
        if (!PackedValue.isSame(this.lastOffset, -9223372034707292160L)) {
            lastOffsetLocal = this.lastOffset;
        }

        LazyAnimation offsetAnim = this.offsetAnim;
        NodeSpecLambda offsetProvider = this.offsetProvider;
        AnimatedState offsetState = offsetAnim == null
                ? null
                : offsetAnim.animate(offsetProvider, null, null, new NodeTargetLambda(this, lastOffsetLocal, 0));
        // The size reported is the animated value when offsetAnim exists and the measured size
        // otherwise, and either one goes through ConstraintHelpers.constrain with the incoming
        // constraints.
        long finalWidthSize = ConstraintHelpers.constrain(constraints, offsetState == null ? placeableSize : ((PackedValue) offsetState.getValue()).bits);

        LazyAnimation intOffsetAnim = this.intOffsetAnim;
        // A missing intOffsetAnim yields a packed value of 0, which AnimatedPlaceBlock receives in
        // place of an animated offset.
        long boundSize = intOffsetAnim == null
                ? 0L
                : ((PackedSize) intOffsetAnim.animate(
                        DefaultSpecs.INT_OFFSET_SPEC,
                        null,
                        null,
                        new NodeTargetLambda(this, lastOffsetLocal, 1)).getValue()).packed;

        LazyAnimation boundsAnimLocal = this.sizeAnim;
        NodeSpecLambda sizeProvider = this.sizeProvider;
        // transitionSpec's size is passed to the resize animation as an override only while the
        // spec is active; the target lambda is given the recorded size.
        AnimatedState finalSizeState = boundsAnimLocal == null
                ? null
                : boundsAnimLocal.animate(
                        sizeProvider,
                        this.transitionSpec.isActive() ? new PackedSize(this.transitionSpec.size) : null,
                        this.transitionSpec.isActive() ? new AnimationVector2D(zeroIfNaN(PackedFloats.first(0L)), zeroIfNaN(PackedFloats.second(0L))) : null,
                        new NodeSpecLambda(this, lastOffsetLocal));

        // The layout takes its width and height from the constrained value rather than from the
        // child; AnimatedPlaceBlock receives the measured, recorded and constrained sizes to place
        // the child inside it.
        int width = (int) (finalWidthSize >> 32);
        int height = (int) (finalWidthSize & 0xFFFFFFFFL);
        return measureScope.createLayout(width, height, EmptyMarker.INSTANCE, new AnimatedPlaceBlock(this, finalSizeState, placeableSize, lastOffsetLocal, finalWidthSize, placeable, boundSize, bounds));
    }
}
