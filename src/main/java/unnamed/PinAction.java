package unnamed;

/** The editor's merged unlock actions, by kind. 0 = the vault was unlocked: the note loads again. */
public final class PinAction implements Provider {
    public final NoteEditorViewModel viewModel;
    public final int kind;

    public PinAction(NoteEditorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.onUnlocked();
        return kotlin.Unit.INSTANCE;
    }
}
