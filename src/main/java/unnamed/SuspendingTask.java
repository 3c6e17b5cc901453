package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function {@code run(long)} that ResumableContinuation resumes, seen from Java (the
 * continuation is the last argument). The implementing class is not part of this copy.
 */
public interface SuspendingTask {
    Object run(long value, Continuation<Object> completion);
}
