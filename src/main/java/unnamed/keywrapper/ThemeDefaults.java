/*
 * Returns the overscroll effect that Compose foundation remembers for the current composition.
 */
package unnamed.keywrapper;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.Composer;

/** foundation's rememberOverscrollEffect(), LazyColumn's default, as KeyWrapper.RenderContent calls it. */
public final class ThemeDefaults {
    private ThemeDefaults() {
    }

    public static OverscrollEffect colors(Composer composer) {
        // With no other parameters, the changed mask carries no information, so zero is passed.
        return OverscrollKt.rememberOverscrollEffect(composer, 0);
    }
}
