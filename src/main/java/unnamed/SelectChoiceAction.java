package unnamed;

/**
 * The mood row's tap: sets the mood. The row passes the entry's 0-based index, while moods are stored and
 * highlighted 1-based (0 = none): hence index + 1.
 */
public final class SelectChoiceAction implements Provider {
    public final int index;
    public final int kind;
    public final NoteEditorViewModel viewModel;

    public SelectChoiceAction(int index, int kind, NoteEditorViewModel viewModel) {
        this.index = index;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.setMood(index + 1);
        return kotlin.Unit.INSTANCE;
    }
}
