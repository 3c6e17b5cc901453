/*
 * Holds two fresh Completer sets plus the host and owner for node invalidation.
 * scheduleInvalidation puts a reference to invalidateNodes on the owner's t0 queue and then sets
 * invalidated, after which further calls return at once; no method here clears the flag.
 */
package unnamed;

import unnamed.internals.ComposeNames.Completer;
import unnamed.internals.ComposeNames.SetDefaults;
import unnamed.internals.ComposeNames.NodeHost;
import unnamed.internals.ComposeNames.NodeOwner;
import unnamed.internals.ComposeNames.InvalidationQueue;

public final class NodeInvalidator {

    public final Completer dirtyNodes;
    public boolean invalidated;
    public final NodeHost nodeHost;
    public final NodeOwner nodeOwner;
    public final Completer pendingNodes;

    public NodeInvalidator(NodeHost nodeHost, NodeOwner nodeOwner) {
        this.nodeHost = nodeHost;
        this.nodeOwner = nodeOwner;
        Completer emptySet = SetDefaults.a;
        this.dirtyNodes = new Completer();
        this.pendingNodes = new Completer();
    }

    public final void scheduleInvalidation() {
        if (this.invalidated) {
            return;
        }
        // A new reference is built on each call; e receives it, and a runs only when e returns
        // false.
        MethodReference invalidateCallback = new MethodReference(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 4);
        InvalidationQueue invalidationQueue = this.nodeOwner.t0;
        if (!invalidationQueue.e(invalidateCallback)) {
            invalidationQueue.a(invalidateCallback);
        }
        this.invalidated = true;
    }
}
