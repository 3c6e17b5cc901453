/*
 * Base node that reports its active state to a shared Scheduler, which keeps a running count of
 * active nodes and is told whenever a node becomes active. Subclasses answer shouldUpdate and may
 * override the detach and key-event hooks, which by default do nothing and return false.
 */
package unnamed;

import unnamed.internals.OtherNames.Scheduler;
import unnamed.internals.OtherNames.Node;
import android.view.KeyEvent;

public abstract class ScopedNode {
    public final Scheduler scheduler;
    public boolean active;
    public int slot;
    public final Node parent;

    public ScopedNode(Scheduler scheduler, Node parent) {
        this.scheduler = scheduler;
        this.slot = -1;
        this.parent = parent;
    }

    public final void setActive(boolean active) {
        // A call with the current value changes nothing and leaves the scheduler alone.
        if(active != this.active) {
            this.active = active;
            int delta = active ? 1 : -1;
            Scheduler scheduler = this.scheduler;
            int count = scheduler.activeCount;
            scheduler.activeCount = count + delta;
            // The dispatching flag keeps a nested call out of this loop, which re-reads
            // activeCount until two reads in a row match; from count 3 with active true,
            // activeCount becomes 4, the first read gives 4, a second confirms it, and the flag is
            // cleared.
            if(!scheduler.dispatching) {
                scheduler.dispatching = true;
                while(true) {
                    int current;
                    try {
                        current = scheduler.activeCount;
                    }
                    catch(Throwable throwable) {
                        // On any error the flag is cleared before rethrowing so later calls can
                        // dispatch again.
                        scheduler.dispatching = false;
                        throw throwable;
                    }
                    if(count == current) {
                        scheduler.dispatching = false;
                        break;
                    }
                    count = current;
                }
            }
            // Only activation notifies the scheduler; deactivation just lowers the count.
            if(this.active) {
                scheduler.onNodeActivated(this);
            }
        }
    }

    public void onDetach() {
    }

    public boolean onKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public abstract boolean shouldUpdate();
}
