package unnamed

/**
 * The block model of [MarkdownParser.parseBlocks]: one sealed family, rendered by AppComposeUtilsKt.RenderBlockContent
 * and flattened to plain text by MultiFunction(2).
 */
sealed class Block

/** `#` to `######` heading; [level] is the count of '#'. */
class HeadingBlock(@JvmField val level: Int, @JvmField val text: String) : Block()

/** Consecutive plain lines, trimmed and joined with '\n'. */
class ParagraphBlock(@JvmField val text: String) : Block()

/**
 * A bullet or numbered item. [lineIndex] is the item's line in the source text (the task toggle edits that line),
 * [indent] the nesting depth (0 to 4), [marker] "•" or "N.", [checked] null for a plain item, else the task state.
 */
class ListItemBlock(
    @JvmField val lineIndex: Int,
    @JvmField val indent: Int,
    @JvmField val marker: String,
    @JvmField val checked: Boolean?,
    @JvmField val text: String,
) : Block()

/** A `>` line without its marker. */
class QuoteBlock(@JvmField val text: String) : Block()

/** A fenced code block, fences excluded. */
class CodeBlock(@JvmField val code: String) : Block()

/** A line that is only `![alt](url)`. */
class ImageBlock(@JvmField val alt: String, @JvmField val url: String) : Block()

/** Two or more blank lines in a row. */
object BlankBlock : Block()

/** `---`, `***` or `___`. */
object RuleBlock : Block()
