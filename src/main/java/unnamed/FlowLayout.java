/*
 * Passes every argument on to foundation-layout's FlowRow unchanged, so the change flags and the
 * defaults mask keep their meaning.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** foundation-layout's FlowRow. */
public final class FlowLayout {
    private FlowLayout() {
    }

    /**
     * maxItemsInEachRow and maxLines bound the wrapping; defaults marks which arguments FlowRow
     * replaces with its own defaults.
     */
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical alignment, int maxItemsInEachRow,
            int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, alignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }
}
