/*
 * Reads the nearest ViewModelStoreOwner from the composition for Java code; callers must handle a
 * null owner.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner.current (null when none is provided). */
public final class ViewModelStoreLocal {
    private ViewModelStoreLocal() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        // The 6 is passed as the call's $changed flags.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}
