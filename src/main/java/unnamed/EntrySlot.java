/*
 * A composable lambda for one slot of a notes-list row. Compose calls invoke with the composer and
 * the change flags, and kind picks which ListEntry field is drawn through ScreensBridge.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** The slots of a notes-list row, chosen by kind: 0 the title, 1 the date line, 2 the snippet, 3 the pin mark. */
public final class EntrySlot implements CoroutineFunction {
    public final int kind;
    public final ListEntry entry;

    public EntrySlot(ListEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        // When the low two bits are 2, nothing changed and the group may be skipped; flags 3
        // reports a change, so the slot is drawn.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            switch (this.kind) {
                case 0:
                    ScreensBridge.rowTitle(this.entry.title, composer, 0);
                    break;
                case 1:
                    ScreensBridge.rowOverline(this.entry.date, composer, 0);
                    break;
                case 2:
                    ScreensBridge.rowSupporting(this.entry.snippet, composer, 0);
                    break;
                // Any kind other than 0 to 2 draws the pin mark.
                default:
                    ScreensBridge.noteMark(this.entry.pinned, composer, 0);
                    break;
            }
        } else {
            // A skip must still move past the group's recorded content so the composition stays in
            // step.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
