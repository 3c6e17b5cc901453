package unnamed;

import kotlin.jvm.functions.Function0;

/** The editor's merged button handlers, by kind. 18 = a toolbar button: hands its transform to the toolbar's callback. */
public final class RowHandler implements Provider {
    public final int kind;
    public final ActionCallback callback;
    public final Object argument;

    public RowHandler(int kind, ActionCallback callback, Object argument) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        return callback.invoke(argument);
    }
}
