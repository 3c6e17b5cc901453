package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation's LazyColumn as FilterSheetContent calls it (the code had it under KeyWrapper.list). */
public final class LazyLists {
    private LazyLists() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content), its arguments in the decompiled order: the $changed and the default
     * mask come first. FilterSheetContent's mask (510) defaults everything but the modifier and the content.
     */
    public static void list(int changed, int defaults, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment, ActionCallback content,
            Composer composer, Object flingBehavior, Modifier modifier, Object overscroll, boolean reverseLayout) {
        ScreensBridge.lazyColumn((defaults & 1) != 0 ? Modifier.Companion : modifier, content, composer, 0);
    }
}
