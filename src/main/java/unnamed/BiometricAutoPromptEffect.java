package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The unlock screen's LaunchedEffect(Unit) block: when biometrics can be used, the prompt opens at once. The block
 * does not suspend, so it returns Unit from invoke(scope, continuation).
 */
public final class BiometricAutoPromptEffect implements BiSuspendFunction {
    public final boolean canBiometric;
    public final Context context;
    public final VaultStore vault;
    public final String title;
    public final String subtitle;
    public final boolean keepKey;
    public final Provider onUnlocked;

    public BiometricAutoPromptEffect(boolean canBiometric, Context context, VaultStore vault, String title, String subtitle, boolean keepKey,
            Provider onUnlocked, Continuation continuation) {
        this.canBiometric = canBiometric;
        this.context = context;
        this.vault = vault;
        this.title = title;
        this.subtitle = subtitle;
        this.keepKey = keepKey;
        this.onUnlocked = onUnlocked;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (canBiometric) {
            AppComposeUtilsKt.showBiometricPrompt(context, vault, title, subtitle, keepKey, onUnlocked);
        }
        return Unit.INSTANCE;
    }
}
