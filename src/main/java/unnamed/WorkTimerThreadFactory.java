/*
 * Creates threads from the default thread factory and names them with a running count, so the
 * first is WorkManager-WorkTimer-thread-0 and the next ends in 1.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class WorkTimerThreadFactory implements ThreadFactory {
    public int mThreadsCreated = 0;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = Executors.defaultThreadFactory().newThread(runnable);
        newThread.setName("WorkManager-WorkTimer-thread-" + this.mThreadsCreated);
        // The count advances only after the name is set, so numbering starts at 0.
        this.mThreadsCreated = this.mThreadsCreated + 1;
        return newThread;
    }
}
