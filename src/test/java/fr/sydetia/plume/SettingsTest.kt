/*
 * Drives the settings and note-template screens through MainActivity under Robolectric, reaching
 * the composition through an empty Compose rule while each test launches the activity itself with
 * start(). The first test changes many settings through the UI. It then reads a copy of the
 * settings file through SettingsStore and compares the result with an expected SettingsUiModel,
 * and checks the stored language. A second launch must show the same choices selected and their
 * effect on text styles. The second test creates, edits and deletes a template, waiting after each
 * save for the list to change.
 */
package fr.sydetia.plume

import android.Manifest
import android.app.Application
import android.app.LocaleManager
import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ChoiceItem
import unnamed.EditorThemeChoice
import unnamed.FontChoice
import unnamed.SelectedOption
import unnamed.SettingsStore
import unnamed.SettingsUiModel

/** The settings and the templates screen, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The empty rule launches nothing: it only finds the composition of whichever activity
     * ActivityScenario has started, so every test must call start() before using it.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The same application context is used to grant permissions, to locate DataStore files and to
     * read shared preferences, so all checks see the app's own storage.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

    /**
     * The caller owns the returned scenario and closes it with use. Closing it ends the activity,
     * which is how the first test simulates a restart.
     */
    private fun start(): ActivityScenario<MainActivity> {
        // The keystore provider is installed before the launch, because the activity is started on
        // the very next step.
        AndroidKeyStoreProvider.install()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // The launch counts as done only once "Plume" appears among the screen texts, within 10 s.
        // If it never appears, waitUntil throws and the test fails there.
        rule.waitUntil(10_000) { "Plume" in screenTexts(rule) }
        return scenario
    }

    private fun openSettings() = rule.onNodeWithContentDescription("Réglages").performClick()

    /**
     * Scrolls before clicking, so a setting below the visible part of the list is brought on
     * screen first.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /** The style a text was laid out with. */
    private fun styleOf(text: String): TextStyle {
        // The GetTextLayoutResult action appends the node's layout results to this list. The first
        // one carries the input TextStyle, with its colour, font family, size and line height.
        val results = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText(text).performScrollTo().performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) }
        return results.first().layoutInput.style
    }

    /**
     * Matches every node offering SetProgress. The test uses index 0 as the font size slider and
     * index 1 as the line spacing slider, as the expected values 20 and 1.8 show.
     */
    private val sliders = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
    /**
     * Accent swatches are radio buttons that carry no Text, which tells them apart from the
     * labelled choice chips that are also radio buttons.
     */
    private val swatches = SemanticsMatcher("accent swatch") {
        it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton && it.config.getOrNull(SemanticsProperties.Text) == null
    }
    /**
     * The editor preview's exact text, used to find the box whose style reflects the editor
     * settings.
     */
    private val preview = "Aperçu : le vent se lève, il faut tenter de vivre."

    @Test
    fun settingsAreKeptAcrossARestartAndShowTheirEffect() {
        // Granted before the launch, for the daily reminder that is switched on at the end of the
        // first session.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        start().use {
            openSettings()
            click("Sombre")
            // The third swatch; the expected accent below is 0xFF00658F.
            rule.onAllNodes(swatches)[2].performClick()
            click("English")
            // Five minutes gives autoLockSeconds = 5 × 60 = 300 in the expected model.
            click("5 min")
            // A single click on the secure screen switch must end with secureScreen = false in the
            // expected model, so the switch starts out on.
            click("Écran sécurisé")
            click("Sépia")
            rule.onAllNodes(sliders)[0].performSemanticsAction(SemanticsActions.SetProgress) { it(20f) }
            rule.onAllNodes(sliders)[1].performSemanticsAction(SemanticsActions.SetProgress) { it(1.8f) }
            click("600")
            click("Chasse fixe")
            click("Échelle d’humeur")
            // The mood scale's first label is replaced. The expected entries keep the first emoji
            // with "Épuisé" and every other default entry unchanged.
            rule.onNodeWithText("Très mal").performTextReplacement("Épuisé")
            rule.onNodeWithText("Enregistrer").performClick()
            click("Rappel quotidien")
            // The reminder time row appears only once the reminder is on, so this wait ends the
            // session with the setting applied.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("Heure du rappel")).fetchSemanticsNodes().isNotEmpty() }
        }
        // Fields not listed here keep SettingsUiModel's defaults. The stored value must therefore
        // match the defaults everywhere else.
        val expected = SettingsUiModel(
            themeMode = SelectedOption.DARK, accent = 0xFF00658F.toInt(), autoLockSeconds = 300, secureScreen = false,
            font = FontChoice.MONOSPACE, fontSize = 20, lineSpacing = 1.8f, textWidth = 600, theme = EditorThemeChoice.SEPIA,
            entries = listOf(ChoiceItem("😞", "Épuisé")) + SettingsUiModel().entries.drop(1), reminderEnabled = true,
        )
        // What a restarted process reads: the settings file on disk, through the app's own mapping.
        val copy = context.preferencesDataStoreFile("settings").copyTo(context.preferencesDataStoreFile("restarted"))
        // A separate DataStore over a copied file: DataStore allows only one active instance per
        // file in a process, and the app's instance still owns "settings".
        val stored = runBlocking { SettingsStore(PreferenceDataStoreFactory.create { copy }).data.first() }
        // templatesSeeded is forced to false on the stored side, because the app's start sets it
        // and the expected model leaves it at its default.
        assertEquals(expected, stored.copy(templatesSeeded = false))
        assertEquals("en", context.getSharedPreferences("app_language", Context.MODE_PRIVATE).getString("lang", null))
        // The language is checked in two places: the app's own preference and the system
        // LocaleManager's application locales.
        assertEquals("en", context.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())

        // The second launch reads the same files, so every choice below must come back selected.
        start().use {
            openSettings()
            rule.onNodeWithText("Sombre").assertIsSelected()
            rule.onAllNodes(swatches)[2].assertIsSelected()
            for (chip in listOf("English", "5 min", "Sépia", "600", "Chasse fixe")) rule.onNodeWithText(chip).performScrollTo().assertIsSelected()
            // The dark theme and the accent colour, on the screen's texts.
            assertTrue(styleOf("Verrouiller l’application").color.luminance() > 0.5f)
            // The section heading takes the chosen accent colour exactly.
            assertEquals(Color(0xFF00658F), styleOf("Sécurité").color)
            // The editor style in the preview box: monospace, 20 sp, line height 20 x 1.8, sepia ink.
            val style = styleOf(preview)
            assertEquals(FontFamily.Monospace, style.fontFamily)
            assertEquals(20f, style.fontSize.value)
            // Line height is font size times spacing: 20 × 1.8 = 36 sp, within 0.01.
            assertEquals(20f * 1.8f, style.lineHeight.value, 0.01f)
            assertEquals(Color(0xFF5B4636), style.color)
            // The font size slider shows the stored 20 as its current progress.
            assertEquals(20f, rule.onAllNodes(sliders)[0].fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current)
        }
    }

    /**
     * Creates the template "Réunion", edits its body, then deletes it. Each step is confirmed by
     * waiting for the list's texts, because saves complete asynchronously.
     */
    @Test
    fun aTemplateIsCreatedEditedAndDeleted() {
        start().use {
            openSettings()
            click("Modèles de note")
            rule.onNodeWithContentDescription("Nouveau modèle").performClick()
            // Fields are found by their label text, combined with SetText so that a plain label
            // with the same words cannot match.
            rule.onNode(hasSetTextAction() and hasText("Titre")).performTextInput("Réunion")
            rule.onNode(hasSetTextAction() and hasText("Texte")).performTextInput("Ordre du jour")
            rule.onNodeWithText("Enregistrer").performClick()
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("Réunion")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Réunion").performClick()
            rule.onNode(hasSetTextAction() and hasText("Texte")).performTextReplacement("Points à revoir")
            rule.onNodeWithText("Enregistrer").performClick()
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("Points à revoir")).fetchSemanticsNodes().isNotEmpty() }

            // onLast takes the last delete button among several. The test relies on the new
            // template being listed after the others, and the following wait for "Réunion" to
            // disappear confirms the right one was removed.
            rule.onAllNodesWithContentDescription("Supprimer le modèle").onLast().performClick()
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("Réunion")).fetchSemanticsNodes().isEmpty() }
        }
    }
}
