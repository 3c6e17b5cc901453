package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Dialog, horizontal scrolling and the FormatUnderlined icon, as the editor reaches them. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** compose-ui's Dialog(onDismissRequest, properties, content) (the code named it AnimatedVisibility). */
    public static void AnimatedVisibility(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    /**
     * Modifier.horizontalScroll(state). The boolean stands where the decompiled default call had a default-masked
     * argument: the row stays scrollable.
     */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean unused) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ImageVector underlineIcon() {
        return EditorIcons.formatUnderlined();
    }
}
