package unnamed;

import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;

import androidx.biometric.BiometricPrompt.AuthenticationCallback;
import androidx.biometric.BiometricPrompt.AuthenticationResult;
import androidx.biometric.BiometricPrompt.CryptoObject;

/**
 * The biometric enrolment callback (ActionRunnable kind 18): the prompt hands back the cipher that
 * kind 18 initialised for encryption under the keystore alias "plume_vault_bio"; the vault key is
 * wrapped with it and stored as "bio_wrapped", the 12-byte GCM IV first, the form that
 * BiometricUnwrapCallback reads back.
 */
public final class BiometricCallback extends AuthenticationCallback {
    public final VaultStore vault;

    public BiometricCallback(VaultStore vault) {
        this.vault = vault;
    }

    @Override
    public void onAuthenticationSucceeded(AuthenticationResult result) {
        CryptoObject crypto = result.getCryptoObject();
        Cipher cipher = crypto == null ? null : crypto.getCipher();
        byte[] key = vault.cachedKey;
        if (cipher == null || key == null) {
            return;
        }
        byte[] wrapped;
        try {
            wrapped = cipher.doFinal(key);
        } catch (GeneralSecurityException e) {
            // Nothing is stored, so biometric unlock stays off.
            return;
        }
        byte[] iv = cipher.getIV();
        byte[] stored = new byte[iv.length + wrapped.length];
        System.arraycopy(iv, 0, stored, 0, iv.length);
        System.arraycopy(wrapped, 0, stored, iv.length, wrapped.length);
        vault.prefs.edit().putString("bio_wrapped", Base64.getEncoder().encodeToString(stored)).apply();
        vault.biometricState.setValue(true);
    }
}
