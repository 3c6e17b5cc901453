/*
 * Supplies the filled lock ImageVector by reading the Icons.Filled extension through its compiled
 * LockKt getter.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Icons.Filled.Lock under AppComposeUtilsKt's name. */
public final class IconSet {
    private IconSet() {
    }

    public static ImageVector lock() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }
}
