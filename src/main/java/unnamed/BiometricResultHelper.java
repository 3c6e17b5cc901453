/*
 * Reads the authentication type from a biometric prompt's authentication result and returns it
 * unchanged.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricResultHelper {
    public static int authenticationType(BiometricPrompt.AuthenticationResult authenticationResult) {
        return authenticationResult.getAuthenticationType();
    }
}
