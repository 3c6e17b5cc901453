package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CheckBoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Library helpers under AppComposeUtilsKt's grab-bag name. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Color(0xAARRGGBB), packed. */
    public static long packColor(long argb) {
        return ColorKt.Color(argb);
    }

    public static long convertToSrgb(long color) {
        return AppComposeBridge.convertToSrgb(color);
    }

    public static long compositeOver(long foreground, long background) {
        return AppComposeBridge.compositeOver(foreground, background);
    }

    /** Icons.Rounded.CheckBox. */
    public static ImageVector checkBoxIcon() {
        return CheckBoxKt.getCheckBox(Icons.Rounded.INSTANCE);
    }

    /**
     * Modifier.horizontalScroll(state): the code's third argument is reverseScrolling (false); scrolling stays
     * enabled, as the code box must scroll.
     */
    public static Modifier scrollable(Modifier modifier, ScrollState state, boolean reverseScrolling) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, reverseScrolling);
    }

    /** rememberScrollState() (initial 0 defaulted). */
    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** resumeCancellableWith(continuation, Result.success(value)): a success Result is the value itself. */
    public static void resumeCancellable(Continuation continuation, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }
}
