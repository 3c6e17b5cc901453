package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * material3 Text(String) as the code calls it: 14 arguments (autoSize, fontFamily, textAlign and onTextLayout were
 * dropped), [defaults] is the mask over the full 18-parameter list (text 0, modifier 1, color 2, autoSize 3,
 * fontSize 4, fontStyle 5, fontWeight 6, fontFamily 7, letterSpacing 8, textDecoration 9, textAlign 10,
 * lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15, onTextLayout 16, style 17).
 */
public final class TextRenderer {
    private static final long UNSPECIFIED_TEXT_UNIT = TextUnitKt.pack(0L, Float.NaN);

    private TextRenderer() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        EditorComposeBridge.text(text, on(defaults, 1) || modifier == null ? Modifier.Companion : modifier, on(defaults, 2) ? EditorBridge.colorUnspecified() : color,
                on(defaults, 4) ? UNSPECIFIED_TEXT_UNIT : fontSize, on(defaults, 5) ? null : fontStyle, on(defaults, 6) ? null : fontWeight,
                on(defaults, 8) ? UNSPECIFIED_TEXT_UNIT : letterSpacing, on(defaults, 9) ? null : textDecoration, on(defaults, 11) ? UNSPECIFIED_TEXT_UNIT : lineHeight,
                on(defaults, 12) ? 1 : overflow, on(defaults, 13) || softWrap, on(defaults, 14) ? Integer.MAX_VALUE : maxLines, on(defaults, 15) ? 1 : minLines,
                on(defaults, 17) ? null : style, composer, 0, 0);
    }

    /** The same with the style as TextStyleSpan (TaskEditorPage). */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpan style, Composer composer, int changed, int changed1, int defaults) {
        Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines,
                style == null ? null : style.style, composer, changed, changed1, defaults);
    }

    private static boolean on(int defaults, int bit) {
        return (defaults & (1 << bit)) != 0;
    }
}
