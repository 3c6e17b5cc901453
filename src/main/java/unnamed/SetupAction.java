package unnamed;

/** The editor's merged setup actions, by kind. 0 = the lock dialog's confirm: lock or unlock the note, close. */
public final class SetupAction implements Provider {
    public final NoteEditorViewModel viewModel;
    public final ActionHandler uiState;
    public final ActionHandler quickAction;
    public final int kind;

    public SetupAction(NoteEditorViewModel viewModel, ActionHandler uiState, ActionHandler quickAction, int kind) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.quickAction = quickAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.setLocked(!((NoteEditorState) uiState.getValue()).locked);
        quickAction.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
