/*
 * Holds an optional cancellation cause. When CompletableFutureBase.generateCauses is set, the two
 * shared cause-less instances stay null; otherwise they are two distinct objects, each with a null
 * cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import unnamed.internals.AndroidxNames.CompletableFutureBase;

public final class CancellationResult {
    public static CancellationResult CANCELLED_NO_TRACE;
    public static CancellationResult ALTERNATE_NO_TRACE;
    public final Throwable cause;

    static {
        if (CompletableFutureBase.generateCauses) {
            CANCELLED_NO_TRACE = null;
            ALTERNATE_NO_TRACE = null;
        } else {
            CANCELLED_NO_TRACE = new CancellationResult(null);
            ALTERNATE_NO_TRACE = new CancellationResult(null);
        }
    }

    /**
     * The cause may be null.
     */
    public CancellationResult(CancellationException cancellationException) {
        this.cause = cancellationException;
    }
}
