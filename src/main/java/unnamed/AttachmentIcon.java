/*
 * Slot body for an attachment row's leading icon, drawn by EditorParts.attachmentIcon with the
 * row's style unless Compose lets the group be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An attachment row's leading icon (kind 0). */
public final class AttachmentIcon implements Function2 {
    public final TextStyleBundle style;
    public final int kind;

    public AttachmentIcon(TextStyleBundle style, int kind) {
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // This is the same skip test as the row's other slots: low bits equal to 2 mean the inputs
        // are unchanged.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            EditorParts.attachmentIcon(style, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
