package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation's scroll modifiers as FilterSheetContent calls them. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /**
     * Modifier.horizontalScroll(state). The boolean stands where the decompiled default call had a default-masked
     * argument: the scroll stays enabled and not reversed (as ComposeUtils.verticalScroll).
     */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state, boolean unused) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState() at 0. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
