/*
 * Handles a successful biometric prompt by using the cipher it unlocked to decrypt a wrapped key
 * kept as Base64 under "bio_wrapped" in the store's preferences, caching the result on the store
 * and then invoking the unlock callback.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;

import androidx.biometric.BiometricPrompt.AuthenticationCallback;
import androidx.biometric.BiometricPrompt.AuthenticationResult;
import androidx.biometric.BiometricPrompt.CryptoObject;

public final class BiometricUnwrapCallback extends AuthenticationCallback {
    public final VaultStore storage;
    public final boolean persistOnSuccess;
    public final Provider onUnlocked;

    public BiometricUnwrapCallback(VaultStore storage, boolean persistOnSuccess, Provider onUnlocked) {
        this.storage = storage;
        this.persistOnSuccess = persistOnSuccess;
        this.onUnlocked = onUnlocked;
    }

    @Override
    public final void onAuthenticationSucceeded(AuthenticationResult result) {
        Cipher cipher;
        CryptoObject cryptoHandle = result.getCryptoObject();
        if(cryptoHandle == null) {
            cipher = null;
        }
        else {
            Cipher handleCipher = cryptoHandle.getCipher();
            cipher = handleCipher;
        }
        // Without a crypto object or a cipher, nothing is decrypted and the callback is not run.
        if(cipher == null) {
            return;
        }
        VaultStore storage = this.storage;
        String wrapped = storage.prefs.getString("bio_wrapped", null);
        // When no wrapped value is stored, the method ends without caching a key or calling
        // onUnlocked.
        if(wrapped != null) {
            byte[] wrappedBytes = Base64.getDecoder().decode(wrapped);
            if(wrappedBytes != null) {
                try {
                    // the first 12 bytes are stored ahead of the wrapped key and are skipped here
                    storage.cachedKey = cipher.doFinal(wrappedBytes, 12, wrappedBytes.length - 12);
                }
                catch(GeneralSecurityException e) {
                    // A decryption failure leaves cachedKey as it was and does not call
                    // onUnlocked.
                    return;
                }
                // clearKey runs before the callback when persistOnSuccess is false, so onUnlocked
                // sees the store after that call.
                if(!this.persistOnSuccess) {
                    storage.clearKey();
                }
                this.onUnlocked.invoke();
            }
        }
    }
}
