package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The formatting toolbar's transforms of the body (TextFieldValue -> TextFieldValue), by kind:
 * 17 heading (`# `), 18 outdent, 19 bold (`**`), 20 italic (`*`), 21 strikethrough (`~~`), 22 bulleted list
 * (`- `), 23 numbered list (`1. `, `2. `...), 24 underline (`<u>`), 25 quote (`> `), 26 code (`` ` ``),
 * 27 indent. Inline styles wrap the selection (or unwrap it when already wrapped; with no selection they insert
 * the pair around the cursor); line styles toggle their prefix on every line the selection touches; indent and
 * outdent add or remove two spaces there.
 */
class IconClickAction(val kind: Int) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        val field = value as TextFieldValue
        return when (kind) {
            17 -> prefixLines(field) { _, line -> toggle(line, "# ") }
            18 -> prefixLines(field) { _, line ->
                when {
                    line.startsWith("  ") -> line.substring(2)
                    line.startsWith("\t") || line.startsWith(" ") -> line.substring(1)
                    else -> line
                }
            }
            19 -> wrap(field, "**", "**")
            20 -> wrap(field, "*", "*")
            21 -> wrap(field, "~~", "~~")
            22 -> prefixLines(field) { _, line -> toggle(line, "- ") }
            23 -> prefixLines(field) { index, line ->
                val numbered = NUMBERED.find(line)
                if (numbered != null) line.substring(numbered.range.last + 1) else "${index + 1}. $line"
            }
            24 -> wrap(field, "<u>", "</u>")
            25 -> prefixLines(field) { _, line -> toggle(line, "> ") }
            26 -> wrap(field, "`", "`")
            else -> prefixLines(field) { _, line -> "  $line" }
        }
    }

    private fun toggle(line: String, prefix: String) = if (line.startsWith(prefix)) line.substring(prefix.length) else prefix + line

    private fun wrap(field: TextFieldValue, open: String, close: String): TextFieldValue {
        val text = field.text
        val start = field.selection.min
        val end = field.selection.max
        if (start >= open.length && text.startsWith(open, start - open.length) && text.startsWith(close, end)) {
            val unwrapped = text.substring(0, start - open.length) + text.substring(start, end) + text.substring(end + close.length)
            return field.copy(text = unwrapped, selection = TextRange(start - open.length, end - open.length))
        }
        val wrapped = text.substring(0, start) + open + text.substring(start, end) + close + text.substring(end)
        return field.copy(text = wrapped, selection = TextRange(start + open.length, end + open.length))
    }

    /** Rewrites each line the selection touches with [edit] (its index among them, its text); the selection covers them after. */
    private fun prefixLines(field: TextFieldValue, edit: (Int, String) -> String): TextFieldValue {
        val text = field.text
        val first = text.lastIndexOf('\n', field.selection.min - 1).let { if (it < 0) 0 else it + 1 }
        val last = text.indexOf('\n', field.selection.max).let { if (it < 0) text.length else it }
        val lines = text.substring(first, last).split("\n")
        val edited = lines.mapIndexed(edit).joinToString("\n")
        val result = text.substring(0, first) + edited + text.substring(last)
        val selection = if (lines.size == 1 && field.selection.collapsed) {
            TextRange(first + edited.length)
        } else {
            TextRange(first, first + edited.length)
        }
        return field.copy(text = result, selection = selection)
    }

    private companion object {
        val NUMBERED = Regex("^\\d{1,9}[.)] ")
    }
}
