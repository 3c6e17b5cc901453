/*
 * A linked node pairing a task with the executor that should run it. next is mutable and links
 * nodes into a chain. EMPTY carries no task or executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class QueuedRunnable {
    public static final QueuedRunnable EMPTY = new QueuedRunnable();
    public final Runnable task;
    public final Executor executor;
    public QueuedRunnable next;

    public QueuedRunnable() {
        this.task = null;
        this.executor = null;
    }

    public QueuedRunnable(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
