/*
 * Shows the lock dialog's card by passing the locked flag and both callbacks to lockDialogCard.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The editor's merged dialog contents, by kind. 0 = the lock dialog's card (lock or unlock, cancel). */
public final class OverlayContent implements Function2 {
    public final boolean locked;
    public final Provider onConfirm;
    public final Provider onDismiss;
    public final int kind;

    public OverlayContent(boolean locked, Provider onConfirm, Provider onDismiss, int kind) {
        this.locked = locked;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When the low two bits of changed are 2, the caller reports no change and the card may be
        // skipped; skipToGroupEnd then keeps the composer's groups in step.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            EditorParts.lockDialogCard(locked, onConfirm, onDismiss, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
