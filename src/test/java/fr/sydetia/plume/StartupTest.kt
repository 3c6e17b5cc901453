package fr.sydetia.plume

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NoteDraft
import unnamed.NoteRepository
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = stopKoin()

    private val repository: NoteRepository get() = GlobalContext.get().get()

    private fun templates() = runBlocking { repository.templatesFlow.first() }

    /** Waits for the start-up work, which goes through the IO dispatcher and back to the main looper. */
    private fun awaitStartupWork(cache: File) =
        rule.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); !File(cache, "shared").exists() }

    @Test
    fun startSeedsTemplatesOncePurgesOldTrashAndClearsCaches() {
        val cache = ApplicationProvider.getApplicationContext<PlumeApplication>().cacheDir
        File(cache, "shared").mkdirs(); File(cache, "shared/left.txt").writeText("x")
        val (old, recent) = runBlocking {
            val ids = listOf(31L, 29L).map { days ->
                val id = repository.saveNote(NoteDraft(0, "trashed $days", "", null, 0, false, false, 0, "", "", null, emptyList()))
                repository.database.noteDao().setTrashedAt(id, System.currentTimeMillis() - days * 86_400_000L)
                id
            }
            ids[0] to ids[1]
        }
        // The start-up work runs after the start-up check, off the main thread: seeding, then the purge and the caches.
        ActivityScenario.launch(MainActivity::class.java).use {
            awaitStartupWork(cache)
        }
        assertEquals(listOf("Journal du jour", "Gratitude", "Bilan de la semaine"), templates().map { it.name })
        // The bodies keep their trailing space, so that text typed after "- [ ] " is a task.
        assertTrue(templates()[0].body.endsWith("\n- [ ] "))
        runBlocking {
            assertNull(repository.database.noteDao().findNote(old))
            assertEquals(recent, repository.database.noteDao().findNote(recent)?.id)
        }
        // The next start finds the templates seeded and adds none.
        ActivityScenario.launch(MainActivity::class.java).use { rule.waitUntil(20_000) { "Plume" in screenTexts(rule) } }
        assertEquals(3, templates().size)
        // Templates that the user deleted stay deleted: the start sees the stored "seeded" setting.
        runBlocking { repository.database.templateDao().clear() }
        File(cache, "shared").mkdirs()
        ActivityScenario.launch(MainActivity::class.java).use { awaitStartupWork(cache) }
        assertEquals(0, templates().size)
    }
}
