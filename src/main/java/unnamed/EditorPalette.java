package unnamed;

/** The five colours of an editor theme, as rememberTextStyle picks them. */
public final class EditorPalette {
    public final long background;
    public final long text;
    public final long muted;
    public final long accent;
    public final long codeBackground;

    public EditorPalette(long background, long text, long muted, long accent, long codeBackground) {
        this.background = background;
        this.text = text;
        this.muted = muted;
        this.accent = accent;
        this.codeBackground = codeBackground;
    }
}
