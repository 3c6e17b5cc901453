package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's IconButton as the editor calls it. */
public final class IconButtons {
    private IconButtons() {
    }

    /** material3 IconButton(onClick) { content }; the shape argument (dropped in the call) is defaulted. */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, null, null, null, content, composer, changed, defaults | 0x20);
    }
}
