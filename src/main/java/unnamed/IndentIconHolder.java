/*
 * Builds the indent-increase vector once, during class initialization, and keeps it in a static
 * field.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The toolbar's FormatIndentIncrease icon cache. */
public final class IndentIconHolder {
    public static ImageVector formatIndentIncreaseIcon = EditorIcons.formatIndentIncrease();

    private IndentIconHolder() {
    }
}
