/*
 * Adapts ScopeCoroutine to callers that pass the continuation first and the context second.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** kotlinx.coroutines' ScopeCoroutine(context, continuation), in AppComposeUtilsKt's (continuation, context) order. */
public final class DirectContinuation extends ScopeCoroutine {
    public DirectContinuation(Continuation continuation, CoroutineContext context) {
        // The arguments are swapped back into the superclass's order.
        super(context, continuation);
    }
}
