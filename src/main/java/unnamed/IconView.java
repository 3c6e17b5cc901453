/*
 * Adapts AppComposeUtilsKt's Icon call to AppComposeBridge.icon, turning the default mask into
 * concrete arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(imageVector, contentDescription, modifier, tint) under AppComposeUtilsKt's name. */
public final class IconView {
    private IconView() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        // Mask value 4, or a null modifier, substitutes Modifier.Companion, and value 8 becomes
        // the boolean; defaults 12 gives both. The incoming changed flags are replaced by 0.
        AppComposeBridge.icon(imageVector, contentDescription, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, tint,
                (defaults & 8) != 0, composer, 0);
    }
}
