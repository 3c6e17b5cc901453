package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The toolbar's FormatBold icon cache. */
public final class BoldIconHolder {
    public static ImageVector formatBoldIcon = EditorIcons.formatBold();

    private BoldIconHolder() {
    }
}
