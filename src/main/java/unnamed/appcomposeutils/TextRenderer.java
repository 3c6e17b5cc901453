package unnamed.appcomposeutils;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import unnamed.AppComposeBridge;
import unnamed.LineDecoration;
import unnamed.TextSlant;
import unnamed.TextWeight;

/**
 * A Compose TextStyle as AppComposeUtilsKt builds it: the synthetic TextStyle constructor and copy with R8's default
 * masks, which Java cannot call. [style] is the real TextStyle that the Text calls receive.
 */
public final class TextRenderer {
    public final TextStyle style;

    public TextRenderer(TextStyle style) {
        this.style = style;
    }

    public TextRenderer(long color, long fontSize, TextWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign,
            long lineHeight, int defaults) {
        this(AppComposeBridge.textStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, defaults));
    }

    public static TextRenderer copy(TextRenderer base, long color, long fontSize, TextWeight fontWeight, TextSlant fontStyle,
            FontFamily fontFamily, long letterSpacing, long lineHeight, LineDecoration textDecoration, int defaults) {
        return new TextRenderer(AppComposeBridge.copyStyle(base.style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing,
                lineHeight, textDecoration, defaults));
    }
}
