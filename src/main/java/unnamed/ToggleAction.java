package unnamed;

/**
 * The editor's merged dismiss actions of the quick-action dialogs (kinds 23 colour, 24 folder, 11 tags,
 * 12 templates, 13 lock): each closes the dialog by clearing the quick action.
 */
public final class ToggleAction implements Provider {
    public final ActionHandler quickAction;
    public final int kind;

    public ToggleAction(ActionHandler quickAction, int kind) {
        this.quickAction = quickAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        quickAction.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
