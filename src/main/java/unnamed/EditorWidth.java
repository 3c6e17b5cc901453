package unnamed;

/** A maximum text width in dp. */
public class EditorWidth {
    public final float maxWidth;

    public EditorWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }
}
