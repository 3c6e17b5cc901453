/*
 * Seeds notes, folders and trash times through the NoteRepository and AppDatabase that Koin
 * provides, launches MainActivity, and drives the notes list, search, calendar, trash and folder
 * screens by their French labels. The waits poll for up to 30 s and match whole screen texts,
 * unlike EditorTest's substring waits. On failure they throw an AssertionError that lists what was
 * shown. The keystore provider is installed before each test and Koin is stopped after it. One
 * test uses Robolectric's activity controller rather than ActivityScenario so that it can deliver
 * a new intent to a running activity.
 */
package fr.sydetia.plume

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import fr.sydetia.plume.data.db.AppDatabase
import fr.sydetia.plume.data.db.Folder
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CryptoUtils
import unnamed.NoteDataStore
import unnamed.NoteDraft
import unnamed.NoteRepository
import unnamed.VaultStore
import java.time.LocalDate
import java.time.YearMonth

/** The root, the launch actions and the main screens, from the app's start, on seeded notes. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * A getter, so each use reads the Koin context of the current test rather than one captured
     * earlier.
     */
    private val repository get() = GlobalContext.get().get<NoteRepository>()

    @Before
    fun keystore() = AndroidKeyStoreProvider.install()

    @After
    fun stop() = stopKoin()

    /**
     * Saves the note through the repository as the app does and returns saveNote's result, which
     * the trash test uses as the note's id; day, an epoch day, ties the note to that date, which
     * is how TODAY_ENTRY and the calendar find it.
     */
    private fun note(title: String, body: String = "", folderId: Long? = null, pinned: Boolean = false, mood: Int = 0, day: Long? = null, tags: List<String> = emptyList()) =
        runBlocking { repository.saveNote(NoteDraft(0L, title, body, folderId, 0, pinned, false, mood, "", "", day, tags)) }

    /**
     * Inserts the folder row directly and returns insert's result, used as a folderId.
     */
    private fun folder(name: String) = runBlocking { GlobalContext.get().get<AppDatabase>().folderDao().insert(Folder(name = name, color = 0, locked = false, sortOrder = 0)) }

    /**
     * ACTION_MAIN starts on the notes list rather than the editor.
     */
    private fun launch(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setAction(Intent.ACTION_MAIN))

    // The start-up check and the queries run on the IO dispatcher: wait for their result on screen.
    private fun waitFor(text: String, present: Boolean = true) =
        runCatching { rule.waitUntil(30_000) { (text in screenTexts(rule)) == present } }.getOrElse { throw AssertionError("$text not ${if (present) "shown" else "gone"}: ${screenTexts(rule)}", it) }

    /**
     * For icons that show no text, found only by their description.
     */
    private fun waitForDescription(description: String) =
        rule.waitUntil(30_000) { rule.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty() }

    /** The editor's title field, the first text field of its screen. */
    private fun waitForEditorTitle(title: String) = waitForField(title) { it.firstOrNull() }

    /** A journal entry's editor shows its day instead of a title: its body, a text field of the screen. */
    private fun waitForEditorBody(body: String) = waitForField(body) { fields -> fields.firstOrNull { it == body } }

    /**
     * Shared by both editor lookups: pick chooses which field's text to compare, and a field with
     * no EditableText gives null, which never equals text.
     */
    private fun waitForField(text: String, pick: (List<String?>) -> String?) = runCatching {
        rule.waitUntil(30_000) { pick(editorFields()) == text }
    }.getOrElse { throw AssertionError("no editor field $text: ${screenTexts(rule)}", it) }

    private fun editorFields() =
        rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().map { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /**
     * Does not wait, and onNodeWithText fails unless exactly one node matches, so callers wait for
     * the text first.
     */
    private fun click(text: String): SemanticsNodeInteraction = rule.onNodeWithText(text).performClick()

    private fun clickDescription(description: String): SemanticsNodeInteraction = rule.onNodeWithContentDescription(description).performClick()

    @Test
    fun startShowsTheMainScreenWithTheSeededNotes() {
        note("Courses", "pain, lait")
        launch().use {
            waitFor("Courses")
            // The note's body shows in the list as its own text.
            assertTrue("pain, lait" in screenTexts(rule))
        }
    }

    @Test
    fun launchActionsOpenTheEditorAtStartAndByANewIntent() {
        note("Mardi", "Il pleut", day = LocalDate.now().toEpochDay())
        val intent = { action: String -> Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setAction(action) }
        // Robolectric's controller delivers a new intent as the system does: pause, onNewIntent, resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent("fr.sydetia.plume.NEW_NOTE")).setup()
        // NEW_NOTE opens an editor whose title field is empty.
        waitForEditorTitle("")
        // The same activity receives TODAY_ENTRY and switches to today's entry, which shows its
        // body instead of a title.
        controller.newIntent(intent("fr.sydetia.plume.TODAY_ENTRY"))
        waitForEditorBody("Il pleut")
        // The controller is outside a use block, so it is torn down step by step.
        controller.pause().stop().destroy()
    }

    @Test
    fun notesListPinnedFirstInAListOrAGridFilteredAndOpened() {
        val work = folder("Travail")
        note("Rapport", folderId = work)
        note("Courses", tags = listOf("maison"))
        note("Idées", pinned = true)
        launch().use { scenario ->
            waitFor("Courses")
            val titles = screenTexts(rule).filter { it in listOf("Rapport", "Courses", "Idées") }
            // In screen order the pinned Idées comes first, then Courses above Rapport.
            assertEquals(listOf("Idées", "Courses", "Rapport"), titles)
            clickDescription("Plus d’actions")
            click("Affichage en grille")
            clickDescription("Plus d’actions")
            // The notes show in a grid now; the menu offers the list back.
            waitFor("Affichage en liste")
            // The grid choice is also kept in the NoteDataStore.
            runBlocking { assertTrue(GlobalContext.get().get<NoteDataStore>().store.data.first().gridView) }
            assertTrue("Rapport" in screenTexts(rule))
            click("Affichage en liste")
            // The #maison tag filter hides Rapport; the Travail folder then hides Courses and
            // leaves Rapport to open.
            click("#maison")
            waitFor("Rapport", present = false)
            assertTrue("Courses" in screenTexts(rule))
            click("Travail")
            waitFor("Courses", present = false)
            click("Rapport")
            waitForEditorTitle("Rapport")
            // Leaves the editor through the back dispatcher, as a system back press would.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            clickDescription("Nouvelle note")
            waitForEditorTitle("")
        }
    }

    @Test
    fun searchByQueryFolderAndMoodThenOpenAResult() {
        val trips = folder("Vacances")
        note("Voyage à Lyon", "le train", folderId = trips, mood = 5)
        note("Courses", "pain", mood = 2)
        launch().use {
            waitFor("Courses")
            clickDescription("Rechercher dans les notes")
            waitFor("Voyage à Lyon")
            // The search screen's only text field; zzz matches nothing.
            rule.onNode(hasSetTextAction()).performTextInput("zzz")
            waitFor("Aucun résultat")
            // TRAIN finds the note whose body holds "le train", so the match ignores case and
            // looks in bodies.
            rule.onNode(hasSetTextAction()).performTextReplacement("TRAIN")
            waitFor("Voyage à Lyon")
            assertTrue("Courses" !in screenTexts(rule))
            rule.onNode(hasSetTextAction()).performTextReplacement("")
            // With the query cleared, Épinglées shows nothing since neither note is pinned.
            click("Épinglées")
            waitFor("Aucun résultat")
            click("Toutes")
            // The mood chips sit past the screen's edge in their scrolling row.
            rule.onNodeWithText("🙁").performScrollTo().performClick()
            waitFor("Voyage à Lyon", present = false)
            rule.onNodeWithText("🙁").performClick()
            // Dossier opens the folder choice; picking Vacances hides Courses, which has no
            // folder.
            rule.onNodeWithText("Dossier").performScrollTo().performClick()
            click("Vacances")
            waitFor("Courses", present = false)
            click("Voyage à Lyon")
            waitForEditorTitle("Voyage à Lyon")
        }
    }

    @Test
    fun calendarStepsMonthsAndOpensADay() {
        // The entry sits on the 10th of last month, so reaching it takes stepping back from the
        // current month.
        val lastMonth = YearMonth.now().minusMonths(1)
        note("Souvenir", "La mer", day = lastMonth.atDay(10).toEpochDay())
        launch().use {
            waitFor("Souvenir")
            clickDescription("Calendrier")
            // The header expected for a month: its standalone name (LLLL) and year in the default
            // locale, with the first letter capitalised.
            val title = { month: YearMonth -> month.format(java.time.format.DateTimeFormatter.ofPattern("LLLL yyyy")).replaceFirstChar { it.titlecase() } }
            waitFor(title(YearMonth.now()))
            clickDescription("Mois suivant")
            waitFor(title(YearMonth.now().plusMonths(1)))
            clickDescription("Mois précédent")
            // Two steps back from next month land on last month.
            clickDescription("Mois précédent")
            waitFor(title(lastMonth))
            // Opens the day that holds the seeded entry; onNodeWithText needs exactly one "10" on
            // screen.
            click("10")
            waitForEditorBody("La mer")
        }
    }

    @Test
    fun trashRestoresDeletesForGoodAndEmptiesOnceConfirmed() {
        val kept = note("Gardée")
        val restored = note("Restaurée")
        val deleted = note("Supprimée")
        val emptied = note("Vidée")
        runBlocking {
            val dao = GlobalContext.get().get<AppDatabase>().noteDao()
            // The trash lists the most recently trashed first (the start purges those of more than 30 days).
            val now = System.currentTimeMillis()
            // One second apart, so the trash lists Restaurée, Supprimée, Vidée; Gardée stays out
            // of it.
            dao.setTrashedAt(restored, now)
            dao.setTrashedAt(deleted, now - 1_000L)
            dao.setTrashedAt(emptied, now - 2_000L)
        }
        launch().use {
            waitFor("Gardée")
            assertTrue("Restaurée" !in screenTexts(rule))
            clickDescription("Plus d’actions")
            click("Corbeille")
            waitFor("Restaurée")
            // Row 0 is the most recent, Restaurée.
            rule.onAllNodesWithContentDescription("Restaurer")[0].performClick()
            waitFor("Restaurée", present = false)
            // After the restore, row 0 is Supprimée.
            rule.onAllNodesWithContentDescription("Supprimer définitivement")[0].performClick()
            waitFor("Supprimée", present = false)
            clickDescription("Vider la corbeille")
            // Cancelling through the platform's cancel label leaves Vidée in the trash.
            click(ApplicationProvider.getApplicationContext<android.content.Context>().getString(android.R.string.cancel))
            waitFor("Vidée")
            clickDescription("Vider la corbeille")
            // The dialog's confirm button, clicked by its text, which matches the icon's
            // description.
            click("Vider la corbeille")
            waitFor("La corbeille est vide")
            clickDescription("Retour")
            // Back on the list, the restored note shows again.
            waitFor("Restaurée")
        }
        runBlocking {
            // The deleted and emptied notes are gone from the database, not just hidden.
            assertEquals(listOf(kept, restored), GlobalContext.get().get<AppDatabase>().noteDao().getAll().map { it.id })
        }
    }

    @Test
    fun foldersAreCreatedRenamedLockedOnceTheVaultIsOpenAndDeleted() {
        note("Budget", "1000 €", tags = listOf("argent"))
        launch().use {
            waitFor("Budget")
            clickDescription("Plus d’actions")
            click("Dossiers et étiquettes")
            waitFor("#argent")
            // Typed with surrounding spaces; the exact-text wait for Travail shows the stored name
            // is trimmed.
            rule.onNode(hasSetTextAction()).performTextInput("  Travail ")
            click("Créer")
            waitFor("Travail")
            clickDescription("Renommer")
            // The rename field is the text field that holds Travail.
            rule.onNode(hasSetTextAction() and hasText("Travail")).performTextReplacement("Comptes")
            click("Renommer")
            waitFor("Comptes")
            // Locking needs the open vault: with it closed, the folder stays as it is.
            clickDescription("Verrouiller le dossier")
            // This message shows while the vault is closed, and the folder stays unlocked.
            waitFor("Ouvrez d’abord le coffre avec votre code PIN")
            val db = GlobalContext.get().get<AppDatabase>()
            val folderId = runBlocking { db.folderDao().getAll().single().id }
            // The note goes into the folder (the editor's folder choice), and the vault opens (as the PIN opens it).
            runBlocking {
                val budget = db.noteDao().getAll().single()
                db.noteDao().update(budget.copy(folderId = folderId))
            }
            GlobalContext.get().get<VaultStore>().cachedKey = CryptoUtils.randomBytes(32)
            clickDescription("Verrouiller le dossier")
            // The icon's description becomes Déverrouiller once the folder is locked.
            waitForDescription("Déverrouiller le dossier")
            // The folder's note is stored encrypted: the list shows it without its text.
            clickDescription("Retour")
            // The list no longer shows the body but still shows the title, and the stored note is
            // flagged locked.
            waitFor("1000 €", present = false)
            assertTrue("Budget" in screenTexts(rule))
            runBlocking { assertTrue(db.noteDao().getAll().single().locked) }
            clickDescription("Plus d’actions")
            click("Dossiers et étiquettes")
            // Deleting the folder and then the tag removes each from the screen.
            clickDescription("Supprimer le dossier")
            waitFor("Comptes", present = false)
            clickDescription("Supprimer l’étiquette")
            waitFor("#argent", present = false)
        }
    }
}
