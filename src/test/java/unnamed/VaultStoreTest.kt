/*
 * Tests VaultStore's lockout timing, its PIN check and the PIN input handler under Robolectric.
 * The PIN check runs by invoking a BackgroundTaskContinuation as a suspend lambda inside
 * runBlocking. The tests read and overwrite vault.prefs keys ("fails", "locked_until") directly to
 * observe or expire the stored state.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The vault's rules: the lockout after failed PINs, the PIN check (BackgroundTaskContinuation case 0), the PIN field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VaultStoreTest {
    private val vault = VaultStore(RuntimeEnvironment.getApplication())

    @Test
    fun lockoutStartsAtTheFifthFailureDoublesAndStopsAtFifteenMinutes() {
        val seconds = (1..11).map {
            vault.recordFailedAttempt()
            (vault.remainingLockMillis() + 999) / 1000
        }
        assertEquals(listOf(0L, 0, 0, 0, 30, 60, 120, 240, 480, 900, 900), seconds)
        // An expired lockout leaves 0, never a negative time.
        vault.prefs.edit().putLong("locked_until", 1L).commit()
        assertEquals(0L, vault.remainingLockMillis())
    }

    /**
     * Case 0 selects the PIN check; the continuation's result is the Boolean verdict.
     */
    private fun check(pin: String): Boolean = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val task = BackgroundTaskContinuation(vault, pin.toCharArray(), null, 0) as suspend CoroutineScope.() -> Any?
        task(this) as Boolean
    }

    @Test
    fun pinCheckCountsFailuresRefusesDuringLockoutAndResetsOnSuccess() {
        // storePin and the check need the AndroidKeyStore provider installed first.
        AndroidKeyStoreProvider.install()
        val key = CryptoUtils.randomBytes(32)
        vault.storePin(key, "1234".toCharArray())
        assertFalse(check("4321"))
        assertEquals(1, vault.prefs.getInt("fails", 0))
        assertTrue(check("1234"))
        assertArrayEquals(key, vault.cachedKey)
        assertEquals(0, vault.prefs.getInt("fails", -1))
        vault.clearKey()
        repeat(5) { assertFalse(check("0000")) }
        // During the lockout even the right PIN is refused, and not counted.
        assertFalse(check("1234"))
        // Still 5: the refused sixth try left the count unchanged.
        assertEquals(5, vault.prefs.getInt("fails", 0))
        vault.prefs.edit().putLong("locked_until", 1L).commit()
        assertTrue(check("1234"))
    }

    @Test
    fun pinFieldKeepsDigitsOnlyTwelveAtMost() {
        val pin = mutableStateOf<Any?>("")
        val error = mutableStateOf<Any?>(true)
        // The input holds 15 digits; the first 12 are "555", "123", "4567" and "89", and error is
        // reset to false.
        SwitchCallback(6, ActionHandler.of(pin), ActionHandler.of(error)).invoke("(555) 123-4567 ext 89012")
        assertEquals("555123456789", pin.value)
        assertEquals(false, error.value)
    }
}
