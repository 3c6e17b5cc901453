package unnamed;

import kotlin.Unit;

/** Merged Function1 of AppComposeUtilsKt, kind 6: the PIN field's onValueChange; digits only, and the error clears. */
public final class PinChangeHandler implements ActionCallback {
    public final int kind;
    public final ActionHandler pin;
    public final ActionHandler error;

    public PinChangeHandler(int kind, ActionHandler pin, ActionHandler error) {
        this.kind = kind;
        this.pin = pin;
        this.error = error;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return Unit.INSTANCE;
            }
        }
        pin.setValue(text);
        error.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
