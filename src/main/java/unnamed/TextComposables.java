package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import unnamed.appcomposeutils.StyledText;
import unnamed.appcomposeutils.TextRenderer;

/**
 * material3 Text under AppComposeUtilsKt's names. The decompiled calls pass the arguments of Text(String) and
 * Text(AnnotatedString) without autoSize, fontFamily, textAlign and onTextLayout, and the default mask of the full
 * library form (text 0, modifier 1, color 2, autoSize 3, fontSize 4, fontStyle 5, fontWeight 6, fontFamily 7,
 * letterSpacing 8, textDecoration 9, textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15,
 * then onTextLayout and style, with inlineContent before onTextLayout in the AnnotatedString form).
 */
public final class TextComposables {
    private TextComposables() {
    }

    private static boolean defaulted(int defaults, int position) {
        return (defaults & (1 << position)) != 0;
    }

    public static void plainText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextRenderer style, Composer composer, int changed, int changed1, int defaults) {
        long unspecifiedUnit = AppComposeBridge.unspecifiedUnit();
        EditorComposeBridge.text(text,
                defaulted(defaults, 1) || modifier == null ? Modifier.Companion : modifier,
                defaulted(defaults, 2) ? ColorValues.unspecified : color,
                defaulted(defaults, 4) ? unspecifiedUnit : fontSize,
                defaulted(defaults, 5) ? null : fontStyle,
                defaulted(defaults, 6) ? null : fontWeight,
                defaulted(defaults, 8) ? unspecifiedUnit : letterSpacing,
                defaulted(defaults, 9) ? null : textDecoration,
                defaulted(defaults, 11) ? unspecifiedUnit : lineHeight,
                defaulted(defaults, 12) ? 1 : overflow,
                defaulted(defaults, 13) || softWrap,
                defaulted(defaults, 14) ? Integer.MAX_VALUE : maxLines,
                defaulted(defaults, 15) ? 1 : minLines,
                defaulted(defaults, 17) || style == null ? null : style.style,
                composer, 0, 0);
    }

    /**
     * Every call defaults all slots but the modifier (1) and the style (18), so only those two are passed on.
     */
    public static void styledText(StyledText text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout,
            TextRenderer style, Composer composer, int changed, int changed1, int defaults) {
        AppComposeBridge.styledText(text.value,
                defaulted(defaults, 1) || modifier == null ? Modifier.Companion : modifier,
                defaulted(defaults, 18) || style == null ? null : style.style,
                composer, 0);
    }

    /**
     * TextFieldInvoker's replay of foundation's BasicText layout (LayoutWithLinksAndInlineContent: modifier, text,
     * onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap, maxLines, minLines, fontFamilyResolver,
     * onShowTranslation). That composable is private to foundation and the app never reaches the copy.
     */
    public static void render(Modifier modifier, StyledText text, kotlin.jvm.functions.Function1 onTextLayout,
            boolean hasInlineContent, java.util.Map inlineContent, TextStyleSpan style, int overflow, boolean softWrap,
            int maxLines, int minLines, androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver, kotlin.jvm.functions.Function1 onShowTranslation,
            Object composer, int changed, int changed1) {
        throw new UnsupportedOperationException("foundation's LayoutWithLinksAndInlineContent is private");
    }
}
