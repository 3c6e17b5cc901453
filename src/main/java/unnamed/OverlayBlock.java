/*
 * Draws one of two editor overlay bodies from the composer and change flags Compose passes in.
 * Kind 13 restarts editorToolbar with its captured style, callback and flags, and any other kind
 * shows templateChoices unless the flags allow a skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The editor's merged overlay slots, by kind: 12 = the template offer's text (the template list, a tap applies
 * one); 13 = editorToolbar's restart.
 */
public final class OverlayBlock implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public OverlayBlock(int kind, NoteEditorViewModel viewModel, ActionHandler templates) {
        this.kind = kind;
        this.first = viewModel;
        this.second = templates;
        this.changed = 0;
    }

    public OverlayBlock(TextStyleBundle style, ActionCallback callback, int changed, int kind) {
        this.kind = kind;
        this.first = style;
        this.second = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        // Kind 13 casts first and second to the style and callback, so it needs the four-argument
        // constructor; changed | 1 forces the restarted call to run.
        if (kind == 13) {
            EditorComposablesKt.editorToolbar((TextStyleBundle) first, (ActionCallback) second, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (c.shouldExecute(((Integer) changedFlags & 3) != 2, (Integer) changedFlags & 1)) {
            // The handler in second goes before the view model in first.
            EditorParts.templateChoices((ActionHandler) second, (NoteEditorViewModel) first, null, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
