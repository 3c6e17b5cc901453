package unnamed;

import fr.sydetia.plume.MainActivity;

import kotlin.Unit;

/**
 * The root's callbacks on the activity, chosen by kind: 0 clears the lock request once the lock screen is
 * unlocked; 1 consumes the launch action once the main screen has acted on it.
 */
public final class ActivityLambda implements Provider {
    public final int kind;
    public final MainActivity activity;

    public ActivityLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.getIdleTimer().getLockRequested().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.activity.launchAction.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
