package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;

/** Int.sp, and the FormatStrikethrough icon cache of the toolbar. */
public final class TextUnits {
    public static ImageVector formatStrikethroughIcon = EditorIcons.formatStrikethrough();

    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit.Unspecified, packed, and TextUnit equality. */
    public static final long unspecified = AppComposeBridge.unspecifiedUnit();

    public static boolean same(long first, long second) {
        return first == second;
    }
}
