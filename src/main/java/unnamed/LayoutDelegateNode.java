/*
 * A delegating node that owns one InnerLayoutNode and keeps it supplied with the current
 * configuration, while also delegating to the node of the active state holder. useSecondary
 * chooses between primaryState, set through updateParams, and secondaryState, which is cleared
 * when the observed STATE_FACTORY value changes. onAttach creates the inner layout once, and
 * updateParams, onObservedReadsChanged and onLayoutDirectionChange push fresh values into it.
 * pendingState records the state node currently delegated, so it can be undelegated before the
 * target changes.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import unnamed.internals.ComposeNames.DelegatingNode;
import unnamed.internals.ComposeNames.AttachAwareNode;
import unnamed.internals.ComposeNames.ObserverNode;
import unnamed.internals.ComposeNames.StateFactory;
import unnamed.internals.ComposeNames.LayoutSpec;
import unnamed.internals.ComposeNames.AlignmentSpec;
import unnamed.internals.ComposeNames.Emitter;
import unnamed.internals.ComposeNames.StateHolder;
import unnamed.internals.ComposeNames.InnerLayoutNode;
import unnamed.internals.ComposeNames.DelegatableNode;
import unnamed.internals.ComposeNames.LocalReader;
import unnamed.internals.ComposeNames.LocalKeys;
import unnamed.internals.ComposeNames.ReadObserver;
import unnamed.internals.ComposeNames.NodeCallback;
import unnamed.internals.ComposeNames.NodeUtils;
import unnamed.internals.ComposeNames.LayoutModifierBase;

public final class LayoutDelegateNode extends DelegatingNode implements AttachAwareNode, ObserverNode {
    /**
     * The last STATE_FACTORY value read. A different value resets secondaryState and the delegated
     * state node.
     */
    public StateFactory lastKey;
    public LayoutSpec spec;
    public Orientation orientation;
    public boolean clipToBounds;
    public AlignmentSpec alignment;
    public Emitter scaleParams;
    public OffsetDefaults contentScale;
    /**
     * Cached result of isLtrOrVertical, compared in onLayoutDirectionChange to skip updates that
     * change nothing.
     */
    public boolean layoutLtr;
    public boolean useSecondary;
    /**
     * useSecondary decides which of these two feeds both the inner layout and the delegated state
     * node.
     */
    public StateHolder primaryState;
    public StateHolder secondaryState;
    /**
     * Null until the first onAttach; while null, the update paths skip pushing values into a
     * layout.
     */
    public InnerLayoutNode activeLayout;
    /**
     * The state node this node delegated to, or null. Code that switches targets must undelegate
     * it and null it before calling updateTargetState.
     */
    public DelegatableNode pendingState;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // Recomputed here because isLtrOrVertical assumes Ltr until the node is attached.
        this.layoutLtr = isLtrOrVertical();
        updateTargetState();
        // onDetach does not clear activeLayout, so a later attach reuses the existing inner layout
        // instead of delegating a second one.
        if (this.activeLayout == null) {
            LayoutSpec spec = this.spec;
            StateHolder state = this.useSecondary ? this.secondaryState : this.primaryState;
            AlignmentSpec alignment = this.alignment;
            Orientation orientation = this.orientation;
            boolean clipToBounds = this.clipToBounds;
            boolean layoutLtr = this.layoutLtr;
            Emitter params = this.scaleParams;
            OffsetDefaults contentScale = this.contentScale;
            InnerLayoutNode layout = new InnerLayoutNode(state, contentScale, alignment, params, orientation, spec,
                    clipToBounds, layoutLtr);
            delegate(layout);
            this.activeLayout = layout;
        }
    }

    @Override
    public final void onDetach() {
        // Only the state node is undelegated, and pendingState keeps its value. On the next
        // attach, updateTargetState re-delegates that same node if it is no longer attached.
        DelegatableNode pending = this.pendingState;
        if (pending != null) {
            undelegate(pending);
        }
    }

    @Override
    public final void onObservedReadsChanged() {
        // Factories are compared with KtUtils.areEqual, so an equal factory leaves state and
        // delegation untouched.
        StateFactory factory = (StateFactory) LocalReader.currentValueOf(this, LocalKeys.STATE_FACTORY);
        if (!KtUtils.areEqual(factory, this.lastKey)) {
            this.lastKey = factory;
            // The order matters: the old node is undelegated and pendingState is nulled before
            // updateTargetState, because only a null pendingState lets it choose a new target.
            this.secondaryState = null;
            DelegatableNode pending = this.pendingState;
            if (pending != null) {
                undelegate(pending);
            }
            this.pendingState = null;
            updateTargetState();
            InnerLayoutNode layout = this.activeLayout;
            if (layout != null) {
                LayoutSpec spec = this.spec;
                Orientation orientation = this.orientation;
                StateHolder state = this.useSecondary ? this.secondaryState : this.primaryState;
                boolean clipToBounds = this.clipToBounds;
                boolean layoutLtr = this.layoutLtr;
                AlignmentSpec alignment = this.alignment;
                Emitter params = this.scaleParams;
                layout.update(state, this.contentScale, alignment, params, orientation, spec, clipToBounds, layoutLtr);
            }
        }
    }

    /** Delegates to the current state's node unless that node is already attached. */
    public final void updateTargetState() {
        DelegatableNode pending = this.pendingState;
        if (pending == null) {
            if (this.useSecondary) {
                // In secondary mode, read observation is registered on this node before the target
                // state is chosen.
                ReadObserver.observeReads(this, new NodeCallback(13, this));
            }
            StateHolder state = this.useSecondary ? this.secondaryState : this.primaryState;
            if (state != null) {
                LayoutModifierBase stateNode = state.node;
                // An already-attached node is not delegated again. In that case pendingState stays
                // null and nothing is recorded.
                if (!stateNode.node.isAttached) {
                    delegate(stateNode);
                    this.pendingState = stateNode;
                    return;
                }
            }
        } else if (!((LayoutModifierBase) pending).node.isAttached) {
            delegate(pending);
        }
    }

    /**
     * Returns false only for right-to-left layout with a non-vertical orientation. For example,
     * Rtl with Horizontal gives false, Rtl with Vertical gives true, and Ltr gives true with any
     * orientation.
     */
    public final boolean isLtrOrVertical() {
        LayoutDirection direction = this.isAttached
                ? NodeUtils.requireLayoutNode(this).layoutDirection
                : LayoutDirection.Ltr;
        Orientation orientation = this.orientation;
        return direction != LayoutDirection.Rtl || orientation == Orientation.Vertical;
    }

    public final void updateParams(StateHolder state, OffsetDefaults contentScale, AlignmentSpec alignment,
            Emitter params, Orientation orientation, LayoutSpec spec, boolean useSecondary, boolean clipToBounds) {
        this.spec = spec;
        // orientation is stored before isLtrOrVertical runs further down, because that method
        // reads the field.
        this.orientation = orientation;
        boolean secondaryChanged;
        if (this.useSecondary != useSecondary) {
            this.useSecondary = useSecondary;
            secondaryChanged = true;
        } else {
            secondaryChanged = false;
        }
        boolean primaryChanged;
        if (!KtUtils.areEqual(this.primaryState, state)) {
            this.primaryState = state;
            primaryChanged = true;
        } else {
            primaryChanged = false;
        }
        // The delegated node is replaced when the mode flips, or when primaryState changed while
        // it is the active state. A primaryState change in secondary mode is stored without
        // touching delegation.
        if (secondaryChanged || (primaryChanged && !useSecondary)) {
            DelegatableNode pending = this.pendingState;
            if (pending != null) {
                undelegate(pending);
            }
            this.pendingState = null;
            updateTargetState();
        }
        this.clipToBounds = clipToBounds;
        this.alignment = alignment;
        this.scaleParams = params;
        this.contentScale = contentScale;
        boolean ltrOrVertical = isLtrOrVertical();
        this.layoutLtr = ltrOrVertical;
        InnerLayoutNode layout = this.activeLayout;
        if (layout != null) {
            // this.useSecondary has already been updated above, so the state chosen here matches
            // the new mode.
            layout.update(this.useSecondary ? this.secondaryState : this.primaryState, contentScale, alignment,
                    params, orientation, spec, clipToBounds, ltrOrVertical);
        }
    }

    @Override
    public final void onLayoutDirectionChange() {
        boolean ltrOrVertical = isLtrOrVertical();
        // Only a change of the combined flag matters; switching to Rtl while the orientation is
        // Vertical leaves it true and does nothing.
        if (this.layoutLtr != ltrOrVertical) {
            this.layoutLtr = ltrOrVertical;
            LayoutSpec spec = this.spec;
            Orientation orientation = this.orientation;
            boolean useSecondary = this.useSecondary;
            StateHolder state = useSecondary ? this.secondaryState : this.primaryState;
            boolean clipToBounds = this.clipToBounds;
            AlignmentSpec alignment = this.alignment;
            Emitter params = this.scaleParams;
            // The stored parameters are sent back through updateParams, which recomputes layoutLtr
            // and pushes it to the inner layout.
            updateParams(state, this.contentScale, alignment, params, orientation, spec, useSecondary, clipToBounds);
        }
    }
}
