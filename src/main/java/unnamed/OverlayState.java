/*
 * Re-enters optionalOverlay with the arguments captured at its first call, so Compose can
 * recompose that call alone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The editor's merged restart of optionalOverlay (kind 1). */
public final class OverlayState implements Function2 {
    public final boolean locked;
    public final Provider onDismiss;
    public final ActionCallback onAction;
    public final Provider onConfirm;
    public final VaultStore vault;
    public final int changed;
    public final int kind;

    public OverlayState(boolean locked, Provider onDismiss, ActionCallback onAction, Provider onConfirm, VaultStore vault, int changed, int kind) {
        this.locked = locked;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onConfirm = onConfirm;
        this.vault = vault;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The flags Compose passes in are ignored. The captured changed value is reused with its
        // lowest bit set, and updateChangedFlags turns it into the flags for a forced re-run, so
        // the overlay redraws even when none of its inputs changed.
        EditorComposablesKt.optionalOverlay(locked, onDismiss, onAction, onConfirm, vault, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
