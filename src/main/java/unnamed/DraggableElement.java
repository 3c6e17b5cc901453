/*
 * Describes one SharedTransitionModifier node by nine configuration values. create builds a fresh
 * node from them, and update copies the same nine values onto an existing node, so both methods
 * must change together when a field is added. equals and hashCode cover the same nine fields, with
 * identity comparison for three of them.
 */
package unnamed;

import unnamed.internals.ComposeNames.NodeElement;
import unnamed.internals.ComposeNames.LayoutModifierBase;
import unnamed.internals.EnterExitNames.TransitionHolder;
import unnamed.internals.EnterExitNames.AnimationSpec;
import unnamed.internals.EnterExitNames.EnterSpec;
import unnamed.internals.EnterExitNames.ExitSpec;
import unnamed.internals.EnterExitNames.TransitionMode;
import unnamed.internals.EnterExitNames.Provider;
import unnamed.internals.EnterExitNames.GestureSpec;

final class DraggableElement extends NodeElement {
    public final TransitionHolder startAnchor;
    /**
     * hashCode null-checks only the three AnimationSpec fields; the other six fields are
     * dereferenced directly and must be non-null.
     */
    public final AnimationSpec leftBound;
    public final AnimationSpec rightBound;
    public final AnimationSpec topBound;
    public final EnterSpec shape;
    public final ExitSpec border;
    public final TransitionMode mode;
    public final Provider callbacks;
    public final GestureSpec gestureSpec;

    public DraggableElement(TransitionHolder startAnchor, AnimationSpec leftBound, AnimationSpec rightBound,
            AnimationSpec topBound, EnterSpec shape, ExitSpec border, TransitionMode mode, Provider callbacks,
            GestureSpec gestureSpec) {
        this.startAnchor = startAnchor;
        this.leftBound = leftBound;
        this.rightBound = rightBound;
        this.topBound = topBound;
        this.shape = shape;
        this.border = border;
        this.mode = mode;
        this.callbacks = callbacks;
        this.gestureSpec = gestureSpec;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.startAnchor.hashCode() * 31;
        AnimationSpec leftBound = this.leftBound;
        int hashCode2 = (hashCode + (leftBound != null ? leftBound.hashCode() : 0)) * 31;
        AnimationSpec rightBound = this.rightBound;
        int hashCode3 = (hashCode2 + (rightBound != null ? rightBound.hashCode() : 0)) * 31;
        AnimationSpec topBound = this.topBound;
        int hashCode4 = (hashCode3 + (topBound != null ? topBound.hashCode() : 0)) * 31;
        int hashCode5 = (this.shape.data.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.border.data.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.callbacks.hashCode() + hashCode6) * 31;
        // hashCode7 already carries the multiply by 31, so gestureSpec enters at the same weight
        // as callbacks, and mode is added last without a further multiply.
        int hashCode8 = this.gestureSpec.hashCode() * 31 + hashCode7;
        return this.mode.hashCode() + hashCode8;
    }

    @Override
    public final LayoutModifierBase create() {
        // The arguments follow the field declaration order, which update repeats field for field.
        return new SharedTransitionModifier(this.startAnchor, this.leftBound, this.rightBound, this.topBound,
                this.shape, this.border, this.mode, this.callbacks, this.gestureSpec);
    }

    @Override
    public final void update(LayoutModifierBase layoutModifierBase) {
        // The cast is unchecked, so update expects a node that create built.
        SharedTransitionModifier node = (SharedTransitionModifier) layoutModifierBase;
        // The node uses other names: startAnchor goes to transition, the three bounds to
        // offsetAnim, intOffsetAnim and sizeAnim, shape and border to enterData and exitData, mode
        // to transitionSpec, callbacks to enabledProvider and gestureSpec to animationSet.
        node.transition = this.startAnchor;
        node.offsetAnim = this.leftBound;
        node.intOffsetAnim = this.rightBound;
        node.sizeAnim = this.topBound;
        node.enterData = this.shape;
        node.exitData = this.border;
        node.transitionSpec = this.mode;
        node.enabledProvider = this.callbacks;
        node.animationSet = this.gestureSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null.
        if (!(obj instanceof DraggableElement)) {
            return false;
        }
        DraggableElement draggableElement = (DraggableElement) obj;
        // startAnchor, mode and callbacks must be the same instances, while the remaining six
        // fields are compared by value. Identity here still agrees with hashCode, because
        // identical objects hash alike.
        return draggableElement.startAnchor == this.startAnchor
                && KtUtils.areEqual(draggableElement.leftBound, this.leftBound)
                && KtUtils.areEqual(draggableElement.rightBound, this.rightBound)
                && KtUtils.areEqual(draggableElement.topBound, this.topBound)
                && draggableElement.shape.equals(this.shape)
                && KtUtils.areEqual(draggableElement.border, this.border)
                && draggableElement.mode == this.mode
                && draggableElement.callbacks == this.callbacks
                && KtUtils.areEqual(draggableElement.gestureSpec, this.gestureSpec);
    }
}
