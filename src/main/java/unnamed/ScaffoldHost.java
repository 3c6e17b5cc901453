package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Scaffold as the editor calls it; the editor gives topBar, bottomBar, containerColor and content. */
public final class ScaffoldHost {
    private ScaffoldHost() {
    }

    public static void Scaffold(Object modifier, Function2 topBar, Function2 bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition, long containerColor,
            long contentColor, Object contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        EditorComposeBridge.scaffold(topBar, bottomBar, containerColor, content, composer, 0);
    }
}
