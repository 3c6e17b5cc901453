/*
 * Draws the PIN dialog's dismiss button as a composable lambda. When recomposition is needed it
 * renders a TextButton whose click runs onDismiss and whose content is rootBlock; otherwise it
 * skips its whole group.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged composable lambda of AppComposeUtilsKt, kind 0: the PIN dialog's dismiss button (TextButton, rootBlock's text). */
public final class DismissButton implements Function2 {
    public final int kind;
    public final Provider onDismiss;

    public DismissButton(int kind, Provider onDismiss) {
        this.kind = kind;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Low two bits of 2 mean the inputs are unchanged, so the button is skipped unless bit 0
        // forces it to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // TextButton(onClick, content): every other slot defaulted (mask 510)
            ButtonKt.TextButton((kotlin.jvm.functions.Function0) onDismiss, Modifier.Companion, true, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) AppComposeUtilsKt.rootBlock,
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
