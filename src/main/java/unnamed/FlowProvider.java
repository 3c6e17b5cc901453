package unnamed;

import java.util.List;

/**
 * The editor's merged picker results, by kind: 0 = the picked images, 1 = the picked files (a list of Uris, empty
 * when cancelled): imported as attachments, [onFailure] when one cannot be.
 */
public final class FlowProvider implements ActionCallback {
    public final NoteEditorViewModel viewModel;
    public final Provider onFailure;
    public final int kind;

    public FlowProvider(NoteEditorViewModel viewModel, Provider onFailure, int kind) {
        this.viewModel = viewModel;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        List uris = (List) result;
        if (uris != null && !uris.isEmpty()) {
            viewModel.dispatchEvents(uris, onFailure);
        }
        return kotlin.Unit.INSTANCE;
    }
}
