/*
 * Gives Java callers the filled Refresh vector from material-icons through one static method, with
 * a private constructor so the class holds no instances.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material-icons' Icons.Filled.Refresh under ResourceLabelContent's name. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static ImageVector refreshIcon() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
