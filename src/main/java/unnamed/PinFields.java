/*
 * Draws the PIN dialog's entry fields by passing the PIN handler and its confirmation handler to
 * pinFields.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged composable lambda of AppComposeUtilsKt, kind 0: the PIN dialog's text, the PIN and its confirmation. */
public final class PinFields implements Function2 {
    public final ActionHandler code;
    public final ActionHandler confirm;
    public final int kind;

    public PinFields(ActionHandler code, ActionHandler confirm, int kind) {
        this.code = code;
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The call is skipped only when the low two bits of changed are 2; skipToGroupEnd then
        // moves the composer past the group it would have filled.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            UnlockScreenBridge.pinFields(code, confirm, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
