/*
 * Answers whether a selection state's key matches the key of the entry currently selected,
 * returned as a Boolean. Indexes 0 and 1 act the same: they give false for a null state and
 * otherwise delegate to the comparing case.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import unnamed.internals.ComposeNames.Provider;
import unnamed.internals.ComposeNames.SelectionState;
import unnamed.internals.ComposeNames.ItemKey;
import unnamed.internals.ComposeNames.SelectionValue;
import unnamed.internals.ComposeNames.SelectionEntry;

public final class SelectionCheck implements Provider {
    public final int index;
    public final SelectionState state;

    public SelectionCheck(SelectionState selectionState, int n) {
        this.index = n;
        this.state = selectionState;
    }

    @Override
    public final Object provide() {
        int n = this.index;
        boolean b = false;
        SelectionState state = this.state;
        switch (n) {
            case 0:
                return state != null ? ((Boolean)new SelectionCheck(state, 2).provide()).booleanValue() : b;
            case 1:
                return state != null ? ((Boolean)new SelectionCheck(state, 2).provide()).booleanValue() : b;
            default:
                // Both keys go through Intrinsics.areEqual. A state with a null key therefore
                // matches when there is no selection value or no entry.
                ItemKey key = state.key;
                SelectionValue value = (SelectionValue)state.selection.getValue();
                SelectionEntry entry = value == null ? null : value.entry;
                return Intrinsics.areEqual(key, entry == null ? null : entry.key);
        }
    }
}
