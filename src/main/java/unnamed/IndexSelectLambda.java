package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * Chip clicks that pick an item by its index, chosen by kind. Kind 1, the search screen's mood chips: the mood at
 * index i is stored as i + 1; clicking the chosen mood again sets 0 (any mood).
 */
public final class IndexSelectLambda implements Provider {
    public final int kind;
    public final FilterController controller;
    public final int index;
    public final State selectedIndex;

    public IndexSelectLambda(FilterController controller, int index, State selectedIndex, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                int position = this.index + 1;
                this.controller.setCategory(((Number) this.selectedIndex.getValue()).intValue() == position ? 0 : position);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexSelectLambda kind " + this.kind);
        }
    }
}
