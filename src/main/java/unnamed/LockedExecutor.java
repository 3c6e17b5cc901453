/*
 * Holds an executor, a task scheduler and a lock object created per instance; no method here uses
 * them together.
 */
package unnamed;

import java.util.concurrent.Executor;
import unnamed.internals.KotlinNames.TaskScheduler;

public final class LockedExecutor {

    public final Executor executor;
    public final Object lock = new Object();
    public final TaskScheduler taskScheduler;

    public LockedExecutor(Executor executor, TaskScheduler taskScheduler) {
        this.executor = executor;
        this.taskScheduler = taskScheduler;
    }
}
