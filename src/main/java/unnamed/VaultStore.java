/*
 * Keeps vault secrets in private SharedPreferences named "vault" and in AndroidKeyStore entries. A
 * PIN is turned into a key with a random salt, used with a pepper, wrapped under a keystore alias
 * and stored as Base64 with its salt. Failed attempts are counted and turn into timed lockouts.
 * Biometric enrolment is exposed as a StateFlow set at construction from whether "bio_wrapped"
 * exists, and it is set to false when that key or everything is removed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VaultStore {
    public final android.content.SharedPreferences prefs;
    public final MutableStateFlow<Boolean> biometricState;
    public final StateFlow<Boolean> unlockFlow;

    /**
     * Zero-filled by clearKey before it drops the reference.
     */
    public volatile byte[] cachedKey;

    public VaultStore(Context context) {
        prefs = context.getSharedPreferences("vault", Context.MODE_PRIVATE);
        biometricState = StateFlowKt.MutableStateFlow(prefs.contains("bio_wrapped"));
        unlockFlow = FlowKt.asStateFlow(biometricState);
    }

    public final boolean hasPin() {
        return prefs.contains("pin_wrapped");
    }

    public final void clearKey() {
        byte[] key = cachedKey;
        if (key != null) {
            Arrays.fill(key, (byte) 0);
        }
        cachedKey = null;
    }

    public final long remainingLockMillis() {
        long lockedUntil = prefs.getLong("locked_until", 0);
        long remaining = lockedUntil - System.currentTimeMillis();
        // Returns 0 when no lockout is stored or it has already passed.
        return remaining < 0 ? 0 : remaining;
    }

    public final void recordFailedAttempt() {
        int fails = prefs.getInt("fails", 0) + 1;
        long lockMillis = 0;
        // lockout doubles from the fifth failure on, capped at 15 minutes
        if (fails >= 5) {
            int power = fails - 5;
            int shift = power > 5 ? 5 : power;
            // Failure 5 gives 30 s and failure 7 gives 120 s; the shift stops at 5, so from
            // failure 10 on, 960000 ms is cut to 900000.
            long delay = 30000L << shift;
            if (delay > 900000) {
                delay = 900000;
            }
            lockMillis = delay;
        }
        // Failures 1 to 4 write 0, which remainingLockMillis reads as unlocked.
        long lockedUntil = lockMillis <= 0 ? 0 : System.currentTimeMillis() + lockMillis;
        prefs.edit()
                .putInt("fails", fails)
                .putLong("locked_until", lockedUntil)
                .apply();
    }

    public final void storePin(byte[] pepper, char[] pin) {
        SecureRandom random = CryptoUtils.random;
        // The salt is stored beside the wrapped value because the same key cannot be derived
        // without it.
        byte[] salt = CryptoUtils.randomBytes(16);
        byte[] key = CryptoUtils.deriveKey(pin, salt, 150000);
        byte[] wrapped = KeyWrapper.encryptWithKeystore("plume_vault_pin", CryptoUtils.encrypt(key, pepper));
        prefs.edit()
                .putString("pin_salt", Base64.getEncoder().encodeToString(salt))
                .putString("pin_wrapped", Base64.getEncoder().encodeToString(wrapped))
                .apply();
    }

    public final void removeBiometricKey() {
        try {
            // The preference removal is applied before the keystore work, so a keystore failure,
            // rethrown unchecked, leaves the preference gone and the state unchanged.
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("bio_wrapped");
            editor.apply();
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            if (ks.containsAlias("plume_vault_bio")) {
                ks.deleteEntry("plume_vault_bio");
            }
            biometricState.setValue(false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void clearAll() {
        // Zeroes the cached key first; clearing the preferences also drops the failure count and
        // lockout.
        clearKey();
        prefs.edit().clear().apply();
        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);
            if (ks.containsAlias("plume_vault_pin")) {
                ks.deleteEntry("plume_vault_pin");
            }
            if (ks.containsAlias("plume_vault_bio")) {
                ks.deleteEntry("plume_vault_bio");
            }
            biometricState.setValue(false);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
