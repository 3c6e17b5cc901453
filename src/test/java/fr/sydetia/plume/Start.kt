package fr.sydetia.plume

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import keystore.AndroidKeyStoreProvider
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start (run only on request: `mvn -q test -Dtest=Start [-Dplume.action=...]`):
 * launches MainActivity in Robolectric, the app's host here, with an optional intent action, lets
 * it settle, prints the texts that the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = stopKoin()

    @Test
    fun start() {
        AndroidKeyStoreProvider.install()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setAction(System.getProperty("plume.action") ?: Intent.ACTION_MAIN)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            // The start-up check runs on the IO dispatcher: wait until a screen past it shows text.
            runCatching { rule.waitUntil(20_000) { screenTexts(rule).isNotEmpty() } }
            rule.waitForIdle()
            println("== Screen texts")
            screenTexts(rule).forEach { println(it) }
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("== Window written to target/screen.png")
        }
    }
}

/** Every text of the semantics tree, in tree order: labels, then the fields' edited text. */
fun screenTexts(rule: ComposeTestRule): List<String> =
    rule.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }
