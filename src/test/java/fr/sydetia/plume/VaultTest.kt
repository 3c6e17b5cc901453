/*
 * Exercises the vault PIN, the app lock, biometric unlock, locked notes, the secure window flag
 * and erasing all data, through MainActivity under Robolectric. Each check polls with until(),
 * which drains the main looper before testing its condition, because view model and DataStore
 * results are delivered there. Results are verified on three levels: screen texts, the "vault"
 * shared preferences, and raw SQL on the app's database through query(). Most tests start with
 * setPinAndLock(), which leaves the app locked with PIN 1234. Leaving for a time is simulated by
 * moving the scenario to CREATED, advancing the system clock and resuming.
 */
package fr.sydetia.plume

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import biometric.FingerprintSensor
import fr.sydetia.plume.data.db.AppDatabase
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import unnamed.NoteRepository
import unnamed.VaultLockedException
import unnamed.VaultStore
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/** From the app's start: the vault PIN, biometric unlock, locked notes, the app lock, the secure window, erase all data. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FingerprintSensor::class])
class VaultTest {
    /**
     * An empty rule: each test launches MainActivity itself, either plainly or with the today
     * intent.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so each read fetches the preferences again and sees the values the app has just
     * written. The tests rely on the keys "fails", "locked_until" and "bio_wrapped" stored there.
     */
    private val vaultPrefs get() = context.getSharedPreferences("vault", Context.MODE_PRIVATE)
    /**
     * Launching with this action opens today's entry, which the tests recognise by the "Page
     * blanche" choice.
     */
    private val today = Intent(context, MainActivity::class.java).setAction("fr.sydetia.plume.TODAY_ENTRY")

    /**
     * Installed before each test, so it is in place before any activity launch.
     */
    @Before
    fun keystore() = AndroidKeyStoreProvider.install()

    @After
    fun stop() = stopKoin()

    /** Waits until [condition] holds, running the main looper (the view models' and DataStore's results land there). */
    private fun until(condition: () -> Boolean) = rule.waitUntil(10_000) {
        // Runs the posted main-looper work before every check. Without it, results waiting on the
        // looper would never arrive and the wait would time out after 10 s.
        ShadowLooper.idleMainLooper()
        condition()
    }

    /**
     * Holds only when every given text is on screen at the same time.
     */
    private fun waitFor(vararg texts: String) = until { screenTexts(rule).containsAll(texts.toList()) }

    /** The first column of the first row of [sql] on the app's database. */
    private fun query(sql: String): String? =
        GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase.query(sql).use { if (it.moveToNext()) it.getString(0) else null }

    /**
     * Restricting the match to clickable nodes keeps a title or label with the same text from
     * matching. The lock dialog's "Verrouiller" button is an example.
     */
    private fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).performClick()

    private fun unlock(pin: String) {
        rule.onNodeWithText("Code PIN").performTextInput(pin)
        click("Déverrouiller")
    }

    private fun openSettings() {
        // Waits for "Plume" first, so this also confirms that the app is unlocked before settings
        // are opened.
        waitFor("Plume")
        rule.onNodeWithContentDescription("Réglages").performClick()
        waitFor("Réglages")
    }

    /** The app lock turned on from the settings, with a PIN set up first; the app locks at once, 1234 unlocks it. */
    private fun setPinAndLock() {
        openSettings()
        rule.onNodeWithText("Verrouiller l’application").performClick()
        rule.onNodeWithText("Nouveau code PIN").performTextInput("1234")
        rule.onNodeWithText("Confirmer le code PIN").performTextInput("1234")
        rule.onNodeWithText("Valider").performClick()
        // Turning the lock on locks at once, so callers must unlock with 1234 before doing
        // anything else.
        waitFor("Plume est verrouillé")
    }

    @Test
    fun pinIsCountedLocksOutAtTheFifthFailureUnlocksAndChanges() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            setPinAndLock()
            // Five wrong tries in a row. After each one the stored failure count must equal the
            // try number and the masked dots must be gone, so the next input starts from an empty
            // field.
            for (fails in 1..5) {
                unlock("0000")
                // Refused and counted; the field empties for the next try.
                until { vaultPrefs.getInt("fails", 0) == fails && "••••" !in screenTexts(rule) }
                // The error text is checked once, after the first failure.
                if (fails == 1) waitFor("Code PIN incorrect")
            }
            until { screenTexts(rule).any { it.startsWith("Trop d’essais. Réessayez dans") } }
            // Rounds the remaining lockout up to whole seconds. For example, 29 950 ms left gives
            // (29 950 + 999) / 1000 = 30, so the lockout lasts 30 s.
            assertEquals(30L, (vaultPrefs.getLong("locked_until", 0) - System.currentTimeMillis() + 999) / 1000)
            // 30 seconds later: the stored end of the lockout is moved into the past, the countdown ends.
            vaultPrefs.edit().putLong("locked_until", System.currentTimeMillis() - 1).commit()
            // Advances the Compose clock by just over a second, so the countdown ticks and sees
            // that the lockout has ended.
            rule.mainClock.advanceTimeBy(1_100)
            unlock("1234")
            waitFor("Plume")
            // The default of -1 makes a missing key fail this check: a success must store 0
            // explicitly.
            assertEquals(0, vaultPrefs.getInt("fails", -1))
            // Change the PIN: the gate asks for the current one; the new one unlocks from then on.
            openSettings()
            rule.onNodeWithText("Changer le code PIN").performScrollTo().performClick()
            // Changing the PIN first asks for the current one.
            unlock("1234")
            waitFor("Nouveau code PIN")
            rule.onNodeWithText("Nouveau code PIN").performTextInput("5678")
            rule.onNodeWithText("Confirmer le code PIN").performTextInput("5678")
            rule.onNodeWithText("Valider").performClick()
            waitFor("Code PIN modifié")
            // Thirty seconds in the background is the auto-lock delay, so the resume shows the
            // lock screen, which only the new PIN opens.
            scenario.moveToState(Lifecycle.State.CREATED)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
            scenario.moveToState(Lifecycle.State.RESUMED)
            unlock("5678")
            waitFor("Plume")
        }
    }

    @Test
    fun biometricsEnrolUnlockAndTurnOff() {
        // The biometric manager reports that it can authenticate, which the settings need before
        // they offer biometric unlock.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            setPinAndLock()
            unlock("1234")
            openSettings()
            rule.onNodeWithText("Déverrouillage biométrique").performClick()
            // Enrolment asks for the PIN before showing the prompt.
            unlock("1234")
            until { FingerprintSensor.isPrompting() }
            FingerprintSensor.recognise()
            // The stored "bio_wrapped" value is the sign that enrolment finished.
            until { vaultPrefs.contains("bio_wrapped") }
            // Back after the auto-lock delay: the lock screen opens the prompt by itself.
            scenario.moveToState(Lifecycle.State.CREATED)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
            scenario.moveToState(Lifecycle.State.RESUMED)
            // Nothing is clicked here: the prompt must open by itself on the lock screen.
            waitFor("Plume est verrouillé", "Utiliser la biométrie")
            until { FingerprintSensor.isPrompting() }
            FingerprintSensor.recognise()
            // openSettings waits for "Plume", which proves that the recognised fingerprint
            // unlocked the app.
            openSettings()
            rule.onNodeWithText("Déverrouillage biométrique").performClick()
            // Turning the option off must remove the stored "bio_wrapped" value.
            until { !vaultPrefs.contains("bio_wrapped") }
        }
    }

    @Test
    fun lockedNoteIsUnreadableWithoutTheVaultKey() {
        // A first session only sets the PIN, then closes before the note test begins.
        ActivityScenario.launch(MainActivity::class.java).use {
            setPinAndLock()
            unlock("1234")
            waitFor("Plume")
        }
        ActivityScenario.launch<MainActivity>(today).use {
            waitFor("Page blanche")
            rule.onNodeWithText("Page blanche").performClick()
            rule.onNodeWithText("Écrivez ici…").performTextInput("Secret du jour")
            // Locking needs the vault key: the vault screen asks for the PIN, then the lock is confirmed.
            rule.onNodeWithContentDescription("Plus d’options").performClick()
            rule.onNodeWithText("Verrouiller").performClick()
            // The first attempt to lock the note leads to the vault screen instead, because
            // locking needs the vault key.
            waitFor("Déverrouiller le coffre")
            // After the PIN the editor comes back with the text, and locking is asked for a second
            // time.
            unlock("1234")
            waitFor("Secret du jour")
            rule.onNodeWithContentDescription("Plus d’options").performClick()
            rule.onNodeWithText("Verrouiller").performClick()
            waitFor("Verrouiller la note ?")
            click("Verrouiller")
            // The autosave stores the text encrypted: the row keeps no clear text.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            until { query("SELECT locked FROM notes") == "1" }
            // The clear-text column is left empty once the note is locked.
            assertEquals("", query("SELECT body FROM notes"))
            // SQLite's hex() gives upper-case digits, so the text's UTF-8 bytes are formatted with
            // "%02X" to compare like with like. The ciphertext must not contain them.
            assertFalse(query("SELECT hex(cipher) FROM notes")!!.contains("Secret du jour".toByteArray().joinToString("") { "%02X".format(it) }))
            // Runs the semantics OnClick action directly on the back button, instead of simulating
            // a touch.
            rule.onNodeWithContentDescription("Retour").performSemanticsAction(SemanticsActions.OnClick)
            waitFor("Plume")
        }
        // Leaving the locked note dropped the vault key: the repository cannot read it.
        val noteId = query("SELECT id FROM notes")!!.toLong()
        // With the vault key dropped, reading the note through the repository must throw
        // VaultLockedException. runCatching captures the exception so it can be checked.
        assertTrue(runCatching { runBlocking { GlobalContext.get().get<NoteRepository>().getNote(noteId) } }.exceptionOrNull() is VaultLockedException)
        ActivityScenario.launch<MainActivity>(today).use {
            // The reopened note shows as locked until the PIN is entered again.
            waitFor("Note verrouillée")
            unlock("1234")
            waitFor("Secret du jour")
        }
    }

    @Test
    fun appLocksAfterTheSetSecondsAwayAndSecureWindowFollowsTheSetting() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            setPinAndLock()
            unlock("1234")
            openSettings()
            // Reads FLAG_SECURE from the window attributes on the activity's thread and returns
            // whether it is set.
            fun secure(): Boolean {
                var flag = false
                scenario.onActivity { flag = it.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
                return flag
            }
            // With the app lock set up, the secure flag is already on. Each click on the switch
            // must then flip it.
            until { secure() }
            rule.onNodeWithText("Écran sécurisé").performScrollTo().performClick()
            until { !secure() }
            rule.onNodeWithText("Écran sécurisé").performScrollTo().performClick()
            until { secure() }
            // The auto-lock delay is 30 s: 29 s away keep the app open, 30 s lock it.
            scenario.moveToState(Lifecycle.State.CREATED)
            // 29 s away stays under the 30 s delay. The settings screen, still showing "Écran
            // sécurisé", proves the app stayed open.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(29))
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitFor("Écran sécurisé")
            scenario.moveToState(Lifecycle.State.CREATED)
            // Another absence, this time of a full 30 s, reaches the delay and shows the lock
            // screen.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(30))
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitFor("Plume est verrouillé")
        }
    }

    @Test
    fun eraseAllDataLeavesAnEmptyUsableApp() {
        ActivityScenario.launch<MainActivity>(today).use {
            waitFor("Page blanche")
            rule.onNodeWithText("Page blanche").performClick()
            rule.onNodeWithText("Écrivez ici…").performTextInput("Du texte")
            // Gives a delayed autosave time to fire, so exactly one note row exists before the
            // erase.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            until { query("SELECT count(*) FROM notes") == "1" }
            rule.onNodeWithContentDescription("Retour").performSemanticsAction(SemanticsActions.OnClick)
            setPinAndLock()
            unlock("1234")
            openSettings()
            // The daily reminder on: the erase leaves no alarm behind.
            Shadows.shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val alarms = Shadows.shadowOf(context.getSystemService(AlarmManager::class.java))
            rule.onNodeWithText("Rappel quotidien").performScrollTo().performClick()
            // The alarm exists before the erase, so its absence afterwards is caused by the erase.
            until { alarms.scheduledAlarms.isNotEmpty() }
            rule.onNodeWithText("Effacer toutes les données").performScrollTo().performClick()
            // The confirmation button, found as a clickable node distinct from the row that opened
            // the dialog.
            click("Effacer")
            // The activity starts over on the new, empty database: the launch action opens today's new entry.
            waitFor("Page blanche")
            assertEquals(0, alarms.scheduledAlarms.size)
        }
        // After the erase, the database has no notes, the vault has no PIN, and the attachments
        // folder is gone.
        assertEquals("0", query("SELECT count(*) FROM notes"))
        assertFalse(GlobalContext.get().get<VaultStore>().hasPin())
        assertFalse(File(context.filesDir, "attachments").exists())
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettings()
            // Unlocked and without a PIN: the rows that need one are gone.
            rule.onAllNodes(hasText("Changer le code PIN")).assertCountEquals(0)
        }
    }
}
