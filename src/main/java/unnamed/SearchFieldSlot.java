/*
 * Runs as the body of a composable lambda and draws the search field's placeholder or icon for its
 * kind, or skips the group when Compose reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** The search field's fixed slots, chosen by kind: 0 the placeholder text, 1 the leading search icon. */
public final class SearchFieldSlot implements CoroutineFunction {
    public final int kind;

    public SearchFieldSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // The body runs unless the low two bits of the changed flags are 2 (inputs unchanged) and
        // the composer lets it skip.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Any kind other than 0 draws the icon.
            if (this.kind == 0) {
                ScreensBridge.searchPlaceholder(composer, 0);
            } else {
                ScreensBridge.searchIcon(composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
