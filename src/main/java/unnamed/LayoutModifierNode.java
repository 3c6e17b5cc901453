/*
 * Creates a Controller node for this element and lets a coroutine suspend until a
 * CompletableDeferred completes. The first awaitLayout call creates that deferred. If the linked
 * controller is attached, that call also adds a callback to the rect manager's per-id chain, flags
 * the node's rect data and schedules an update. Later calls only await the same deferred.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import unnamed.internals.ComposeNames.ModifierElement;
import unnamed.internals.ComposeNames.LayoutModifierBase;
import unnamed.internals.ComposeNames.Controller;
import unnamed.internals.ComposeNames.NodeCallback;
import unnamed.internals.ComposeNames.NodeInit;
import unnamed.internals.ComposeNames.NodeUtils;
import unnamed.internals.ComposeNames.OwnerLookup;
import unnamed.internals.ComposeNames.NodeOwner;
import unnamed.internals.ComposeNames.RectManager;
import unnamed.internals.ComposeNames.CallbackRegistry;
import unnamed.internals.ComposeNames.IntKeyMap;
import unnamed.internals.ComposeNames.RectCallbackEntry;
import unnamed.internals.ComposeNames.ArrayHolder;
import unnamed.internals.KotlinNames.CoroutineMarker;

public final class LayoutModifierNode extends ModifierElement {
    /**
     * awaitLayout registers a callback only when this is non-null and attached; it is read here,
     * never assigned.
     */
    public Controller layoutNode;
    /**
     * This stays null until the first awaitLayout call and is then reused, so later calls skip
     * registration even if the first call found no attached controller.
     */
    public CompletableDeferred state;

    @Override
    public final LayoutModifierBase createNode() {
        return new Controller(this);
    }

    @Override
    public final void update(LayoutModifierBase node) {
        Controller controller = (Controller) node;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity equality with a constant hashCode: distinct instances never compare equal, and
        // all of them share hash 234.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return 234;
    }

    /**
     * Returns COROUTINE_SUSPENDED if the await suspends, otherwise Unit; the awaited value itself
     * is discarded.
     */
    public final Object awaitLayout(BaseContinuation baseContinuation) {
        CompletableDeferred signal = this.state;
        if (signal == null) {
            signal = AppComposeUtilsKt.newJob();
            this.state = signal;
            Controller layoutNode = this.layoutNode;
            if (layoutNode != null && layoutNode.attached) {
                LayoutModifierNode element = layoutNode.element;
                NodeCallback key = new NodeCallback(7, layoutNode, element);
                NodeInit nodeInitI = NodeUtils.requireNode(layoutNode);
                int i = nodeInitI.id;
                RectManager rectManager = ((NodeOwner) OwnerLookup.requireOwner(nodeInitI)).getRectManager();
                CallbackRegistry registry = rectManager.callbackRegistry;
                registry.getClass();
                IntKeyMap callbacksById = registry.callbacksById;
                RectCallbackEntry nextInvalidated = new RectCallbackEntry(registry, i, layoutNode, key);
                // Get-or-insert: an empty slot for this id takes the new entry directly.
                Object existing = callbacksById.get(i);
                if (existing == null) {
                    callbacksById.set(i, nextInvalidated);
                    existing = nextInvalidated;
                }
                RectCallbackEntry entry = (RectCallbackEntry) existing;
                // An existing chain keeps its earlier callbacks, and the new entry is added after
                // them rather than replacing them.
                if (entry != nextInvalidated) {
                    // Append the new entry to the end of the chain for this id.
                    while (true) {
                        RectCallbackEntry next = entry.next;
                        if (next == null) {
                            break;
                        } else {
                            entry = next;
                        }
                    }
                    entry.next = nextInvalidated;
                }
                NodeInit delegateNode = NodeUtils.requireNode(layoutNode.node);
                // A layoutState of -4 skips the flag write, but the manager is still marked dirty
                // and an update is scheduled.
                if (delegateNode.layoutState != -4) {
                    ArrayHolder arrayHolder = rectManager.rectData;
                    int iD = rectManager.indexOf(delegateNode);
                    long[] jArr = (long[]) arrayHolder.array;
                    // Sets bits 63 and 60 of the word at offset 2 in this node's slot, leaving the
                    // other bits unchanged.
                    jArr[iD + 2] = (jArr[iD + 2] & 0x6fffffffffffffffL) | 0x9000000000000000L;
                }
                rectManager.dirty = true;
                rectManager.scheduleUpdate();
                layoutNode.callbackEntry = nextInvalidated;
            }
        }
        Object awaited = signal.await(baseContinuation);
        return awaited == CoroutineMarker.COROUTINE_SUSPENDED ? awaited : Unit.INSTANCE;
    }
}
