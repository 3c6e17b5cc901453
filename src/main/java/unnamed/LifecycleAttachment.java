/*
 * Ties a tagged registration to a lifecycle. attach marks the object attached, adds itself as an
 * observer, and registers the tag with the scheduler along with the owner handle's provider. On
 * ON_DESTROY it clears the flag and removes itself, so it can be attached again. Calling attach
 * again while still attached calls Check.fail with a message instead.
 */
package unnamed;

import unnamed.internals.AndroidxNames.LifecycleObserver;
import unnamed.internals.AndroidxNames.TaskScheduler;
import unnamed.internals.AndroidxNames.Registration;
import unnamed.internals.AndroidxNames.Holder;
import unnamed.internals.AndroidxNames.Entry;
import unnamed.internals.AndroidxNames.Handle;
import unnamed.internals.AndroidxNames.LifecycleEvent;

public final class LifecycleAttachment implements LifecycleObserver, AutoCloseable {
    public boolean attached;
    public final String tag;
    public final Holder owner;

    public LifecycleAttachment(String tag, Holder ownerReg) {
        this.tag = tag;
        this.owner = ownerReg;
    }

    public final void attach(TaskScheduler requestManager, Registration lifecycle) {
        // getClass null-checks both arguments before any state changes.
        requestManager.getClass();
        lifecycle.getClass();
        if (!this.attached) {
            // The flag is set before anything is registered, so later calls see the attached state
            // at once.
            this.attached = true;
            lifecycle.addObserver(this);
            Entry sink = (Entry) this.owner.handle.provider;
            requestManager.register(this.tag, sink);
            return;
        }
        Check.fail("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(Handle owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            // Uses the lifecycle of the owner passed with the event, not the one given to attach.
            owner.getLifecycle().removeObserver(this);
        }
    }
}
