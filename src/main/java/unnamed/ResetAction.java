package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The editor's merged DisposableEffect, by kind. 0 = on leaving the editor, pending edits are saved. */
public final class ResetAction implements ActionCallback {
    public final NoteEditorViewModel viewModel;
    public final int kind;

    public ResetAction(NoteEditorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** (DisposableEffectScope) -> the result whose dispose() saves. */
    @Override
    public Object invoke(Object scope) {
        NoteEditorViewModel vm = viewModel;
        return (DisposableEffectResult) vm::saveNow;
    }
}
