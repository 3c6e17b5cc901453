package unnamed;

/**
 * Stands for foundation's TextFieldPreparedSelection in DaoQueryFunction kinds 24 to 28 and the
 * default (TextFieldKeyInput's delete commands), which the app never reaches: buffer.text is the annotated
 * string's text, selection the packed TextRange (low 32 bits = end), and the offsets are the
 * internal word and line lookups.
 */
public abstract class TextEditState {
    public Buffer buffer;
    public long selection;

    public abstract Integer previousWordOffset();

    public abstract Integer nextWordOffset();

    public abstract Integer previousLineOffset();

    public abstract Integer nextLineOffset();

    public static final class Buffer {
        public String text;
    }
}
