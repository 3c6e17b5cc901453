/*
 * Restart lambda for BiometricUnlockSection. When the section's recompose scope is invalidated,
 * Compose calls invoke, which calls the section again with the captured texts, callbacks, store
 * and flag words.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** BiometricUnlockSection's restart: reruns it with the same arguments (the resolved store included). */
public final class BiometricUnlockRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean keepKey;
    public final Provider onUnlocked;
    public final Provider extraAction;
    public final VaultStore store;
    public final int changed;
    /**
     * defaults is passed through unchanged, so parameters that the first call left at their
     * default values stay defaulted on the rerun.
     */
    public final int defaults;

    public BiometricUnlockRestart(String title, String subtitle, boolean keepKey, Provider onUnlocked, Provider extraAction, VaultStore store,
            int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.keepKey = keepKey;
        this.onUnlocked = onUnlocked;
        this.extraAction = extraAction;
        this.store = store;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer's own flags argument is ignored. The lowest bit ORed into changed forces
        // the rerun, and updateChangedFlags adapts the stored flags for a restart.
        AppComposeUtilsKt.BiometricUnlockSection(title, subtitle, keepKey, onUnlocked, extraAction, store, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
