/*
 * No-argument action for the unlock screen. Each invoke opens the biometric prompt again with the
 * same context, vault, title, subtitle and keepKey flag, and passes onUnlocked along to it.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

/** The unlock screen's "use biometrics" button: opens the biometric prompt again. */
public final class BiometricRetryAction implements Provider {
    public final Context context;
    public final VaultStore vault;
    public final String title;
    public final String subtitle;
    public final boolean keepKey;
    public final Provider onUnlocked;

    public BiometricRetryAction(Context context, VaultStore vault, String title, String subtitle, boolean keepKey, Provider onUnlocked) {
        this.context = context;
        this.vault = vault;
        this.title = title;
        this.subtitle = subtitle;
        this.keepKey = keepKey;
        this.onUnlocked = onUnlocked;
    }

    @Override
    public Object invoke() {
        // Nothing is checked before the prompt opens here. Unlike the auto-prompt effect, which
        // tests canBiometric first, this action leaves that test to whoever shows the button.
        AppComposeUtilsKt.showBiometricPrompt(context, vault, title, subtitle, keepKey, onUnlocked);
        return Unit.INSTANCE;
    }
}
