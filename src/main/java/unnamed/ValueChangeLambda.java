/*
 * Passes a text field's new value to the target that its kind selects; kind 21 forwards the string
 * to FilterController.setQuery.
 */
package unnamed;

import kotlin.Unit;

/** Text-field change callbacks, chosen by kind. Kind 21: the search query. */
public final class ValueChangeLambda implements ActionCallback {
    public final int kind;
    public final Object target;

    public ValueChangeLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 21:
                ((FilterController) this.target).setQuery((String) value);
                return Unit.INSTANCE;
            // The constructor accepts any kind, so an unknown one fails only when invoked.
            default:
                throw new IllegalStateException("ValueChangeLambda kind " + this.kind);
        }
    }
}
