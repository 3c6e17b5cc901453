/*
 * A singleton coroutine context that holds no elements. get finds nothing, fold returns the
 * initial value untouched, and minusKey returns the context itself. plus returns the other
 * context, so the empty context is the identity for combining contexts.
 */
package unnamed;

import java.io.Serializable;
import unnamed.internals.KotlinNames.CoroutineContext;
import unnamed.internals.KotlinNames.ContextElement;
import unnamed.internals.KotlinNames.ContextKey;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    /**
     * The class does not override equals, so comparisons with this instance go by identity.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final ContextElement get(ContextKey key) {
        return null;
    }

    @Override
    public final Object fold(BiSuspendFunction operation, Object initial) {
        return initial;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
