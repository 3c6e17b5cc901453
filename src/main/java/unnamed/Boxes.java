/*
 * Static forwarder to foundation-layout's Box that takes only a modifier, giving an empty box
 * whose size and drawing come from that modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** foundation-layout's content-less Box(modifier). */
public final class Boxes {
    private Boxes() {
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
