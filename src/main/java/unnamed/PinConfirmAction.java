/*
 * Submits the entered PIN when the unlock button is pressed. Every captured value goes to
 * onSubmitPin, the same routine PinSubmitAction calls from the keyboard.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** The unlock button: submits the PIN (AppComposeUtilsKt.onSubmitPin). */
public final class PinConfirmAction implements Provider {
    public final CoroutineScope scope;
    public final ActionHandler pin;
    public final ActionHandler busy;
    public final Stopwatch stopwatch;
    public final VaultStore vault;
    public final boolean keepKey;
    public final Provider onUnlocked;
    public final ActionHandler error;

    public PinConfirmAction(CoroutineScope scope, ActionHandler pin, ActionHandler busy, Stopwatch stopwatch, VaultStore vault, boolean keepKey,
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
    public Object invoke() {
        // Arguments keep the constructor's order. This class adds no checks of its own, so any
        // validation of the PIN or the busy state rests with onSubmitPin.
        AppComposeUtilsKt.onSubmitPin(scope, pin, busy, stopwatch, vault, keepKey, onUnlocked, error);
        return Unit.INSTANCE;
    }
}
