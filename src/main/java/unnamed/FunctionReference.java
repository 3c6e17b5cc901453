package unnamed;

/**
 * A compiled `::name` reference (see FunctionReferenceBase): the base of MaxIntrinsicHeightRef, and the editor's
 * merged arity-0 bound references, by kind: 2 = `vm::dismissTemplates`.
 */
public class FunctionReference extends FunctionReferenceBase implements Provider {
    public final int kind;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.kind = -1;
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((NoteEditorViewModel) this.receiver).dismissTemplates();
        return kotlin.Unit.INSTANCE;
    }
}
