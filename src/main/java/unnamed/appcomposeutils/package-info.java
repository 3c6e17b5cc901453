/**
 * Adapters of AppComposeUtilsKt and MarkdownParser whose names other files of package unnamed use for other things
 * (TextRenderer, ColorPalette, ComposableBlock, StyledText, Coordinator...). The two files import them one by one, so
 * the names neither clash with nor hide the shared ones.
 */
package unnamed.appcomposeutils;
