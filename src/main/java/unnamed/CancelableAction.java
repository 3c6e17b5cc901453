/*
 * Adapts a ConfirmListener to a no-argument provider. Invoking it calls onConfirm when mode is 0
 * and onCancel for any other mode, and returns Unit either way.
 */
package unnamed;

import kotlin.Unit;
import unnamed.internals.OtherNames.ConfirmListener;

public final class CancelableAction implements Provider {
    public final int mode;
    public final ConfirmListener action;

    public CancelableAction(ConfirmListener action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ConfirmListener listener = this.action;
        // Every mode other than 0, including negative values, falls through to onCancel.
        switch (mode) {
            case 0:
                listener.onConfirm();
                return unit;
            default:
                listener.onCancel();
                return unit;
        }
    }
}
