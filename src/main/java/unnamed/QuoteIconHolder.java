package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The toolbar's FormatQuote icon cache. */
public final class QuoteIconHolder {
    public static ImageVector formatQuoteIcon = EditorIcons.formatQuote();

    private QuoteIconHolder() {
    }
}
