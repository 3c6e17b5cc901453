/*
 * Drives the note editor under Robolectric by launching MainActivity with a custom intent action,
 * then clicking, typing and reading fields through Compose test matchers by their French labels.
 * Most tests end by leaving the editor and polling the AppDatabase taken from Koin until the
 * background save shows, then assert on the stored note. An idling resource is registered before
 * each test and unregistered after it. While registered, it steps the paused main looper by one
 * frame per poll and lays out pending Compose roots so that dialogs settle. Koin's global context
 * is stopped after each test.
 */
package fr.sydetia.plume

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.text.TextRange
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource
import fr.sydetia.plume.data.db.AppDatabase
import fr.sydetia.plume.data.db.Folder
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CryptoUtils
import unnamed.VaultStore
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** The note editor, from the app's start: NEW_NOTE opens a note, TODAY_ENTRY today's journal entry. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditorTest {
    /**
     * A compose rule that launches no activity of its own: each test launches MainActivity through
     * ActivityScenario, and the rule finds the Compose roots it shows.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Builds the action as fr.sydetia.plume.<action>, e.g. fr.sydetia.plume.NEW_NOTE, and returns
     * the scenario only once some screen text contains until; the default "mots" is the word
     * count's text (as "11 mots" later), and job15 passes "Note verrouillée" for an entry that
     * opens locked. Callers close the scenario with use.
     */
    private fun open(action: String, until: String = "mots"): ActivityScenario<MainActivity> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).setAction("fr.sydetia.plume.$action")
        return ActivityScenario.launch<MainActivity>(intent).also { waitFor(until) }
    }

    /**
     * Polls for up to 10 s until any string from screenTexts contains text as a substring; on
     * timeout it rethrows as an AssertionError that lists the texts present, with the timeout as
     * cause, so a failure shows what was on screen.
     */
    private fun waitFor(text: String) = try {
        rule.waitUntil(10_000) { screenTexts(rule).any { text in it } }
    } catch (e: Throwable) {
        throw AssertionError("\"$text\" not in ${screenTexts(rule)}", e)
    }

    /**
     * Robolectric's paused looper moves its clock only when told, and a dialog window is laid out on a frame of that
     * clock: while the test waits for the app to be idle, each poll moves it by a frame, then lays out the Compose
     * roots of the windows that still wait for it (a dialog with a text field otherwise waits for ever here).
     */
    private val windowFrames = object : IdlingResource {
        override fun getName() = "window frames"
        override fun isIdleNow(): Boolean {
            // Advances the paused looper's clock by 16 ms, about one frame, running whatever falls
            // due in that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val windows = WindowManagerGlobal.getInstance()
            // Visits the root of every window the global window manager holds, so dialogs are
            // included as well as the activity; names whose root view is null are dropped by
            // mapNotNull.
            windows.viewRootNames.mapNotNull { windows.getRootView(it) }.forEach(::layOut)
            // Always reports idle: the resource is only polled for its side effects and never
            // holds the test back, so the transition callback is not needed.
            return true
        }
        override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {}
    }

    /**
     * Walks the view tree depth-first and measures and lays out each attached Compose root that
     * has pending work; a Compose root is also a ViewGroup here, so its children are still
     * visited.
     */
    private fun layOut(view: View) {
        if (view is ViewRootForTest && view.hasPendingMeasureOrLayout && view.isAttachedToWindow) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    @Before
    fun frames() {
        // Registered before each test so the idle waits described above poll windowFrames.
        IdlingRegistry.getInstance().register(windowFrames)
    }

    @After
    fun stop() {
        // Unregistered from the global registry after each test so no stale resource from this
        // instance is polled later; stopKoin clears the global context that koin() reads.
        IdlingRegistry.getInstance().unregister(windowFrames)
        stopKoin()
    }

    /** Clicks the first node with this label, once it shows. */
    private fun click(label: String, matcher: SemanticsMatcher = hasContentDescription(label) or hasText(label)) {
        // Waits up to 10 s for at least one match, then clicks index 0. When a label matches
        // several nodes, such as a menu item and a dialog button with the same text, the first in
        // the tree wins. Callers pass a narrower matcher, e.g. with hasAnyAncestor(isDialog()), to
        // reach another node.
        rule.waitUntil(10_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(matcher)[0].performClick()
    }

    /** The editor's text fields in screen order (note: title, body; journal entry: weather, place, body). */
    private fun field(index: Int): SemanticsNodeInteraction = rule.onAllNodes(hasSetTextAction())[index]

    /**
     * Reads the field's current EditableText as typed, markdown marks included, e.g. "Un **jour**
     * calme." after Gras.
     */
    private fun body(index: Int) = field(index).fetchSemanticsNode().config[SemanticsProperties.EditableText].text

    /** Back to the notes list; the editor saves on leaving, in the background, until [saved] holds. */
    private fun leave(saved: suspend () -> Boolean = { true }) {
        click("Retour")
        // The condition holds once a screen text contains "Plume" and saved, run blocking on each
        // poll, returns true; with the default lambda this waits only for the list.
        rule.waitUntil(10_000) { "Plume" in screenTexts(rule) && runBlocking { saved() } }
    }

    /**
     * Resolves T from Koin's global context, so the tests seed and read the AppDatabase and
     * VaultStore the app gets from Koin.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get(T::class)

    /**
     * Today's journal entry, looked up by LocalDate.now() as an epoch day; the !! makes an absent
     * entry throw.
     */
    private fun todayEntry() = runBlocking { koin<AppDatabase>().noteDao().findNoteDetails(LocalDate.now().toEpochDay())!! }

    @Test
    fun job7_writesFormatsPreviewsTicksAndSaves() {
        open("NEW_NOTE").use {
            // Page blanche chooses an empty note; job12 picks the Gratitude template from the same
            // choice.
            click("Page blanche")
            leave()
            // An untouched new note is not saved; the list's + opens another.
            assertEquals(0, runBlocking { koin<AppDatabase>().noteDao().getAll() }.size)
            click("Nouvelle note")
            click("Page blanche")
            field(0).performTextInput("Courses")
            field(1).performTextInput("Un jour calme.\n\nPuis la pluie.\n[ ] Acheter du pain")
            // Selects characters 3 to 7 of the body, "jour" in "Un jour calme.", so Gras wraps the
            // word as **jour**.
            field(1).performTextInputSelection(TextRange(3, 7))
            click("Gras")
            // Gras added four characters, so the task line "[ ] Acheter du pain" now spans 35 to
            // 53 (18 for the first line, 2 newlines, 14 for "Puis la pluie.", 1 newline); a cursor
            // at 40 sits inside it, and Liste à puces prefixes it with "- ".
            field(1).performTextInputSelection(TextRange(40))
            click("Liste à puces")
            click("Aperçu")
            // The task's box: the clickable without text beside the task's text.
            click("box", hasClickAction() and hasAnySibling(hasText("Acheter du pain")) and !hasText("", substring = true))
            // The preview still shows the bolded word, matched as part of a longer text.
            rule.onNodeWithText("jour", substring = true).assertExists()
            click("Modifier")
            // Back in the editor, the tick made in the preview has been written into the markdown
            // as [x].
            assertEquals("Un **jour** calme.\n\nPuis la pluie.\n- [x] Acheter du pain", body(1))
            // 11 equals the number of space-separated tokens in the body, "-" and "[x]" included.
            waitFor("11 mots")
            // Waits until the stored note carries the ticked box, which proves the tick reached
            // the saved copy.
            leave { koin<AppDatabase>().noteDao().getAll().any { "[x]" in it.body } }
            // The note is reopened through search rather than from the list.
            click("Rechercher dans les notes")
            rule.waitUntil(10_000) { "Courses" in screenTexts(rule) }
            rule.onNodeWithText("Courses").performClick()
            waitFor("Acheter")
            // The reopened body equals the edited one, so both the bold marks and the tick
            // survived the save and reload.
            assertEquals("Un **jour** calme.\n\nPuis la pluie.\n- [x] Acheter du pain", body(1))
        }
    }

    @Test
    fun job8_extrasAreSavedAndAnEmptyTagRefused() {
        // Seeded before the launch; insert's result is the id that the final check expects as
        // folderId.
        val folder = runBlocking { koin<AppDatabase>().folderDao().insert(Folder(name = "Voyages", color = 0, locked = false, sortOrder = 0)) }
        open("TODAY_ENTRY").use {
            click("Page blanche")
            // Bien is a mood choice; the saved entry is expected to have mood 4.
            click("Bien")
            field(0).performTextInput("Soleil")
            field(1).performTextInput("Lyon")
            click("Étiquettes")
            // The tag dialog's own text field, told apart from the editor's fields by its dialog
            // ancestor.
            val tag = rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog()))
            tag.performTextInput("travail")
            tag.performImeAction()
            // A tag of only spaces and #, submitted like travail; its refusal is shown at the end,
            // where only #maison and #travail are stored.
            tag.performTextInput(" # ")
            tag.performImeAction()
            rule.onNode(hasText("#travail") and hasAnyAncestor(isDialog())).assertExists()
            // maison is typed but never submitted with the IME action; Terminé still keeps it, as
            // the second launch finds #maison.
            tag.performTextInput("maison")
            click("Terminé")
            click("Couleur")
            // Picks the third clickable of the colour dialog; the colour asserted below is what
            // that choice stores.
            rule.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[2].performClick()
            click("Dossier")
            click("Voyages")
            click("Plus d’options")
            click("Épingler")
            // Waits until the stored entry is pinned, the last of the extras set.
            leave { todayEntry().pinned }
        }
        // A second TODAY_ENTRY launch reopens the same day's entry, now filled.
        open("TODAY_ENTRY").use {
            waitFor("#maison")
            assertEquals(listOf("Soleil", "Lyon"), listOf(body(0), body(1)))
            // The tags are sorted before comparing, so their display order does not matter.
            assertEquals(listOf("#maison", "#travail"), screenTexts(rule).filter { it.startsWith("#") }.sorted())
            rule.onNodeWithText("Voyages").assertExists()
            val note = todayEntry()
            // The stored fields are joined into one string so that a failure shows all of them at
            // once.
            assertEquals("mood 4, colour -18611, folder $folder, pinned", "mood ${note.mood}, colour ${note.color}, folder ${note.folderId}, " +
                if (note.pinned) "pinned" else "not pinned")
            // The delete menu asks, then puts the entry in the trash and goes back.
            click("Plus d’options")
            click("Mettre à la corbeille")
            // The second click targets the confirmation dialog's button, since the menu item has
            // the same text.
            click("Mettre à la corbeille", hasText("Mettre à la corbeille") and hasAnyAncestor(isDialog()))
            rule.waitUntil(10_000) { "Plume" in screenTexts(rule) }
            // The entry still exists with a trash time, so todayEntry finds it.
            assertTrue(todayEntry().trashedAt != null)
        }
    }

    @Test
    fun job9_attachesAnImageShowsItInlineAndRemovesIt() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val picture = File(context.cacheDir, "photo.png")
        // Writes a real 4×3 PNG to the cache dir, so the Uri fed back below points to a readable
        // image.
        picture.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        open("TODAY_ENTRY").use { scenario ->
            click("Page blanche")
            click("Plus d’options")
            click("Ajouter une image")
            scenario.onActivity { activity ->
                val started = shadowOf(activity).nextStartedActivityForResult
                // Nothing answers the started activity under Robolectric, so the test takes its
                // intent and delivers RESULT_OK with the file's Uri, as a picker would.
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
                // Clears the recorded starts so that the wait below sees only the activity opened
                // by the tap on the attachment.
                shadowOf(activity.application).clearNextStartedActivities()
            }
            waitFor("photo.png")
            assertTrue(body(2).startsWith("![photo.png](plume://att/"))
            click("Aperçu")
            // In the preview, the image is a node described by its file name.
            rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("photo.png").fetchSemanticsNodes().isNotEmpty() }
            click("Modifier")
            // A tap on its row opens it in another app.
            click("photo.png", hasText("photo.png") and hasClickAction())
            rule.waitUntil(10_000) { shadowOf(context as android.app.Application).peekNextStartedActivity() != null }
            // The tap must start a VIEW intent.
            assertEquals(Intent.ACTION_VIEW, shadowOf(context as android.app.Application).nextStartedActivity.action)
            click("Retirer la pièce jointe")
            rule.waitUntil(10_000) { rule.onAllNodesWithText("photo.png").fetchSemanticsNodes().isEmpty() }
            // Removing the attachment also removes its markdown from the body, which leaves it
            // empty.
            assertEquals("", body(2))
        }
    }

    @Test
    fun job12_aTemplateFillsANewNoteThatIsSaved() {
        open("NEW_NOTE").use {
            click("Gratitude")
            waitFor("Gratitude")
            // The expected body comes from the stored template, so the test does not depend on its
            // wording.
            val template = runBlocking { koin<AppDatabase>().templateDao().getAll() }.first { it.name == "Gratitude" }
            assertEquals(listOf("Gratitude", template.body), listOf(body(0), body(1)))
            // Unlike the untouched blank note in job7, this one is saved: the wait ends once a
            // stored note has the template's title and body.
            leave { koin<AppDatabase>().noteDao().getAll().any { it.title == "Gratitude" && it.body == template.body } }
        }
    }

    @Test
    fun job15_locksANoteThatOpensAgainAfterTheVaultUnlocks() {
        AndroidKeyStoreProvider.install()
        val vault = koin<VaultStore>()
        // A random 32-byte key is stored under PIN 1234 and cached, so the vault is open while the
        // note gets locked.
        val key = CryptoUtils.randomBytes(32)
        vault.storePin(key, "1234".toCharArray())
        vault.cachedKey = key
        open("TODAY_ENTRY").use {
            click("Page blanche")
            // The body of a journal entry, after weather and place.
            field(2).performTextInput("Un secret")
            click("Plus d’options")
            click("Verrouiller")
            // The second Verrouiller is the confirmation's clickable button.
            click("Verrouiller", hasText("Verrouiller") and hasClickAction())
            // The ?. lets the poll return false, rather than throw, while the entry is not yet
            // saved.
            leave { koin<AppDatabase>().noteDao().findNoteDetails(LocalDate.now().toEpochDay())?.locked == true }
        }
        val note = todayEntry()
        assertTrue(note.locked)
        // The cipher bytes, read as text, do not contain the typed word, so the body is stored
        // encrypted.
        assertFalse(String(note.cipher!!).contains("secret"))
        open("TODAY_ENTRY", until = "Note verrouillée").use {
            // On the lock screen the PIN field is the first text field; the right PIN shows the
            // body again.
            field(0).performTextInput("1234")
            click("Déverrouiller", hasText("Déverrouiller") and hasClickAction())
            waitFor("Un secret")
        }
    }
}
