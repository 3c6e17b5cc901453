/*
 * Renders the app widget bound under id 7, clicks its two labelled buttons and checks the intents
 * they start. It then deletes the widget and waits for its stored layout file to be removed.
 * Finally each captured intent launches MainActivity, and the test waits until the editor's word
 * count shows. Main-looper work is drained inside every wait, since the app finishes its tasks
 * there.
 */
package fr.sydetia.plume.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.compose
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import fr.sydetia.plume.MainActivity
import fr.sydetia.plume.screenTexts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    /**
     * An empty compose rule sets no content itself; it reads the compose hierarchy of whichever
     * activity is launched and provides waitUntil.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = stopKoin()

    /** Waits for work that goes through a background dispatcher and back to the main looper. */
    private fun await(condition: () -> Boolean) =
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /**
     * Depth-first, with each view listed before its children, so a label can be looked for among
     * every view the widget inflated.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun buttonsOpenTheEditorAndRemovalCleansUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val receiver = ComponentName(app, PlumeWidgetReceiver::class.java)
        // The home screen holds widget 7 of the app's receiver and shows what Glance composes for it.
        shadowOf(AppWidgetManager.getInstance(app)).addBoundWidget(7, AppWidgetProviderInfo().apply { provider = receiver })
        val views = runBlocking {
            PlumeWidgetReceiver().glanceAppWidget.compose(app, GlanceAppWidgetManager(app).getGlanceIdBy(7))
        }
        // Applying the composed RemoteViews to a FrameLayout parent inflates real views whose
        // clicks can be performed.
        val shown = descendants(views.apply(app, FrameLayout(app)))
        val started = listOf("Nouvelle note", "Entrée du jour").map { label ->
            shown.single { (it as? TextView)?.text?.toString() == label }.performClick()
            shadowOf(app).nextStartedActivity
        }
        assertEquals(listOf("fr.sydetia.plume.NEW_NOTE", "fr.sydetia.plume.TODAY_ENTRY"), started.map { it.action })

        // Removing the widget: Glance drops its layout configuration, as a real update leaves it.
        val layout = File(app.filesDir, "datastore/appWidgetLayout-7").apply { parentFile!!.mkdirs(); writeText("") }
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setComponent(receiver).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        )
        // The file check is polled while the main looper is drained, because the deletion runs on
        // a background dispatcher.
        await { !layout.exists() }

        // Each started intent opens MainActivity on the editor: its word count shows.
        for (intent in started) {
            assertEquals(ComponentName(app, MainActivity::class.java), intent.component)
            // use closes each scenario before the next intent is launched.
            ActivityScenario.launch<MainActivity>(intent).use { await { screenTexts(rule).any { "mots" in it } } }
        }
    }
}
