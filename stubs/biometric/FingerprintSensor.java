package biometric;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the device's fingerprint sensor, which Robolectric lacks: a shadow of the platform
 * BiometricPrompt (register it with {@code @Config(shadows = FingerprintSensor.class)}) that keeps the
 * prompt's crypto object and callback, as the system does while the prompt is up. {@link #recognise()}
 * is a recognised finger: the callback gets a success that carries the same crypto object, which the
 * device's secure hardware has then unlocked. Robolectric's own ShadowBiometricPrompt drops the crypto
 * object, which a crypto-bound prompt needs back. Pair it with ShadowBiometricManager.setCanAuthenticate.
 */
@Implements(value = BiometricPrompt.class, minSdk = 28)
public class FingerprintSensor {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        FingerprintSensor.crypto = crypto;
        FingerprintSensor.executor = executor;
        FingerprintSensor.callback = callback;
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    @Resetter
    public static void reset() {
        crypto = null;
        executor = null;
        callback = null;
    }

    /** True while a prompt waits for a finger. */
    public static boolean isPrompting() {
        return callback != null;
    }

    /** A recognised finger on the prompt that is up; its callback runs on the prompt's executor. */
    public static void recognise() {
        BiometricPrompt.AuthenticationCallback current = callback;
        if (current == null) throw new IllegalStateException("no biometric prompt is showing");
        BiometricPrompt.AuthenticationResult result =
                new BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
        callback = null;
        crypto = null;
        executor.execute(() -> current.onAuthenticationSucceeded(result));
    }
}
