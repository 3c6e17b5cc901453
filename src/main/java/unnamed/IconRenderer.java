/*
 * Forwards every argument unchanged to IconView.icon, so ResourceLabelContent's calls get the same
 * modifier and tint defaulting.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(imageVector, contentDescription, modifier, tint) under ResourceLabelContent's name. */
public final class IconRenderer {
    private IconRenderer() {
    }

    /**
     * defaults is the default-argument mask that IconView decodes.
     */
    public static void draw(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconView.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
