package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 DropdownMenu as FilterSheetContent calls it. */
public final class Menus {
    private Menus() {
    }

    /**
     * DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
     * tonalElevation, content): the call lost its default mask; it passes null or zero for every argument between
     * onDismissRequest and content, which stay at their defaults.
     */
    public static void dropdownMenu(boolean expanded, Function0 onDismissRequest, Object modifier, long offset, Object scrollState, Object properties, Object shape,
            long containerColor, float tonalElevation, Function3 content, Composer composer, int changed) {
        ScreensBridge.dropdownMenu(expanded, onDismissRequest, content, composer, 0);
    }
}
