/*
 * A composable slot object that picks its body by kind when Compose calls invoke with the composer
 * and the change flags. Only kind 8 is handled, and any other kind throws. The two captures are
 * untyped, so each kind casts them to what its body needs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Composable slots with two captures, chosen by kind. Kind 8: a trash row's trailing restore and delete buttons. */
public final class SlotLambdas implements CoroutineFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public SlotLambdas(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        switch (this.kind) {
            case 8:
                // When the low two change bits equal 2, the composer may skip this group, and
                // skipToGroupEnd keeps the output it drew before.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // For kind 8, first must be an EntryOptions and second a DetailEntry, and only
                    // the entry's id is passed on. Other captures fail here with a
                    // ClassCastException.
                    ScreensBridge.trashActions((EntryOptions) this.first, ((DetailEntry) this.second).id, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SlotLambdas kind " + this.kind);
        }
    }
}
