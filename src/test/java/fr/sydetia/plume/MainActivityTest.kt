/*
 * Checks that a plain launch of MainActivity under Robolectric shows the main screen, found by its
 * "Plume" text, within 20 seconds, and stops Koin after the test so that the next test starts
 * without it.
 */
package fr.sydetia.plume

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = stopKoin()

    @Test
    fun startsOnItsFirstScreen() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // The start-up check runs on the IO dispatcher; the main screen follows it.
            rule.waitUntil(20_000) { "Plume" in screenTexts(rule) }
        }
    }
}
