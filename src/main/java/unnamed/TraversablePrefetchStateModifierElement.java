/*
 * A ModifierNodeElement that carries a LazyLayoutPrefetchState into a
 * TraversablePrefetchStateNode. create builds a node that holds the state, and update writes the
 * current state into an existing node.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlin.jvm.internal.Intrinsics;

import unnamed.internals.ComposeNames.TraversablePrefetchStateNode;

final class TraversablePrefetchStateModifierElement extends ModifierNodeElement<TraversablePrefetchStateNode> {
    public final LazyLayoutPrefetchState prefetchState;

    public TraversablePrefetchStateModifierElement(LazyLayoutPrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final TraversablePrefetchStateNode create() {
        // create and update set the same field, so a new node and a reused node both end up
        // holding this element's state.
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    /**
     * Equality and hashCode depend only on prefetchState. Two elements with equal prefetchState are interchangeable.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraversablePrefetchStateModifierElement)) {
            return false;
        }
        // Compose compares elements to decide whether an existing node needs update. When the
        // prefetch states are equal, the elements count as equal and that call is skipped.
        return Intrinsics.areEqual(this.prefetchState, ((TraversablePrefetchStateModifierElement) obj).prefetchState);
    }

    public final int hashCode() {
        // Derived from prefetchState alone, which keeps it consistent with equals.
        return this.prefetchState.hashCode();
    }

    @Override
    public final void update(TraversablePrefetchStateNode node) {
        node.prefetchState = this.prefetchState;
    }

    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}
