package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * Merged ComposableSingletons bodies of AppComposeUtilsKt (firstBlock to fifthBlock, read through StaticContent):
 * 7 the PIN field's label, 8 the unlock button's text, 9 the biometric button's text, 10 the extra action's text (the
 * editor's back), 11 the PIN dialog's title. Button contents take (RowScope, Composer, Int), the others (Composer, Int).
 */
public final class LambdaBody implements Function2, Function3, FunctionBase {
    public final int kind;

    public LambdaBody(int kind) {
        this.kind = kind;
    }

    /** Kotlin's checked casts to a function type ask the arity: the buttons' contents (8, 9, 10) take 3, the rest 2. */
    @Override
    public int getArity() {
        return kind >= 8 && kind <= 10 ? 3 : 2;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        draw((Composer) composer, (Integer) changed, 3, 2);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        draw((Composer) composer, (Integer) changed, 17, 16);
        return Unit.INSTANCE;
    }

    private void draw(Composer composer, int changed, int mask, int unchanged) {
        if (!composer.shouldExecute((changed & mask) != unchanged, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        String text;
        switch (kind) {
            case 7:
                text = "Code PIN";
                break;
            case 8:
                text = StringResources.stringResource(fr.sydetia.plume.R.string.generic_unlock, composer);
                break;
            case 9:
                text = "Utiliser la biométrie";
                break;
            case 10:
                text = "Retour";
                break;
            default:
                text = "Définir un code PIN";
                break;
        }
        UnlockScreenBridge.label(text, composer, 0);
    }
}
