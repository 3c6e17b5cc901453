package unnamed

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

// ui's SpanStyle and its parts as AppComposeUtilsKt's copy of the clipboard encoder (toClipData) and its text
// styling read them: packed colours and units, and the values under the code's field names. Each view is built from
// the real object; buildAnnotatedText and TextRenderer hand the real values (`value`) to the library.

/** A TextUnit packed as the library packs it: the unit type in the high bits, the value's float bits below. */
internal fun packed(unit: TextUnit): Long {
    val type = when (unit.type) {
        TextUnitType.Sp -> 0x1_0000_0000L
        TextUnitType.Em -> 0x2_0000_0000L
        else -> 0L
    }
    return type or (unit.value.toRawBits().toLong() and 0xFFFF_FFFFL)
}

class TextSpanStyle(style: SpanStyle) {
    @JvmField val colorSource = ColorSource(style.color.value.toLong())
    @JvmField val background: Long = style.background.value.toLong()
    @JvmField val letterSpacing: Long = packed(style.letterSpacing)
    @JvmField val fontSize: Long = packed(style.fontSize)
    @JvmField val fontWeight: TextWeight? = style.fontWeight?.let { TextWeight(it) }
    @JvmField val fontStyle: TextSlant? = style.fontStyle?.let { TextSlant(it.value) }
    @JvmField val fontSynthesis: SynthesisMode? = style.fontSynthesis?.let {
        SynthesisMode(
            when (it) {
                FontSynthesis.None -> 0
                FontSynthesis.Weight -> 1
                FontSynthesis.Style -> 2
                else -> 0xFFFF
            }
        )
    }
    @JvmField val fontFeatures: String? = style.fontFeatureSettings
    @JvmField val baselineShift: BaselineOffset? = style.baselineShift?.let { BaselineOffset(it.multiplier) }
    @JvmField val geometricTransform: TextTransform? = style.textGeometricTransform?.let { TextTransform(it.scaleX, it.skewX) }
    @JvmField val decoration: LineDecoration? = style.textDecoration?.let { LineDecoration(it) }
    @JvmField val shadow: TextShadow? = style.shadow?.let {
        TextShadow(it.color.value.toLong(), (it.offset.x.toRawBits().toLong() shl 32) or (it.offset.y.toRawBits().toLong() and 0xFFFF_FFFFL), it.blurRadius)
    }
}

/** The span's foreground: its colour, packed. */
class ColorSource(private val packedColor: Long) {
    fun color(): Long = packedColor
}

/** A FontWeight ([value]) and its numeric [weight]. */
class TextWeight(@JvmField val value: FontWeight) {
    @JvmField val weight: Int = value.weight

    companion object {
        @JvmField val bold = TextWeight(FontWeight.Bold)
    }
}

/** A FontStyle by its value (0 normal, 1 italic). */
class TextSlant(@JvmField val value: Int) {
    /** The real FontStyle. */
    val style: FontStyle get() = if (value == 1) FontStyle.Italic else FontStyle.Normal
}

/** A FontSynthesis by its value. */
class SynthesisMode(@JvmField val value: Int)

/** A BaselineShift's multiplier. */
class BaselineOffset(@JvmField val multiplier: Float)

/** A TextGeometricTransform's scale and skew. */
class TextTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)

/** A TextDecoration ([value]) and its bit [mask]. */
class LineDecoration(@JvmField val value: TextDecoration) {
    @JvmField val mask: Int = (if (value.contains(TextDecoration.Underline)) 1 else 0) or (if (value.contains(TextDecoration.LineThrough)) 2 else 0)

    companion object {
        @JvmField val lineThrough = LineDecoration(TextDecoration.LineThrough)
        @JvmField val underline = LineDecoration(TextDecoration.Underline)
    }
}

/** A Shadow: colour (packed), offset (x and y floats packed in a long) and blur radius. */
class TextShadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)

/** ui's ClipEntry(clipData) under AppComposeUtilsKt's name. */
class ClipDataHolder(clipData: ClipData) {
    @JvmField val entry = ClipEntry(clipData)
}
