package unnamed.appcomposeutils

import androidx.compose.ui.text.AnnotatedString
import unnamed.TextSpanStyle

/**
 * An AnnotatedString as AppComposeUtilsKt reads it: [text], and [spans] (its span styles as StyledRange views, the
 * form toClipData walks). [value] is the real string the Text calls receive.
 */
class StyledText(@JvmField val value: AnnotatedString) {
    @JvmField val text: String = value.text
    @JvmField val spans: List<StyledRange> = value.spanStyles.map { StyledRange(TextSpanStyle(it.item), it.start, it.end) }
}

/** An AnnotatedString.Range of a SpanStyle: its style view and its bounds. */
class StyledRange(@JvmField val item: TextSpanStyle, @JvmField val start: Int, @JvmField val end: Int)
