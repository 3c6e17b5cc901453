package unnamed;

import kotlin.Unit;

/** Merged Function0 of AppComposeUtilsKt, kind 0: a task checkbox's tap, onToggle(the item's source line index). */
public final class CheckToggleAction implements Provider {
    public final int kind;
    public final ActionCallback onToggle;
    public final ListItemBlock item;

    public CheckToggleAction(int kind, ActionCallback onToggle, ListItemBlock item) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.item = item;
    }

    @Override
    public Object invoke() {
        onToggle.invoke(item.lineIndex);
        return Unit.INSTANCE;
    }
}
