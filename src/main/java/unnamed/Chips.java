package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 FilterChip as FilterSheetContent calls it. */
public final class Chips {
    private Chips() {
    }

    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
     * border, interactionSource): the call passes the first eight; FilterSheetContent's mask (0xFF8) leaves everything
     * after the label at its default, which the bridge does.
     */
    public static void filterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape,
            Object colors, Object elevation, Composer composer, int changed, int defaults) {
        ScreensBridge.filterChip(selected, onClick, label, composer, 0);
    }
}
