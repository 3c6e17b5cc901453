package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** material3 Surface as ContentLambda calls it. */
public final class Surfaces {
    private Surfaces() {
    }

    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, content). The call dropped shadowElevation and
     * border; [defaults] is the mask over the full list (modifier 0, shape 1, color 2, contentColor 3,
     * tonalElevation 4, shadowElevation 5, border 6, content 7).
     */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, Function2 content, Composer composer, int changed,
            int defaults) {
        ScreensBridge.surface((defaults & 1) != 0 ? Modifier.Companion : modifier, (defaults & 2) != 0 ? null : shape, (defaults & 4) != 0 ? null : Long.valueOf(color),
                (defaults & 8) != 0 ? null : Long.valueOf(contentColor), (defaults & 0x10) != 0 ? 0.0f : tonalElevation, content, composer, 0);
    }
}
