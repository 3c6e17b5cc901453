/*
 * An abstract coroutine dispatcher with a use count, a lazily created queue of tasks, and a
 * keepAlive flag. Subclasses supply shutdown and nextDelay. release calls shutdown once the count
 * reaches zero or below, but only after a non-unconfined acquire has set keepAlive. Tasks run
 * first in, first out, one per processNextTask call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.internals.KotlinNames.TaskDeque;
import unnamed.internals.KotlinNames.QueuedTask;

public abstract class TaskEventLoop extends CoroutineDispatcher {
    public static final int INITIAL_COUNT = 0;

    public TaskDeque taskQueue;
    public long refCount;
    public boolean keepAlive;

    public abstract void shutdown();

    public abstract long nextDelay();

    // Unconfined uses are counted in the upper 32 bits, the others in the lower bits.
    public final void acquire(boolean unconfined) {
        long delta;
        if (unconfined) {
            delta = 4294967296L;
        } else {
            delta = 1;
        }
        this.refCount = delta + this.refCount;
        if (!unconfined) {
            this.keepAlive = true;
        }
    }

    public final void release(boolean unconfined) {
        // For example, acquire(true) then acquire(false) gives 4294967297, and releasing both
        // brings the count back to 0, which triggers shutdown.
        this.refCount -= unconfined ? 4294967296L : 1L;
        // keepAlive is never cleared here, so shutdown can run on every later release that leaves
        // the count at zero or below.
        if (this.refCount <= 0 && this.keepAlive) {
            shutdown();
        }
    }

    public final void enqueue(QueuedTask task) {
        TaskDeque queue = this.taskQueue;
        if (queue == null) {
            queue = new TaskDeque();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    public final boolean processNextTask() {
        TaskDeque queue = this.taskQueue;
        // A missing or empty queue yields no task, and false is returned without running anything.
        QueuedTask task = queue != null ? (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst()) : null;
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
