/*
 * Exposes the empty coroutine context, which adds no dispatcher, job or other element.
 */
package unnamed;

/** kotlin's EmptyCoroutineContext under AppComposeUtilsKt's name. */
public final class EmptyJobContext {
    public static final kotlin.coroutines.EmptyCoroutineContext instance = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyJobContext() {
    }
}
