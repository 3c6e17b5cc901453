package unnamed;

/** A maximum text width in dp (TaskEditorPage calls the type EditorWidth). */
public class WidthLimit extends EditorWidth {
    /** maxWidth under AppComposeUtilsKt's name. */
    public final float limit;

    public WidthLimit(float maxWidth) {
        super(maxWidth);
        this.limit = maxWidth;
    }
}
