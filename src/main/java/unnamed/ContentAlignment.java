/*
 * Exposes Compose's alignment companion values as static fields, read once when the class
 * initializes, so Java callers can name them directly.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's values under the editor's names. */
public final class ContentAlignment {
    /**
     * A two-axis Alignment, unlike the one-axis Vertical and Horizontal fields below it.
     */
    public static final Alignment startCenter = Alignment.Companion.getCenterStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical topVertically = Alignment.Companion.getTop();
    public static final Alignment.Horizontal startHorizontally = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

    private ContentAlignment() {
    }
}
