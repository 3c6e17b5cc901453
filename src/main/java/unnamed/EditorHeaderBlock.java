package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The editor's merged composable slots, by kind: 6 = the Scaffold's bottom bar (the formatting toolbar);
 * 7 = the colour dialog's palette.
 */
public final class EditorHeaderBlock implements Function2 {
    public final Object first;
    public final Object second;
    public final ActionHandler uiState;
    public final int kind;

    /** Kind 6: (style, view model, state). */
    public EditorHeaderBlock(TextStyleBundle style, NoteEditorViewModel viewModel, ActionHandler uiState, int kind) {
        this.first = style;
        this.second = viewModel;
        this.uiState = uiState;
        this.kind = kind;
    }

    /** Kind 7: (view model, quick action, state). */
    public EditorHeaderBlock(NoteEditorViewModel viewModel, ActionHandler quickAction, ActionHandler uiState, int kind) {
        this.first = viewModel;
        this.second = quickAction;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            if (kind == 6) {
                EditorParts.formattingBar((TextStyleBundle) first, (NoteEditorViewModel) second, uiState, c, 0);
            } else {
                EditorParts.colorChoices((NoteEditorViewModel) first, (ActionHandler) second, uiState, c, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
