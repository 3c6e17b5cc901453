/*
 * Single-argument callback that forwards its value to the editor view model held as the
 * reference's receiver, choosing the setter by kind.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * TaskEditorPage's merged bound references to the editor's view model, by kind: 2 = setTitle(String),
 * 3 = toggleTask(int), 4 = setBody(TextFieldValue).
 */
public final class BoundMethodReference extends FunctionReferenceBase implements ActionCallback {
    public final int kind;

    /**
     * arity, owner, name, signature and flags only describe the reference to the base class.
     * Dispatch in invoke uses kind alone.
     */
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        NoteEditorViewModel viewModel = (NoteEditorViewModel) this.receiver;
        switch (kind) {
            case 2:
                viewModel.setTitle((String) value);
                break;
            case 3:
                viewModel.toggleTask(((Number) value).intValue());
                break;
            // Any kind other than 2 or 3, not only 4, ends up here and casts the value to
            // TextFieldValue.
            default:
                viewModel.setBody((TextFieldValue) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
