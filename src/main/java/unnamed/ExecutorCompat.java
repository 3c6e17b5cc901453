/*
 * Gives callers an Executor that posts each task to the main thread, as ContextCompat provides it
 * for the given Context.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** ContextCompat.getMainExecutor under AppComposeUtilsKt's name. */
public final class ExecutorCompat {
    private ExecutorCompat() {
    }

    public static Executor mainExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
