/*
 * Compose launches this coroutine body for the root screen's effects. Each launch makes a fresh
 * copy with the same activity and kind through create, and invokeSuspend picks the work first by
 * kind and then by label, the resume point. Kind 11 calls check on the activity's uiState service
 * once, and any other kind throws.
 */
package unnamed;

import fr.sydetia.plume.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The root's effects, chosen by kind. Kind 11 is the start effect (LaunchedEffect(Unit)): it runs the
 * start-up status check, which moves the status from CHECKING to its result.
 */
public final class EffectLambda extends SuspendLambda implements CoroutineFunction {
    public final int kind;
    public final MainActivity activity;
    /**
     * 0 before the first step and 1 once check has been called; any other value means a resume
     * without a start.
     */
    public int label;

    public EffectLambda(MainActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per launch means label starts at 0 and separate launches share no resume
        // state.
        return new EffectLambda(this.activity, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the fresh copy's first step; the Unit passed stands as the result for label 0.
        return ((EffectLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 11:
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // Set before the call, so if check suspends, the resume lands in case 1
                        // and check is not called again.
                        this.label = 1;
                        // The activity's uiState service is the StatusChecker (ServiceProvider index 4).
                        Object checked = ((StatusChecker) this.activity.getUiState()).check(this);
                        // Returning the suspension marker lets the caller suspend; the resume
                        // comes back through invokeSuspend.
                        if (checked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return checked;
                        }
                        break;
                    case 1:
                        // On resume, result holds check's outcome; a failure is rethrown here, a
                        // value is dropped.
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("EffectLambda kind " + this.kind);
        }
    }
}
