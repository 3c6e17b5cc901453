/*
 * Wraps the Koin scope that the current composition provides, for Java composables.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import org.koin.compose.KoinApplicationKt;

/** koin-compose's currentKoinScope(). */
public final class ViewModelFactoryLocal {
    private ViewModelFactoryLocal() {
    }

    public static ViewModelFactoryScope current(Composer composer) {
        // The 0 passes no $changed information to the call.
        return new ViewModelFactoryScope(KoinApplicationKt.currentKoinScope(composer, 0));
    }
}
