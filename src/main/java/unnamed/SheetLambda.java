package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;

/** The search field's keyboard actions, chosen by kind. Kind 2, the Search key: the results are live, so it only hides the keyboard. */
public final class SheetLambda implements ActionCallback {
    public final int kind;

    public SheetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 2:
                ScreensBridge.hideKeyboard((KeyboardActionScope) scope);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SheetLambda kind " + this.kind);
        }
    }
}
