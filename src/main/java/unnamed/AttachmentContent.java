/*
 * Slot body for one text line of an attachment list row. Each call draws either the attachment's
 * name or its size-and-type line through EditorParts.attachmentText, unless Compose reports that
 * nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import fr.sydetia.plume.data.db.Attachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An attachment row's texts, by kind: 0 = the headline (its name), 1 = the supporting line (size and type). */
public final class AttachmentContent implements Function2 {
    public final Object attachment;
    public final TextStyleBundle style;
    public final int kind;

    public AttachmentContent(Object attachment, TextStyleBundle style, int kind) {
        this.attachment = attachment;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the low two bits of changed equal 2, no input changed and the composer may skip,
        // and skipToGroupEnd then keeps the row's earlier text.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            // Kind 1 passes true to select the supporting line, and kind 0 passes false for the
            // headline.
            EditorParts.attachmentText((Attachment) attachment, style, kind == 1, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
