package unnamed

/**
 * One run of a line's inline markdown with its styles: the text without its markers, and the link target when the
 * run is a `[text](url)` link. Built by [SpanTools.tokenize]; AppComposeUtilsKt.buildAnnotatedText styles each run,
 * MarkdownParser.normalizeText keeps only the texts.
 */
class Token(
    @JvmField val text: String,
    @JvmField val bold: Boolean,
    @JvmField val italic: Boolean,
    @JvmField val strike: Boolean,
    @JvmField val code: Boolean,
    @JvmField val url: String?,
)
