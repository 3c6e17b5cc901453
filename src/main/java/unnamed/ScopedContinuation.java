package unnamed;

import kotlinx.coroutines.DispatchedCoroutine;

/**
 * kotlinx.coroutines' DispatchedCoroutine as AppComposeUtilsKt's withContext copy reads it: the offset of its
 * `_decision` field (undecided 0, suspended 1, resumed 2), for CoroutineSupport.unsafe.
 */
public final class ScopedContinuation {
    public static final long decisionOffset = offset();

    private ScopedContinuation() {
    }

    private static long offset() {
        try {
            return CoroutineSupport.unsafe.objectFieldOffset(DispatchedCoroutine.class.getDeclaredField("_decision$volatile"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
