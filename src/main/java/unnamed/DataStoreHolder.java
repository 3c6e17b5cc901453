package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function {@code g()} that SuspendContinuation resumes, seen from Java (the continuation
 * is the last argument). The implementing class is not part of this copy.
 */
public interface DataStoreHolder {
    Object g(Continuation<Object> completion);
}
