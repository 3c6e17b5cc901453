package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The toolbar's Code icon cache. */
public final class CodeIconHolder {
    public static ImageVector codeIcon = EditorIcons.code();

    private CodeIconHolder() {
    }
}
