/*
 * Calls the editor's formatting action, its tag adder and its link rendering directly on plain
 * values, with no screen. format puts the text and a selection into a TextFieldValue, applies the
 * toolbar action of the given kind and returns the new value.
 */
package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules under the editor's toolbar and tag dialog. */
class EditorRulesTest {
    private fun format(kind: Int, text: String, start: Int, end: Int = start) =
        (IconClickAction(kind).invoke(TextFieldValue(text, TextRange(start, end))) as TextFieldValue)

    @Test
    fun toolbarWrapsTheSelectionAndPrefixesTheLinesItTouches() {
        val bold = format(19, "un mot", 3, 6)
        // The selection moves from 3..6 to 5..8, past the two characters inserted before "mot";
        // the same action applied again removes the markers.
        assertEquals("un **mot**" to TextRange(5, 8), bold.text to bold.selection)
        assertEquals("un mot", (IconClickAction(19).invoke(bold) as TextFieldValue).text)
        assertEquals("a\n1. b\n2. c", format(23, "a\nb\nc", 2, 5).text)
        // Applying the same kind to numbered lines removes the numbers.
        assertEquals("a\nb\nc", format(23, "a\n1. b\n2. c", 2, 11).text)
        assertEquals("# titre\n> cité", format(25, format(17, "titre\ncité", 0).text, 9).text)
        assertEquals("    x", format(27, format(27, "x", 0).text, 0).text)
        assertEquals("x", format(18, "  x", 0).text)
    }

    @Test
    fun aTagIsTrimmedOfHashesAndNotAddedTwice() {
        val tags = mutableListOf<Any?>()
        val onTags = object : ActionCallback {
            override fun invoke(value: Any?): Any? = tags.add(value)
        }
        val draft = StringResources.mutableStateOf("")
        EditorComposablesKt.addTag(listOf("Travail"), onTags, draft, " #maison# ")
        EditorComposablesKt.addTag(listOf("Travail"), onTags, draft, "travail")
        EditorComposablesKt.addTag(listOf("Travail"), onTags, draft, "Trav")
        // "travail" matches "Travail" whatever its case and adds nothing, while "Trav" is only a
        // prefix and is added.
        assertEquals(listOf(listOf("Travail", "maison"), listOf("Travail", "Trav")), tags)
        assertEquals("", draft.value)
    }

    @Test
    fun eachLinkOfALineIsClosedWhereItsTextEnds() {
        val theme = TextStyleBundle(FontFamily.Default, 16f, 1f, null, 0L, 0L, 0L, 0L, 0L)
        val text = AppComposeUtilsKt.buildAnnotatedText(theme, null, "[un](https://a.fr) et [deux](https://b.fr)").value
        assertEquals("un et deux", text.text)
        // Link ranges follow the visible text: once the URLs are dropped, "un" is 0..2 and "deux"
        // is 6..10.
        assertEquals(listOf(0 to 2, 6 to 10), text.getLinkAnnotations(0, text.length).map { it.start to it.end })
    }
}
