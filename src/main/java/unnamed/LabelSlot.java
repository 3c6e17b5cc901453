package unnamed;

import androidx.compose.runtime.Composer;

import fr.sydetia.plume.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The editor's merged confirm buttons of the quick-action dialogs, by kind: 8 colour and 9 folder ("Close"),
 * 4 templates ("Close"). Each closes the dialog.
 */
public final class LabelSlot implements Function2 {
    public final ActionHandler quickAction;
    public final int kind;

    public LabelSlot(ActionHandler quickAction, int kind) {
        this.quickAction = quickAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            EditorParts.closeButton(quickAction, R.string.editor_close, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
