package unnamed;

/**
 * The attachment rows' colours in TaskEditorPage: a transparent container over the editor background, and the
 * content colours left unspecified (16L, Color.Unspecified), so they come from the scheme's defaults.
 */
public final class ColorPalette {
    public static final long CONTAINER_TINT = EditorBridge.colorTransparent();
    public static final long CONTENT_TINT = EditorBridge.colorUnspecified();

    private ColorPalette() {
    }
}
