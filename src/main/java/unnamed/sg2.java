package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The obfuscated icon holder of ResourceLabelContent: m() is the chevron, Icons.AutoMirrored.Filled.KeyboardArrowRight. */
public final class sg2 {
    private sg2() {
    }

    public static ImageVector m() {
        return KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
