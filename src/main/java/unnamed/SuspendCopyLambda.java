package unnamed;

public final class SuspendCopyLambda extends SuspendLambda implements FiveArgFunction {
    public String label;
    public Long timestamp;
    public ConfigEntry config;
    public int retryCount;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        Long l = (Long) obj2;
        ConfigEntry entry = (ConfigEntry) obj3;
        int intValue = ((Number) obj4).intValue();
        Continuation2 continuation = (Continuation2) obj5;
        SuspendCopyLambda suspendCopyLambda = new SuspendCopyLambda(5, continuation);
        suspendCopyLambda.label = str;
        suspendCopyLambda.timestamp = l;
        suspendCopyLambda.config = entry;
        suspendCopyLambda.retryCount = intValue;
        return suspendCopyLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before the list is built.
        AppUtils.throwIfFailed(obj);
        // The list order is label, timestamp, config, retryCount.
        return KtUtils.listOf(new Object[]{this.label, this.timestamp, this.config, new Integer(this.retryCount)});
    }

    public SuspendCopyLambda(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }
}
