/*
 * Exposes the shared empty CreationExtras, for view model creation that passes no extras.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty under AppComposeUtilsKt's name. */
public final class EmptyExtras {
    public static final CreationExtras.Empty instance = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
