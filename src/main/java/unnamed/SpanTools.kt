package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** The inline markdown tokenizer, the TextUnit packing and the handle-image cache, under the code's names. */
object SpanTools {
    /** HandleImageCache of foundation's selection handles (see AppComposeUtilsKt.renderShadowMask). */
    @JvmField var shadowBitmap: BitmapHandle? = null
    @JvmField var shadowCanvas: CanvasWrapper? = null
    @JvmField var shadowDrawScope: DrawContext? = null

    /** The TextUnit of that unit type and value (the library's pack(unitType, value), in the code's order): 0x1_0000_0000 is Sp, 0x2_0000_0000 Em. */
    @JvmStatic
    @JvmName("packUnit")
    fun packUnit(value: Float, unitType: Long): TextUnit = when (unitType) {
        0x1_0000_0000L -> value.sp
        0x2_0000_0000L -> value.em
        else -> TextUnit.Unspecified
    }

    /**
     * Splits one line into runs: `**bold**` or `__bold__`, `*italic*` or `_italic_`, `~~strike~~`, `` `code` ``
     * and `[text](url)`. A marker opens a style only when its closing marker follows later in the line (else it is
     * kept as text); `_` counts only at a word boundary, so snake_case stays as written. Code and link texts take
     * the styles open around them.
     */
    @JvmStatic
    fun tokenize(line: String): ArrayList<Token> {
        val tokens = ArrayList<Token>()
        val run = StringBuilder()
        var bold = false
        var italic = false
        var strike = false
        fun flush() {
            if (run.isNotEmpty()) {
                tokens.add(Token(run.toString(), bold, italic, strike, false, null))
                run.setLength(0)
            }
        }
        fun closes(marker: String, from: Int) = line.indexOf(marker, from) >= 0
        var i = 0
        while (i < line.length) {
            val c = line[i]
            if (c == '`') {
                val end = line.indexOf('`', i + 1)
                if (end > i + 1) {
                    flush()
                    tokens.add(Token(line.substring(i + 1, end), bold, italic, strike, true, null))
                    i = end + 1
                    continue
                }
            } else if (c == '[') {
                val labelEnd = line.indexOf("](", i + 1)
                val urlEnd = if (labelEnd > i) line.indexOf(')', labelEnd + 2) else -1
                if (labelEnd > i && urlEnd > labelEnd + 2) {
                    flush()
                    tokens.add(Token(line.substring(i + 1, labelEnd), bold, italic, strike, false, line.substring(labelEnd + 2, urlEnd)))
                    i = urlEnd + 1
                    continue
                }
            } else if (line.startsWith("**", i) || line.startsWith("__", i)) {
                val marker = line.substring(i, i + 2)
                if (bold || closes(marker, i + 2)) {
                    flush()
                    bold = !bold
                    i += 2
                    continue
                }
            } else if (line.startsWith("~~", i)) {
                if (strike || closes("~~", i + 2)) {
                    flush()
                    strike = !strike
                    i += 2
                    continue
                }
            } else if (c == '*' || (c == '_' && atWordBoundary(line, i))) {
                if (italic || closes(c.toString(), i + 1)) {
                    flush()
                    italic = !italic
                    i++
                    continue
                }
            }
            run.append(c)
            i++
        }
        flush()
        return tokens
    }

    private fun atWordBoundary(line: String, index: Int): Boolean =
        index == 0 || index == line.length - 1 || !line[index - 1].isLetterOrDigit() || !line[index + 1].isLetterOrDigit()
}
