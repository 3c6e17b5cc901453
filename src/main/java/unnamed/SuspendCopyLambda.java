/*
 * A suspend lambda of five arguments that packs its first four arguments into a list. invoke casts
 * the arguments, stores them in a fresh instance bound to the given continuation, and runs
 * invokeSuspend right away. invokeSuspend rethrows a failed result and otherwise returns label,
 * timestamp, config and retryCount in that order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class SuspendCopyLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public String label;
    public Long timestamp;
    public ConfigEntry config;
    public int retryCount;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        Long l = (Long) obj2;
        ConfigEntry entry = (ConfigEntry) obj3;
        // Any Number is accepted for the fourth argument and narrowed with intValue, so a Long
        // outside the int range is truncated.
        int intValue = ((Number) obj4).intValue();
        Continuation continuation = (Continuation) obj5;
        // A new instance per call keeps the captured values of concurrent invocations apart.
        SuspendCopyLambda suspendCopyLambda = new SuspendCopyLambda(5, continuation);
        suspendCopyLambda.label = str;
        suspendCopyLambda.timestamp = l;
        suspendCopyLambda.config = entry;
        suspendCopyLambda.retryCount = intValue;
        return suspendCopyLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before the list is built.
        AppUtils.throwIfFailed(obj);
        return KtUtils.listOf(new Object[]{this.label, this.timestamp, this.config, new Integer(this.retryCount)});
    }

    public SuspendCopyLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
