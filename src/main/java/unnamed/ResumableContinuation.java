package unnamed;

/**
 * Resumed through invokeSuspend, which records the value it is resumed with and re-enters owner.run
 * with itself.
 */
public final class ResumableContinuation extends BaseContinuation {
    public androidx.compose.runtime.MutableState pending;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ResumableContinuation(SuspendingTask owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kept so run can read the value it was resumed with.
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= 0x80000000;
        return owner.run(0L, this);
    }
}
