package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Opens or closes something held in a boolean state, chosen by kind: 9 opens the search screen's folder menu and 10
 * closes it; 13, 14 and 15 open a settings dialog; 19 opens the dialog once the PIN was checked (ActionRunnable 14).
 */
public final class DeferredLambda implements Provider {
    public final int kind;
    public final MutableState state;

    public DeferredLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
