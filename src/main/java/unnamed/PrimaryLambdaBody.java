/*
 * Composes a fixed cancel-button label inside a row slot, or skips the group when the runtime
 * reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Merged ComposableSingletons body of AppComposeUtilsKt (rootBlock), kind 4: the PIN dialog's dismiss button text. */
public final class PrimaryLambdaBody implements Function3 {
    public final int kind;

    public PrimaryLambdaBody(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Skips only when bit 4 is set and bit 0 is clear. For example, changed 16 gives 16 and
        // skips, while 17 or 0 composes the label.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            UnlockScreenBridge.label("Annuler", composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
