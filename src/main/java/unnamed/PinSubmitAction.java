/*
 * Submits the entered PIN when the keyboard's Done action fires. Every captured value goes to
 * onSubmitPin, exactly as PinConfirmAction does for the button.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** The PIN field's keyboard Done action: submits the PIN (AppComposeUtilsKt.onSubmitPin). */
public final class PinSubmitAction implements ActionCallback {
    public final CoroutineScope scope;
    public final ActionHandler pin;
    public final ActionHandler busy;
    public final Stopwatch stopwatch;
    public final VaultStore vault;
    /**
     * keepKey is fixed when the action is built, so changing it later needs a new instance.
     */
    public final boolean keepKey;
    public final Provider onUnlocked;
    public final ActionHandler error;

    public PinSubmitAction(CoroutineScope scope, ActionHandler pin, ActionHandler busy, Stopwatch stopwatch, VaultStore vault, boolean keepKey,
            Provider onUnlocked, ActionHandler error) {
        this.scope = scope;
        this.pin = pin;
        this.busy = busy;
        this.stopwatch = stopwatch;
        this.vault = vault;
        this.keepKey = keepKey;
        this.onUnlocked = onUnlocked;
        this.error = error;
    }

    @Override
    public Object invoke(Object keyboardActionScope) {
        AppComposeUtilsKt.onSubmitPin(scope, pin, busy, stopwatch, vault, keepKey, onUnlocked, error);
        return Unit.INSTANCE;
    }
}
