package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * Settings toggles with a side effect, chosen by kind. Kind 20, biometric unlock: on, the gate asks for the PIN
 * (the vault key must be open), then the biometric prompt enrols the key (ActionRunnable 18); off, the biometric key
 * is removed.
 */
public final class PreferenceLambda implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public PreferenceLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 20:
                ProgressState gate = (ProgressState) this.first;
                VaultStore vault = (VaultStore) this.second;
                if ((Boolean) value) {
                    gate.post(new ActionRunnable(18, (Context) this.third, vault));
                } else {
                    vault.removeBiometricKey();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PreferenceLambda kind " + this.kind);
        }
    }
}
