/*
 * Reads the Koin scope provided to the current composition, so Java composables can resolve
 * dependencies from it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

/** koin-compose's currentKoinScope() under AppComposeUtilsKt's name. */
public final class ScopeLocals {
    private ScopeLocals() {
    }

    public static Scope current(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
