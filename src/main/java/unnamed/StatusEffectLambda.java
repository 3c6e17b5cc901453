/*
 * A suspending effect body that runs as a two-argument coroutine. invoke builds a fresh copy
 * through create and starts it, and invokeSuspend is a state machine driven by label. Only kind 14
 * is handled. It reads the status state and, if it is CheckStatus.OK, calls the activity's
 * runStartupTasks with the captured settings, returning the suspension marker when that call
 * suspends. Otherwise it completes at once without doing any work.
 */
package unnamed;

import androidx.compose.runtime.State;

import fr.sydetia.plume.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The root's effects keyed on the status, chosen by kind. Kind 14 runs once the status check has passed: the
 * start-up work (template seeding, trash purge, cache clearing) with the current settings.
 */
public final class StatusEffectLambda extends SuspendLambda implements CoroutineFunction {
    public final int kind;
    public final MainActivity activity;
    public final State status;
    public final SettingsUiModel settings;
    /**
     * 0 means not yet started and 1 means resumed after runStartupTasks suspended. Any other value
     * throws.
     */
    public int label;

    public StatusEffectLambda(MainActivity activity, State status, SettingsUiModel settings, Continuation continuation, int kind) {
        // The arity of 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.status = status;
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new object with the same captures, so its label starts again at 0.
        return new StatusEffectLambda(this.activity, this.status, this.settings, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatusEffectLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 14:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        if (this.status.getValue() == CheckStatus.OK) {
                            // label is set before the call, so a later resume enters case 1
                            // instead of starting the tasks a second time.
                            this.label = 1;
                            Object done = this.activity.runStartupTasks(this.settings, this);
                            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                                return done;
                            }
                        }
                        break;
                    case 1:
                        // Rethrows an exception that runStartupTasks ended with. Otherwise the
                        // effect finishes with Unit.
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StatusEffectLambda kind " + this.kind);
        }
    }
}
