/*
 * Holds the resumed value for a suspending call on DataStoreHolder: invokeSuspend stores the
 * result, sets the top bit of state, and re-enters target.g passing this continuation itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DataStoreHolder target;
    public int label;

    public SuspendContinuation(DataStoreHolder holder, Continuation<Object> completion) {
        super(completion);
        this.target = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.target.g(this);
    }
}
