package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * TaskEditorPage's merged preview slots, by kind. 2 = the image slot of the markdown preview, (alt, url):
 * the inline attachment image of a `![alt](plume://att/<id>)` line.
 */
public final class TaskToggleBlock implements Function4 {
    public final int kind;
    public final NoteEditorViewModel viewModel;
    public final ActionHandler uiState;

    public TaskToggleBlock(int kind, NoteEditorViewModel viewModel, ActionHandler uiState) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object alt, Object url, Object composer, Object changed) {
        EditorComposablesKt.attachmentPreview(((NoteEditorState) uiState.getValue()).attachments, (String) url, (String) alt, viewModel, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
