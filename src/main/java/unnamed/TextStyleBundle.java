/*
 * Holds the editor's text style values, set once in the constructor. Several fields are aliases
 * that hold the same argument, so each reader can use its own name.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/**
 * The editor's text style, built by AppComposeUtilsKt.rememberTextStyle from the settings. Each value is readable
 * under the name every file uses for it.
 */
public final class TextStyleBundle {
    public final FontFamily family;
    public final FontFamily fontFamily;
    public final float fontSize;
    public final float lineSpacing;
    public final float lineHeightScale;
    /** The maximum text width, null when unlimited. */
    public final WidthLimit widthLimit;
    public final WidthLimit editorWidth;
    public final long background;
    public final long primary;
    public final long textColor;
    public final long mutedColor;
    public final long secondary;
    public final long secondaryColor;
    public final long accentColor;
    public final long accent;
    public final long cursorColor;
    public final long codeBackground;
    /** ResourceLabelContent's names for accent and muted. */
    public final long primaryTint;
    public final long secondaryTint;

    /**
     * Nine arguments fill nineteen fields. family goes to family and fontFamily, lineSpacing to
     * lineSpacing and lineHeightScale, widthLimit to widthLimit and editorWidth, and background to
     * background and primary. muted goes to mutedColor, secondary, secondaryColor and
     * secondaryTint, and accent to accentColor, accent, cursorColor and primaryTint. Changing one
     * argument therefore changes all of its aliases. Colours are packed longs.
     */
    public TextStyleBundle(FontFamily family, float fontSize, float lineSpacing, WidthLimit widthLimit, long background, long text, long muted, long accent,
            long codeBackground) {
        this.family = family;
        this.fontFamily = family;
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
        this.lineHeightScale = lineSpacing;
        this.widthLimit = widthLimit;
        this.editorWidth = widthLimit;
        this.background = background;
        this.primary = background;
        this.textColor = text;
        this.mutedColor = muted;
        this.secondary = muted;
        this.secondaryColor = muted;
        this.accentColor = accent;
        this.accent = accent;
        this.cursorColor = accent;
        this.codeBackground = codeBackground;
        this.primaryTint = accent;
        this.secondaryTint = muted;
    }
}
