/*
 * Builds the repository on a Room database file, the vault and the attachment store, and checks
 * its rules one at a time. These cover template seeding and ordering, the trash and its purge, and
 * restored attachment ids. They also cover encryption of locked notes and folders, tag linking,
 * and whether the schema Room creates passes NotesSchemaCallback's validation. Every draft carries
 * the same two text fields, "soleil" and "Lyon", so saved metadata can be read back.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import androidx.sqlite.driver.AndroidSQLiteDriver
import fr.sydetia.plume.data.db.AppDatabase
import fr.sydetia.plume.data.db.AppDatabase_Impl
import fr.sydetia.plume.data.db.Attachment
import fr.sydetia.plume.data.db.Folder
import fr.sydetia.plume.data.db.JournalTemplate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The data layer as the app builds it: Room's database file, the vault, the attachment store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoteRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.databaseBuilder(context, AppDatabase::class.java, "plume.db").build()
    private val vault = VaultStore(context)
    private val attachments = AttachmentStore(File(context.filesDir, "attachments"), db, context)
    private val repository = NoteRepository(db, vault, attachments)

    @After
    fun close() = db.close()

    private fun draft(title: String, content: String, locked: Boolean = false, folderId: Long? = null, tags: List<String> = emptyList()) =
        NoteDraft(0L, title, content, folderId, 0, false, locked, 3, "soleil", "Lyon", null, tags)

    @Test
    fun startupSeedsTemplatesOnceAndPurgeKeepsRecentTrash() = runBlocking {
        repository.saveSettingPairs(listOf("A" to "a", "B" to "b", "C" to "c"))
        // A second call adds nothing: only the first list seeds templates, numbered 0, 1, 2 in the
        // order given.
        repository.saveSettingPairs(listOf("D" to "d"))
        assertEquals(listOf("A" to 0, "B" to 1, "C" to 2), db.templateDao().getAll().map { it.name to it.sortOrder })

        // One day in milliseconds: 86,400,000.
        val day = 24L * 60 * 60 * 1000
        val recent = repository.saveNote(draft("29 days", "x"))
        val old = repository.saveNote(draft("31 days", "y"))
        db.noteDao().setTrashedAt(recent, System.currentTimeMillis() - 29 * day)
        db.noteDao().setTrashedAt(old, System.currentTimeMillis() - 31 * day)
        repository.purgeExpiredNotes()
        // The note trashed 31 days ago is removed, while the one trashed 29 days ago is still
        // listed, though it is in the trash.
        assertEquals(listOf(recent), db.noteDao().noteDetailsFlow().first().map { it.id })
    }

    @Test
    fun newTemplateGoesLastAndAnEditedOneStaysInPlace() = runBlocking {
        repository.saveSettingPairs(listOf("A" to "a", "B" to "b"))
        // Although it is saved with sortOrder 0, the new template goes after A and B.
        repository.updateFolder(JournalTemplate(name = "Bilan", body = "...", sortOrder = 0))
        val first = db.templateDao().getAll().first()
        // Editing the first template changes its body but keeps its place.
        repository.updateFolder(first.copy(body = "aa"))
        assertEquals(listOf("A:aa", "B:b", "Bilan:..."), repository.templatesFlow.first().map { "${it.name}:${it.body}" })
    }

    @Test
    fun restoredAttachmentKeepsItsBackupId() = runBlocking {
        val id = repository.saveNote(draft("Photo", "![](plume://att/42)"))
        attachments.restore(42L, id, "p.jpg", "image/jpeg", "jpeg".byteInputStream())
        val restored = db.attachmentDao().forNote(id).single()
        // The restore keeps the id from the backup, and the size is the four bytes of "jpeg".
        assertEquals(42L to 4L, restored.id to restored.size)
        assertEquals("jpeg", attachments.openInput(restored).use { String(it.readBytes()) })
    }

    @Test
    fun trashRestoreAndDeleteForGood() = runBlocking {
        val id = repository.saveNote(draft("Courses", "pain"))
        assertEquals("pain" to "Lyon", repository.getNote(id)!!.let { it.content to it.note.place })
        File(context.filesDir, "attachments").mkdirs()
        val file = File(context.filesDir, "attachments/photo").apply { writeText("jpeg") }
        // The attachment row points at the file written above, so deleting the note for good must
        // remove both.
        db.attachmentDao().insert(Attachment(noteId = id, storedName = "photo", displayName = "p.jpg", mime = "image/jpeg", size = 4))

        repository.moveToTrash(id)
        // A trashed note leaves notesFlow.
        assertTrue(repository.notesFlow.first().isEmpty())
        repository.restoreNote(id)
        assertEquals(listOf("pain"), repository.notesFlow.first().map { it.snippet })

        repository.moveToTrash(id)
        // refreshAllNotes on the trashed note deletes it for good, along with its attachment row
        // and file.
        repository.refreshAllNotes()
        assertNull(repository.getNote(id))
        assertFalse(file.exists())
        assertTrue(db.attachmentDao().getAll().isEmpty())
    }

    @Test
    fun lockedNoteIsEncryptedAtRestAndNeedsTheVault() = runBlocking {
        vault.cachedKey = CryptoUtils.randomBytes(32)
        val id = repository.saveNote(draft("Secret", "mon journal intime", locked = true))
        val stored = db.noteDao().findNote(id)!!
        assertEquals("", stored.body)
        // Read as ISO_8859_1, each byte is one character, so any clear text left in the cipher
        // would show as the word.
        assertFalse(String(stored.cipher!!, Charsets.ISO_8859_1).contains("intime"))
        // The word count is taken from the clear text, three words, and is kept even though the
        // body is empty.
        assertEquals(3, stored.wordCount)
        assertEquals("mon journal intime", repository.getNote(id)!!.content)

        vault.clearKey()
        // With the key cleared, the locked content can't be read and VaultLockedException is
        // thrown.
        assertTrue(runCatching { repository.getNote(id) }.exceptionOrNull() is VaultLockedException)
    }

    @Test
    fun lockedFolderEncryptsItsNotesAndTagsAreLinkedOnce() = runBlocking {
        vault.cachedKey = CryptoUtils.randomBytes(32)
        val folder = db.folderDao().insert(Folder(name = "Privé", color = 0, locked = true, sortOrder = 0))
        val id = repository.saveNote(draft("Note", "texte", folderId = folder, tags = listOf(" #Travail# ", "travail", "Maison")))
        // The note is stored locked because its folder is, though the draft was not.
        assertTrue(db.noteDao().findNote(id)!!.locked)
        assertEquals("texte", repository.getNote(id)!!.content)
        // " #Travail# " is trimmed of spaces and hashes, and "travail" matches it whatever its
        // case, so two tags remain.
        assertEquals(listOf("Maison", "Travail"), repository.getTagNames(id))

        // Unlocking the folder stores its notes in clear again.
        repository.syncNotes(db.folderDao().findFolder(folder)!!, false)
        assertEquals("texte", db.noteDao().findNote(id)!!.body)
        assertEquals(listOf("Maison", "Travail"), repository.getTagNames(id))
    }

    @Test
    fun syncNotesRefusesWithTheVaultClosed() = runBlocking {
        val folder = db.folderDao().insert(Folder(name = "Privé", color = 0, locked = false, sortOrder = 0))
        val failure = runCatching { repository.syncNotes(db.folderDao().findFolder(folder)!!, true) }.exceptionOrNull()
        assertTrue(failure is VaultLockedException)
        // The refused lock leaves the folder unlocked.
        assertFalse(db.folderDao().findFolder(folder)!!.locked)
    }

    @Test
    fun roomCreatesTheSchemaThatNotesSchemaCallbackValidates() = runBlocking {
        repository.saveNote(draft("Ouvre", "la base"))
        val path = context.getDatabasePath("plume.db").path
        // The database is closed so that its file is released before a raw connection opens it.
        db.close()
        val connection = AndroidSQLiteDriver().open(path)
        try {
            val result = NotesSchemaCallback(AppDatabase_Impl()).onValidateSchema(connection)
            // expectedFoundMsg becomes the failure message when the schemas differ.
            assertTrue(result.expectedFoundMsg, result.isValid)
        } finally {
            connection.close()
        }
    }
}
