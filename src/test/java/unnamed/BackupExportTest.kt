/*
 * Drives MainActivity from launch into the settings screen and exercises the backup section end to
 * end. start waits for the first screen and the template seeding, then opens settings. pick clicks
 * a row and answers the document request it started with a file URI, and givePassword fills the
 * password dialog. One test writes a backup, erases everything, rejects a wrong password, restores
 * with the right one and checks each kind of data. The other checks the Markdown zip's entries and
 * link rewriting, and where text lands on the PDF pages.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import fr.sydetia.plume.MainActivity
import fr.sydetia.plume.R
import fr.sydetia.plume.data.db.AppDatabase
import fr.sydetia.plume.data.db.Folder
import fr.sydetia.plume.data.db.JournalTemplate
import fr.sydetia.plume.screenTexts
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import pdf.PdfDocumentStandIn
import java.io.File
import java.time.LocalDate
import java.util.zip.ZipFile

/** Backup, restore and exports from the app's start, through the settings; the system document picker is answered here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PdfDocumentStandIn::class])
class BackupExportTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = stopKoin()

    /**
     * Resolves from the global Koin container that the app started, so the test works on the same
     * instances as the screens.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Only title, content, lock, folder, day and tags vary; the id 0L and the other fields are the
     * same for every draft.
     */
    private fun draft(title: String, content: String, locked: Boolean = false, folderId: Long? = null, day: Long? = null, tags: List<String> = emptyList()) =
        NoteDraft(0L, title, content, folderId, 0, false, locked, 3, "", "", day, tags)

    private fun start(test: (ActivityScenario<MainActivity>) -> Unit) {
        // The keystore provider is installed before the activity starts, so it is in place for any
        // key use during start-up.
        AndroidKeyStoreProvider.install()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitUntil(10_000) { "Plume" in screenTexts(rule) }
            // The start-up work seeds the three default templates.
            rule.waitUntil(10_000) { runBlocking { koin<AppDatabase>().templateDao().count() } == 3 }
            // Settings is reached through its icon's content description, so every test body
            // starts on the settings screen.
            rule.onNodeWithContentDescription(context.getString(R.string.settings_title)).performClick()
            test(scenario)
        }
    }

    /** Clicks a row of the backup section and answers its document picker with [file]. */
    private fun pick(scenario: ActivityScenario<MainActivity>, row: Int, file: File) {
        rule.onNodeWithText(context.getString(row)).performScrollTo().performClick()
        // Waiting for idle lets the click launch the picker before its request is read back from
        // the shadow.
        rule.waitForIdle()
        scenario.onActivity { activity ->
            val shadow = shadowOf(activity)
            // The result is delivered for the exact intent that was started, with RESULT_OK and
            // the file's URI as data.
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
    }

    /** Waits for [condition], running what the app posted to the main thread meanwhile (the tasks resume there). */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun givePassword(password: String) {
        rule.onNodeWithText(context.getString(R.string.backup_password)).performTextInput(password)
        // "OK" confirms the dialog once the password is typed.
        rule.onNodeWithText("OK").performClick()
    }

    @Test
    fun backupThenRestoreAfterEraseBringsEverythingBack() = start { scenario ->
        val db = koin<AppDatabase>()
        val vault = koin<VaultStore>()
        val repository = koin<NoteRepository>()
        val attachments = koin<AttachmentStore>()
        val settings = koin<NoteDataStore>()
        val photo = File(context.cacheDir, "photo.jpg").apply { writeText("jpeg") }
        val locked = runBlocking {
            // A vault with its PIN, as the PIN setup leaves it.
            CryptoUtils.randomBytes(32).let { vault.storePin(it, "1234".toCharArray()); vault.cachedKey = it }
            val folder = db.folderDao().insert(Folder(name = "Voyages", color = 0, locked = false, sortOrder = 0))
            // This note is in the folder with the tag "Maison"; the locked note below adds
            // "maison" and "Perso", which the restore checks expect as two tags.
            val plain = repository.saveNote(draft("Courses", "pain, lait", folderId = folder, tags = listOf("Maison")))
            attachments.importUri(plain, Uri.fromFile(photo))
            db.templateDao().insert(JournalTemplate(name = "Bilan", body = "## Bilan", sortOrder = 3))
            // Non-default settings give the restore something to bring back.
            settings.store.update { it.copy(fontSize = 20, themeMode = SelectedOption.DARK) }
            repository.saveNote(draft("Secret", "code du coffre", locked = true, tags = listOf("maison", "Perso")))
        }
        val backup = File(context.cacheDir, "sauvegarde.plume")
        pick(scenario, R.string.backup_create, backup)
        givePassword("mot de passe")
        // The backup counts as written only once its toast shows.
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.backup_done) }

        // Erase all data, as the erase flow does, then write a note that the restore must replace.
        runBlocking {
            // clearAllTables runs on the IO dispatcher, because Room refuses it on the main
            // thread.
            withContext(Dispatchers.IO) { db.clearAllTables() }
            attachments.deleteAll()
            vault.clearAll()
            settings.prefs.edit { it.clear() }
            // This note is not in the backup, so its absence after the restore shows that the data
            // is replaced, not merged.
            repository.saveNote(draft("Après effacement", "..."))
        }
        fun titles() = runBlocking { db.noteDao().getAll().map { it.title }.sorted() }

        pick(scenario, R.string.backup_restore, backup)
        givePassword("autre")
        val refused = context.getString(R.string.restore_failed, context.getString(R.string.restore_error_wrong_password))
        waitFor { ShadowToast.getTextOfLatestToast() == refused }
        // The wrong password leaves the data untouched, so only the note written after the erase
        // is listed.
        assertEquals(listOf("Après effacement"), titles())

        pick(scenario, R.string.backup_restore, backup)
        givePassword("mot de passe")
        // The backup carried the vault key: a new PIN protects it.
        waitFor { rule.onAllNodesWithText("Nouveau code PIN").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Nouveau code PIN").performTextInput("4321")
        rule.onNodeWithText("Confirmer le code PIN").performTextInput("4321")
        rule.onNodeWithText("Valider").performClick()
        // A non-null cached key shows that the new PIN opened the vault again.
        waitFor { vault.cachedKey != null }

        // Both backed-up notes are back and the note written after the erase is gone.
        assertEquals(listOf("Courses", "Secret"), titles())
        runBlocking {
            val notes = db.noteDao().getAll().associateBy { it.title }
            // Reading Secret's content needs the restored vault key.
            assertEquals("code du coffre", repository.getNote(notes.getValue("Secret").id)!!.content)
            assertEquals("Voyages", db.folderDao().findFolder(notes.getValue("Courses").folderId!!)!!.name)
            // "Maison" and "maison" are one tag.
            val tags = db.tagDao().getAll().associate { it.id to it.name }
            // There are three links: Courses to Maison, Secret to Maison and Secret to Perso,
            // sorted by name, which gives Maison twice.
            assertEquals(listOf("Maison", "Maison", "Perso"), db.tagDao().getNoteTags().map { tags.getValue(it.tagId) }.sorted())
            // Four templates: the three seeded at start plus "Bilan".
            assertEquals(4, db.templateDao().getAll().size)
            // single also checks that exactly one attachment belongs to Courses.
            val restored = db.attachmentDao().forNote(notes.getValue("Courses").id).single()
            assertEquals("jpeg", attachments.openInput(restored).use { String(it.readBytes()) })
            val restoredSettings = settings.store.data.first()
            assertEquals(20 to SelectedOption.DARK, restoredSettings.fontSize to restoredSettings.themeMode)
        }
    }

    @Test
    fun markdownZipAndPdfHoldTheNotes() = start { scenario ->
        val repository = koin<NoteRepository>()
        // 150 paragraphs separated by blank lines, long enough to spread over several PDF pages.
        val long = (1..150).joinToString("\n\n") { "Paragraphe $it du long texte." }
        runBlocking {
            repository.saveNote(draft("Idée", "Une note en **gras**"))
            // An untitled note with a day is exported under Journal, named by its date.
            repository.saveNote(draft("", "Journée calme", day = LocalDate.of(2024, 5, 1).toEpochDay()))
            repository.saveNote(draft("Long", long))
            // Attachment 1's link is a prefix of attachment 12's.
            val photos = repository.saveNote(draft("Photos", "![a](plume://att/1) ![b](plume://att/12)"))
            // Both attachments are restored under the ids their links name, 1 and 12, with the
            // names "1.jpg" and "12.jpg".
            for (id in listOf(1L, 12L)) koin<AttachmentStore>().restore(id, photos, "$id.jpg", "image/jpeg", "jpeg".byteInputStream())
        }
        val zip = File(context.cacheDir, "notes.zip")
        pick(scenario, R.string.export_markdown, zip)
        waitFor { context.getString(R.string.export_done) in screenTexts(rule) }
        val files = ZipFile(zip).use { z -> z.entries().toList().associate { it.name to String(z.getInputStream(it).readBytes()) } }
        // Each attachment is stored under its id, an underscore and its name, so id 12 named
        // "12.jpg" becomes "12_12.jpg".
        assertEquals(setOf("Notes/Idée.md", "Journal/2024-05-01.md", "Notes/Long.md", "Notes/Photos.md", "attachments/1_1.jpg", "attachments/12_12.jpg"), files.keys)
        // Both links must point to their own file, so rewriting the link to 1 must leave the
        // longer link to 12 whole.
        assertTrue(files.getValue("Notes/Photos.md").endsWith("![a](../attachments/1_1.jpg) ![b](../attachments/12_12.jpg)"))
        // The title becomes a level-one heading above the body, and the Markdown markup is kept.
        assertTrue(files.getValue("Notes/Idée.md").endsWith("# Idée\n\nUne note en **gras**"))
        assertTrue(files.getValue("Journal/2024-05-01.md").endsWith("Journée calme"))
        assertTrue(files.getValue("Notes/Long.md").endsWith(long))

        // The message goes away before the next row is tapped (it covers the screen's foot).
        waitFor { context.getString(R.string.export_done) !in screenTexts(rule) }
        val pdf = File(context.cacheDir, "notes.pdf")
        pick(scenario, R.string.export_pdf, pdf)
        // The PDF counts as complete only once its trailing end marker is written.
        waitFor { pdf.exists() && pdf.readText(Charsets.ISO_8859_1).endsWith("%%EOF\n") }
        // The stand-in writes each page's text as a content stream.
        val pages = Regex("stream\n(.*?)\nendstream", RegexOption.DOT_MATCHES_ALL).findAll(pdf.readText(Charsets.ISO_8859_1)).map { it.groupValues[1] }.toList()
        // Texts are matched as parenthesised PDF string literals, so a hit is a whole text run;
        // the result is the first page index, or -1.
        fun pageOf(text: String) = pages.indexOfFirst { "($text)" in it }
        assertEquals(0, pageOf("Idée"))
        // On the PDF page the bold markers are gone and only the words remain.
        assertEquals(0, pageOf("Une note en gras"))
        assertEquals(0, pageOf("2024-05-01"))
        // The long note starts on the first page and goes on over the next ones.
        assertEquals(0, pageOf("Paragraphe 1 du long texte."))
        // An index above 1 puts the last paragraph on the third page or later.
        assertTrue(pageOf("Paragraphe 150 du long texte.") > 1)
        // The first page holds nothing of the last paragraph.
        assertEquals(-1, pages[0].indexOf("Paragraphe 150 "))
    }
}
