/*
 * Splits markdown text into a list of typed blocks, one input line at a time. Fenced code, blank
 * runs, rules, headings, whole-line images, quotes, list items and paragraphs are tried in that
 * order. Paragraph text builds up in a shared StringBuilder. flushParagraph turns it into a block
 * before any block other than a rule is added. toPlainText renders the parsed blocks as
 * newline-joined text, and normalizeText joins tokens from a separate tokenizer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import unnamed.appcomposeutils.Coordinator;
import unnamed.appcomposeutils.GroupList;
import unnamed.appcomposeutils.RegexPattern;

public abstract class MarkdownParser {
    /**
     * Group 1 is the run of hashes, and its length becomes the heading level, 1 to 6.
     */
    public static final RegexPattern headingPattern = new RegexPattern("^(#{1,6})\\s+(.*)$");
    public static final RegexPattern bulletPattern = new RegexPattern("^(\\s*)([-*+])\\s+(.*)$");
    public static final RegexPattern orderedPattern = new RegexPattern("^(\\s*)(\\d{1,9})[.)]\\s+(.*)$");
    public static final RegexPattern taskPattern = new RegexPattern("^\\[( |x|X)]\\s+(.*)$");
    public static final RegexPattern imagePattern = new RegexPattern("^!\\[([^\\]]*)]\\(([^)]+)\\)\\s*$");
    /**
     * Matches three or more of the same character among -, * and _, optionally spaced, after up to
     * three spaces; "* * *" and "---" both match.
     */
    public static final RegexPattern rulePattern = new RegexPattern("^\\s{0,3}([-*_])(\\s*\\1){2,}\\s*$");

    public static ArrayList parseBlocks(String markdown) {
        // A null input throws NullPointerException here.
        markdown.getClass();
        List lines = TextOps.split(markdown, new String[]{"\n"});
        ArrayList blocks = new ArrayList<>();
        StringBuilder paragraph = new StringBuilder();
        int blankLines = 0;
        int index = 0;
        BlankBlock blankBlock;
        while (true) {
            int count = lines.size();
            blankBlock = BlankBlock.INSTANCE;
            if (index >= count) {
                break;
            }
            // Trailing carriage returns are cut, so CRLF input parses like LF input.
            String line = TextOps.trimEnd((String) lines.get(index), '\r');
            if (TextOps.isBlank(line)) {
                blankLines++;
            } else {
                blankLines = 0;
            }
            if (StringReplaceKt.startsWith(TextOps.trimStart(line).toString(), "```")) {
                flushParagraph(paragraph, blocks);
                StringBuilder code = new StringBuilder();
                while (true) {
                    index++;
                    // Lines after an opening fence are copied verbatim until the next fence line;
                    // an unclosed fence runs to the end of the input. The closing fence is skipped
                    // by the increment at the end of the outer loop.
                    if (index >= lines.size() || StringReplaceKt.startsWith(TextOps.trimStart((String) lines.get(index)).toString(), "```")) {
                        break;
                    }
                    if (code.length() > 0) {
                        code.append('\n');
                    }
                    code.append(TextOps.trimEnd((String) lines.get(index), '\r'));
                }
                blocks.add(new CodeBlock(code.toString()));
            } else if (TextOps.isBlank(line)) {
                // Three blank lines in a row give two blank blocks, one at the second line and one
                // at the third; a single blank line only ends the paragraph.
                flushParagraph(paragraph, blocks);
                // Two or more blank lines in a row produce an explicit blank block
                if (blankLines >= 2) {
                    blocks.add(blankBlock);
                }
            } else if (MarkdownParser.rulePattern.matches(line) && paragraph.length() == 0) {
                blocks.add(RuleBlock.INSTANCE);
            } else {
                RegexPattern heading = MarkdownParser.headingPattern;
                if (heading.matches(line)) {
                    flushParagraph(paragraph, blocks);
                    Coordinator match = heading.matchEntire(line);
                    match.getClass();
                    // For example, "## Title" becomes HeadingBlock(2, "Title").
                    blocks.add(new HeadingBlock(((String) ((GroupList) match.groupValues()).get(1)).length(),
                            TextOps.trim((String) ((GroupList) match.groupValues()).get(2)).toString()));
                } else {
                    String trimmed = TextOps.trim(line).toString();
                    RegexPattern image = MarkdownParser.imagePattern;
                    // The test uses the trimmed line, so an indented image is accepted, but
                    // nothing else may share its line.
                    if (image.matches(trimmed)) {
                        flushParagraph(paragraph, blocks);
                        Coordinator match = image.matchEntire(TextOps.trim(line).toString());
                        match.getClass();
                        blocks.add(new ImageBlock((String) ((GroupList) match.groupValues()).get(1), (String) ((GroupList) match.groupValues()).get(2)));
                    } else if (line.startsWith(">")) {
                        flushParagraph(paragraph, blocks);
                        blocks.add(new QuoteBlock(TextOps.trim(TextOps.removePrefix(line, ">")).toString()));
                    } else {
                        RegexPattern bullet = MarkdownParser.bulletPattern;
                        boolean isBullet = bullet.matches(line);
                        RegexPattern ordered = MarkdownParser.orderedPattern;
                        if (!isBullet && !ordered.matches(line)) {
                            // Continuation lines are trimmed and joined with newlines into one
                            // paragraph.
                            if (paragraph.length() > 0) {
                                paragraph.append('\n');
                            }
                            paragraph.append(TextOps.trim(line).toString());
                        } else {
                            flushParagraph(paragraph, blocks);
                            Coordinator match = bullet.matchEntire(line);
                            Triple item;
                            if (match != null) {
                                item = new Triple(((GroupList) match.groupValues()).get(1), "\u2022", ((GroupList) match.groupValues()).get(3));
                            } else {
                                Coordinator orderedMatch = ordered.matchEntire(line);
                                orderedMatch.getClass();
                                item = new Triple(((GroupList) orderedMatch.groupValues()).get(1), ((GroupList) orderedMatch.groupValues()).get(2) + ".", ((GroupList) orderedMatch.groupValues()).get(3));
                            }
                            String indentation = (String) item.getFirst();
                            String marker = (String) item.getSecond();
                            String body = (String) item.getThird();
                            Coordinator checkMatch = taskPattern.matchEntire(body);
                            // Nesting depth from indentation, tabs counted as four spaces, capped at 4
                            int depth = StringReplaceKt.replace(indentation, "\t", "    ").length() / 2;
                            // For example, one tab widens to four spaces, giving depth 2, and ten
                            // spaces give 5, capped to 4.
                            if (depth > 4) {
                                depth = 4;
                            }
                            Boolean checked = checkMatch != null ? Boolean.valueOf(!Intrinsics.areEqual(((GroupList) checkMatch.groupValues()).get(1), " ")) : null;
                            String displayText;
                            if (checkMatch == null || (displayText = (String) ((GroupList) checkMatch.groupValues()).get(2)) == null) {
                                displayText = body;
                            }
                            // The item records the index of its source line in the input.
                            blocks.add(new ListItemBlock(index, depth, marker, checked, displayText));
                        }
                    }
                }
            }
            index++;
        }
        flushParagraph(paragraph, blocks);
        // Trailing blank blocks are dropped, so the result never ends with a BlankBlock.
        while (Intrinsics.areEqual(CollectionJoinKt.lastOrNull(blocks), blankBlock)) {
            blocks.remove(blocks.size() - 1);
        }
        return blocks;
    }

    /**
     * Adds a paragraph block only when text is pending, then empties the builder so the same text
     * is never emitted twice.
     */
    public static final void flushParagraph(StringBuilder paragraph, ArrayList blocks) {
        if (paragraph.length() > 0) {
            blocks.add(new ParagraphBlock(paragraph.toString()));
            paragraph.setLength(0);
        }
    }

    public static String toPlainText(String markdown) {
        markdown.getClass();
        // Each parsed block is rendered by MultiFunction(2), and the results are joined with
        // newlines.
        return CollectionJoinKt.joinToString(parseBlocks(markdown), "\n", null, null, new MultiFunction(2), 30);
    }

    public static String normalizeText(String markdown) {
        // Unlike toPlainText, this skips block parsing and concatenates the rendered tokens with
        // no separator.
        return CollectionJoinKt.joinToString(SpanTools.tokenize(markdown), "", null, null, new MultiFunction(3), 30);
    }
}
