/*
 * Draws the PIN dialog's confirm button by passing the captured callback, ready flag and PIN
 * handler to pinConfirmButton.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The PIN dialog's confirm button: enabled when [ready], it gives the PIN to onConfirm. */
public final class PinConfirmButton implements Function2 {
    public final ActionCallback onConfirm;
    public final boolean ready;
    public final ActionHandler code;

    public PinConfirmButton(ActionCallback onConfirm, boolean ready, ActionHandler code) {
        this.onConfirm = onConfirm;
        this.ready = ready;
        this.code = code;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When the low two bits of changed are 2, nothing was reported changed and the button may
        // be skipped; otherwise it is drawn with changed 0.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            UnlockScreenBridge.pinConfirmButton(onConfirm, ready, code, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
