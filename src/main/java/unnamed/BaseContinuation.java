package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin's ContinuationImpl, the base of the continuations that compiled suspend functions keep their state in,
 * under the name the decompiled continuations use. Subclasses override {@code invokeSuspend}.
 */
public abstract class BaseContinuation extends ContinuationImpl {
    protected BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
