package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The editor's merged selector slots, by kind. 12 = the template offer's button: a blank page (no template). */
public final class SelectorLambda implements Function2 {
    public final int kind;
    public final NoteEditorViewModel viewModel;

    public SelectorLambda(int kind, NoteEditorViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            EditorParts.blankPageButton(viewModel, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
