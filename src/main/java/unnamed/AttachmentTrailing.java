/*
 * Slot body for an attachment row's trailing remove button. It hands the view model, the
 * attachment and the style to EditorParts.attachmentRemove, or skips when Compose reports nothing
 * changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import fr.sydetia.plume.data.db.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An attachment row's trailing slot (kind 5): the remove button. */
public final class AttachmentTrailing implements Function2 {
    public final NoteEditorViewModel viewModel;
    public final Object attachment;
    public final TextStyleBundle style;
    public final int kind;

    public AttachmentTrailing(NoteEditorViewModel viewModel, Object attachment, TextStyleBundle style, int kind) {
        this.viewModel = viewModel;
        this.attachment = attachment;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            // The attachment is stored as Object and cast only here. A value that is not an
            // Attachment therefore fails with ClassCastException only when this slot is drawn,
            // never on a skipped pass.
            EditorParts.attachmentRemove(viewModel, (Attachment) attachment, style, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
