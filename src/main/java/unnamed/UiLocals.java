/*
 * Exposes Compose's view-configuration composition local as a static field, so Java callers read
 * it without the Kotlin accessor.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** LocalViewConfiguration under AppComposeUtilsKt's name. */
public final class UiLocals {
    public static final ProvidableCompositionLocal viewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();

    private UiLocals() {
    }
}
