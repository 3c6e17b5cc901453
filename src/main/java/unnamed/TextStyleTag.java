package unnamed;

import androidx.compose.ui.graphics.SolidColor;

/** The text fields' cursor brush: SolidColor(color). */
public final class TextStyleTag {
    public final SolidColor brush;

    public TextStyleTag(long color) {
        this.brush = EditorBridge.solidColor(color);
    }
}
