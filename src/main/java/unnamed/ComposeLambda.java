/*
 * Runs one of two composable bodies, chosen by kind, behind a single Function2 that takes
 * (composer, changed flags). Kind 1 redraws the PIN field's supporting text when the flags call
 * for it, reading the stopwatch's remaining time and the boolean held by the second object. Any
 * other kind calls PinEntryDialog again with the flags it stored at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Merged composable lambdas of AppComposeUtilsKt. Kind 1 (stopwatch, error): the PIN field's supporting text.
 * Kind 2 (onDismiss, onConfirm, changed): PinEntryDialog's restart.
 */
public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        // The three-argument form leaves changed at 0, which suits kind 1 because that path never
        // reads it.
        this.changed = 0;
    }

    public ComposeLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if (kind == 1) {
            int flags = (Integer) changedObject;
            // Low two bits of 2 mean no input changed, so the text is skipped unless bit 0, passed
            // as the force flag, makes the runtime execute anyway.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                UnlockScreenBridge.pinSupportingText(((Stopwatch) first).remaining(), (Boolean) ((ActionHandler) second).getValue(), composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            // Setting bit 0 marks this as a forced recomposition, and updateChangedFlags adjusts
            // the rest of the stored flags before the dialog composes again.
            AppComposeUtilsKt.PinEntryDialog((Provider) first, (ActionCallback) second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
