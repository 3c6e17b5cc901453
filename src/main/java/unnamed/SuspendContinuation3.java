/*
 * Continuation whose invokeSuspend saves the resumed value in result, sets label's sign bit, and
 * calls SuspendFunctions.s with null and itself, returning that call's value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import unnamed.internals.OtherNames.SuspendFunctions;

public final class SuspendContinuation3 extends BaseContinuation {

    public SuspendedState state;
    public SuspendedTarget target;
    public Object result;
    public int label;

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.s(null, this);
    }
}
