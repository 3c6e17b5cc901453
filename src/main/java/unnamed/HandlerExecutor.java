package unnamed;

import android.os.Handler;

import androidx.core.os.ExecutorCompat;

import java.util.concurrent.Executor;

/**
 * androidx.core's ExecutorCompat.HandlerExecutor (merged kind 2): runs each task by posting it to the handler, and
 * throws RejectedExecutionException when the handler's looper has quit.
 */
public final class HandlerExecutor implements Executor {
    private final Executor executor;

    public HandlerExecutor(Handler handler, int kind) {
        this.executor = ExecutorCompat.create(handler);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
