/*
 * Composable item content for a lazy list, taking the scope, the item position, the composer and
 * the caller's change flags. The index field picks one of two row layouts. Index 0 draws a
 * clickable ListEntry row and remembers its click action across recompositions. Any other index
 * draws a DetailEntry row whose options come from state. Both branches merge change flags, let the
 * composer skip unchanged rows, and wrap the row in a replace group.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

public final class ListItemContent implements QuadFunction {
    public final int index;
    public final List items;
    public final Object state;

    /**
     * The type of state depends on index: an ActionCallback for 0 and EntryOptions otherwise.
     * Items must hold ListEntry or DetailEntry to match, or the casts below throw
     * ClassCastException.
     */
    public ListItemContent(List items, Object state, int index) {
        this.index = index;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        List items = this.items;
        // A changed scope adds 4 to the flags and an unchanged one adds 2; for the position, 32
        // means changed and 16 unchanged.
        int unchangedFlag = 16;
        int changedFlag = 4;
        switch (index) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int position = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    ActionCallback onClick = (ActionCallback) state;
                    // Merge the change flags of the scope and position arguments
                    int flags;
                    // The composer compares the scope itself only when the caller left both scope
                    // bits (mask 6) clear; otherwise the caller's verdict is kept as is.
                    if ((changed & 6) == 0) {
                        flags = changed | (!composer.changed(scope) ? 2 : changedFlag);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= composer.changed(position) ? 32 : unchangedFlag;
                    }
                    // When the composer declines to execute, skipToGroupEnd keeps the previous
                    // output of this row instead of rebuilding it.
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        // Position must lie within items, or get throws IndexOutOfBoundsException.
                        ListEntry entry = (ListEntry) items.get(position);
                        // This must pair with composer.endReplaceGroup() below on every path that enters
                        // the group.
                        composer.startReplaceGroup(1488964399);
                        // The non-short-circuit | makes both comparisons run, so both values are
                        // recorded. A new ClickAction is built only when onClick or the entry
                        // changed, or when nothing was remembered yet.
                        boolean invalid = composer.changed(onClick) | composer.changed(entry);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ClickAction(1, onClick, entry);
                            composer.updateRememberedValue(remembered);
                        }
                        Provider clickHandler = (Provider) remembered;
                        Modifier modifier = ClickModifiers.clickable(EmptyModifier.INSTANCE, false, null, clickHandler, 15);
                        // Four EntrySlot lambdas over the same entry, numbered 0 to 3, fill the
                        // row's slots, and the clickable modifier goes to the row itself.
                        CardBuilder.listItem(LambdaFactory.composableLambda(-972928826, new EntrySlot(entry, 0), composer), modifier,
                                LambdaFactory.composableLambda(-99306492, new EntrySlot(entry, 1), composer),
                                LambdaFactory.composableLambda(-1809978973, new EntrySlot(entry, 2), composer),
                                LambdaFactory.composableLambda(774315842, new EntrySlot(entry, 3), composer), null,
                                null, composer, 28038, 480);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) obj;
                    int position = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    // Merge the change flags of the scope and position arguments
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (!composer.changed(scope) ? 2 : changedFlag);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= composer.changed(position) ? 32 : unchangedFlag;
                    }
                    if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
                        // This branch has no click handling; its slots come from DetailSlot 2 and
                        // 3 and from a SlotLambdas built with the options and the entry.
                        DetailEntry entry = (DetailEntry) items.get(position);
                        composer.startReplaceGroup(-1043728424);
                        CardBuilder.listItem(LambdaFactory.composableLambda(-862656704, new DetailSlot(entry, 2), composer), null, null,
                                LambdaFactory.composableLambda(868930435, new DetailSlot(entry, 3), composer),
                                null, LambdaFactory.composableLambda(2023321861, new SlotLambdas(8, (EntryOptions) state, entry), composer),
                                null, composer, 199686, 470);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
