package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The root's loading screen, as ContentLambda calls it. */
public final class Layouts {
    private Layouts() {
    }

    public static void loadingBox(Modifier modifier, Composer composer, int changed) {
        ScreensBridge.loadingBox(modifier, composer, changed & 0xE);
    }
}
