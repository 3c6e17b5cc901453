package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * A compose-ui TextStyle (its constructors take inline classes, so Java cannot call them). The 8-argument
 * constructor is the decompiled `TextStyle(color, fontSize, fontWeight, fontFamily, ..., lineHeight)` with
 * [defaults] the mask over TextStyle's parameter list (color 0, fontSize 1, fontWeight 2, fontFamily 5,
 * lineHeight 17); the two unnamed arguments are always default-masked.
 */
public final class TextStyleSpan {
    private static final long UNSPECIFIED_TEXT_UNIT = TextUnitKt.pack(0L, Float.NaN);

    public final TextStyle style;

    public TextStyleSpan(TextStyle style) {
        this.style = style;
    }

    public TextStyleSpan(long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this(EditorBridge.textStyle((defaults & 1) != 0 ? EditorBridge.colorUnspecified() : color, (defaults & 2) != 0 ? UNSPECIFIED_TEXT_UNIT : fontSize,
                (defaults & 4) != 0 || fontWeight == null ? null : fontWeight.weight, (defaults & 0x20) != 0 ? null : fontFamily,
                (defaults & 0x20000) != 0 ? UNSPECIFIED_TEXT_UNIT : lineHeight));
    }
}
