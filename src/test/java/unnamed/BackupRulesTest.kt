/*
 * Builds the data layer by hand on a Room database and a vault, then checks the backup format's
 * rules with no screen. refusal writes bytes to a file, runs a restore on them and returns the
 * BackupError of the BackupException thrown, or null. sealed builds a file with the same header
 * and encryption under "pw" but around any data.json, so the checks on content are reached past
 * decryption. The tests cover refused inputs, keeping data after a failed restore, the closed
 * vault during backup and the settings' types.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.room.Room
import fr.sydetia.plume.data.db.AppDatabase
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** What the backup and the restore refuse, and the settings' typed values they carry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupRulesTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "plume.db").build()
    private val vault = VaultStore(context)
    private val attachments = AttachmentStore(File(context.filesDir, "attachments"), db, context)
    private val repository = NoteRepository(db, vault, attachments)
    private val settings = NoteDataStore(context)
    private val store = NoteBackupStore(context, db, attachments, vault, settings.store)

    /**
     * The keystore provider is installed before each test, before any vault key is used.
     */
    @Before
    fun keystore() = AndroidKeyStoreProvider.install()

    @After
    fun close() = db.close()

    private fun draft(title: String, locked: Boolean = false) = NoteDraft(0L, title, "texte", null, 0, false, locked, 3, "", "", null, emptyList())

    private fun backup(file: File) = runBlocking { VaultBackupWriter(store, "pw".toCharArray(), Uri.fromFile(file)).write() }

    /** The failure that a restore of [bytes] with [password] is refused with (BackupRestoreCoroutine kind 2). */
    private fun refusal(bytes: ByteArray, password: String = "pw"): BackupError? {
        val file = File(context.cacheDir, "candidate").apply { writeBytes(bytes) }
        // runCatching catches the failure thrown out of runBlocking; a restore that succeeds gives
        // null.
        val error = runCatching { runBlocking { BackupRestoreCoroutine(store, Uri.fromFile(file), password.toCharArray()).invoke(this) } }
        return (error.exceptionOrNull() as? BackupException)?.failure
    }

    /** A backup file around a data.json of [json], sealed with "pw" as VaultBackupWriter seals it. */
    private fun sealed(json: String): ByteArray {
        val salt = CryptoUtils.randomBytes(16)
        val iv = CryptoUtils.randomBytes(12)
        val out = ByteArrayOutputStream()
        // The header is the first marker, the 16-byte salt, the second marker and the 12-byte IV,
        // 37 bytes in all, followed by the encrypted zip.
        out.write("PLBK1".toByteArray() + salt + "PLM1".toByteArray() + iv)
        // The key is derived from "pw" with the salt just written, so a restore with the default
        // password decrypts it.
        ZipOutputStream(EncryptingOutputStream(CryptoUtils.deriveKey("pw".toCharArray(), salt, 210000), iv, out)).use { zip ->
            zip.putNextEntry(ZipEntry("data.json"))
            zip.write(json.toByteArray())
        }
        return out.toByteArray()
    }

    @Test
    fun restoreRefusesWhatIsNotAnIntactBackupAndKeepsTheData() {
        runBlocking { repository.saveNote(draft("Gardée")) }
        val file = File(context.cacheDir, "ok.plume").also { backup(it) }
        val bytes = file.readBytes()
        assertEquals(BackupError.NOT_BACKUP, refusal("PK, pas une sauvegarde".toByteArray()))
        // Twelve bytes end inside the salt, before the header is complete.
        assertEquals(BackupError.TRUNCATED, refusal(bytes.copyOf(12)))
        assertEquals(BackupError.WRONG_PASSWORD, refusal(bytes, "autre"))
        // One altered byte of the encrypted zip fails its tag, as a wrong password does.
        assertEquals(BackupError.WRONG_PASSWORD, refusal(bytes.copyOf().also { it[40] = (it[40] + 1).toByte() }))
        // This file decrypts, but its data.json names another app, so it is refused as not a
        // backup.
        assertEquals(BackupError.NOT_BACKUP, refusal(sealed("""{"app": "org.autre.appli"}""")))
        // After all these refusals the note saved before them is still there.
        assertEquals(listOf("Gardée"), runBlocking { db.noteDao().getAll().map { it.title } })
    }

    @Test
    fun aRestoreThatFailsOnItsDataKeepsTheAttachments() {
        // The id returned by saveNote links the attachment restored under backup id 1.
        runBlocking { attachments.restore(1L, repository.saveNote(draft("Gardée")), "photo.jpg", "image/jpeg", "jpeg".byteInputStream()) }
        // A note without its fields rolls the import back.
        refusal(sealed("""{"app": "${context.packageName}", "notes": [{"id": 1}]}"""))
        // The stored file is still readable after the rollback.
        assertEquals("jpeg", runBlocking { attachments.openInput(db.attachmentDao().getAll().single()).use { String(it.readBytes()) } })
    }

    @Test
    fun backupOfLockedNotesNeedsTheOpenVault() {
        vault.cachedKey = CryptoUtils.randomBytes(32)
        runBlocking { repository.saveNote(draft("Secret", locked = true)) }
        // clearKey closes the vault after the locked note is saved, so the backup cannot read that
        // note.
        vault.clearKey()
        val error = runCatching { backup(File(context.cacheDir, "b.plume")) }.exceptionOrNull()
        assertEquals(BackupError.VAULT_LOCKED, (error as BackupException).failure)
    }

    @Test
    fun settingsComeBackWithTheirTypes() = runBlocking {
        // There is one key per preference type. 1L shl 40 is 1,099,511,627,776, beyond the Int
        // range, so it comes back intact only as a Long; 0.25 and 1.5f are exact in binary.
        val values = preferencesOf(
            booleanPreferencesKey("b") to true, doublePreferencesKey("d") to 0.25, floatPreferencesKey("f") to 1.5f,
            intPreferencesKey("i") to 7, longPreferencesKey("l") to (1L shl 40), stringPreferencesKey("s") to "texte",
            stringSetPreferencesKey("ss") to setOf("a", "b"),
        )
        settings.prefs.edit { it += values }
        val json = settings.store.exportJson()
        settings.prefs.edit { it.clear() }
        settings.store.importJson(json)
        // Comparing the maps checks the values and their types, since an Int 7 and a Long 7 are
        // not equal.
        assertEquals(values.asMap(), settings.prefs.data.first().asMap())
    }
}
