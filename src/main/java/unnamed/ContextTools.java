package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.JobSupportKt;

/** kotlinx.coroutines' context merge and state unboxing under AppComposeUtilsKt's name. */
public final class ContextTools {
    private ContextTools() {
    }

    /**
     * The merge of withContext when the new context has copyable elements: the library's private foldCopies(a, b,
     * false), reached through newCoroutineContext(a, b), which is that fold (plus the debug id when debugging).
     */
    public static CoroutineContext foldCopies(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        return CoroutineContextKt.newCoroutineContext(original, appended);
    }

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
