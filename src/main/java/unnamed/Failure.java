/*
 * Wraps a non-null throwable; two shared instances carry fixed errors for failing to finish a
 * future and for an unexpectedly null exception.
 */
package unnamed;

import unnamed.internals.AndroidxNames.FailureError;

public final class Failure {
    public final Throwable exception;

    public static final Failure finishFailure = new Failure(new FailureError("Failure occurred while trying to finish a future.", 0));
    public static final Failure nullFailure = new Failure(new FailureError("Failure.exception is unexpectedly null.", 1));

    public Failure(Throwable throwable) {
        // Rejects a null throwable at once with a NullPointerException, so exception is never
        // null.
        throwable.getClass();
        this.exception = throwable;
    }
}
