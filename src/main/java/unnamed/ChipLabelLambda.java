/*
 * Shows a filter chip's label as a composable slot body. The composer and changed flags arrive as
 * untyped arguments, and kind decides whether item is a ConditionFilter, whose string resource is
 * looked up, or a ChoiceItem, whose label is shown as it is.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Chip labels, chosen by kind: 22 a search condition's name, 23 a mood's emoji. */
public final class ChipLabelLambda implements CoroutineFunction {
    public final int kind;
    public final Object item;

    public ChipLabelLambda(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // When the low two flag bits equal 2, no parameter has changed, so the body may be skipped
        // and the group left as it was.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            switch (this.kind) {
                case 22:
                    ScreensBridge.chipText(StringResources.stringResource(((ConditionFilter) this.item).label, composer), composer, 0);
                    break;
                // Every kind other than 22, not just 23, casts item to ChoiceItem.
                default:
                    ScreensBridge.chipText(((ChoiceItem) this.item).label, composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
