/*
 * Calls one of the editor view model's setters through a bound member reference, chosen by kind.
 * The constructor hands the reference details to FunctionReferenceBase and keeps the kind. The
 * one-argument invoke casts the receiver to NoteEditorViewModel, casts the value to the setter's
 * type and calls that setter.
 */
package unnamed;

import java.util.List;

/**
 * Merged bound references (`receiver::name`, see FunctionReferenceBase), by kind. Arity 1 (the editor): 1 = setTags(List), 5 =
 * setWeather(String), 6 = setPlace(String). Arity 0, kind 4 = NodeInvalidator's invalidateNodes (its owner's).
 */
public final class MethodReference extends FunctionReferenceBase implements ActionCallback, Provider {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        NoteEditorViewModel viewModel = (NoteEditorViewModel) this.receiver;
        switch (kind) {
            case 1:
                viewModel.setTags((List) value);
                break;
            case 5:
                viewModel.setWeather((String) value);
                break;
            default:
                // Every kind other than 1 and 5 lands here, so its value must be a String or the
                // cast throws.
                viewModel.setPlace((String) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        // The no-argument form throws for every kind.
        throw new UnsupportedOperationException("MethodReference kind " + kind + " takes one argument");
    }
}
