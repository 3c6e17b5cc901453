/*
 * Draws one text slot of a trash row from its DetailEntry: the title or the date it was trashed,
 * chosen by kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** The slots of a trash row, chosen by kind: 2 the title, 3 the date it went to the trash. */
public final class DetailSlot implements CoroutineFunction {
    public final int kind;
    public final DetailEntry entry;

    public DetailSlot(DetailEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        // Low two flag bits of 2 mean nothing changed, so the slot is skipped unless bit 0 forces
        // execution.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            switch (this.kind) {
                case 2:
                    ScreensBridge.rowTitle(this.entry.title, composer, 0);
                    break;
                // Any kind other than 2, not only 3, shows the trash date.
                default:
                    ScreensBridge.rowSupporting(this.entry.trashedOn, composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
