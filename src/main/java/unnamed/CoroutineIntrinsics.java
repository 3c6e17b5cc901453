package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/** Coroutine intrinsics (and mutableStateOf) under AppComposeUtilsKt's name. */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /** mutableStateOf(value), as an ActionHandler. */
    public static ActionHandler mutableStateOf(Object value) {
        return StringResources.mutableStateOf(value);
    }

    /** startUndispatchedOrReturn: the form with alwaysRethrow = true, the only one the code uses. */
    public static Object startUndispatched(ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
    }

    /** createCoroutineUnintercepted(block, receiver, completion), in the code's (completion, receiver, block) order. */
    public static Continuation createCoroutine(Continuation completion, Object receiver, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
