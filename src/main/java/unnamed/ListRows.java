package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

/** SettingsContent's names for material3 ListItem (c) and for packing a TextUnit (C). */
public final class ListRows {
    private ListRows() {
    }

    /** ListItem, as CardBuilder.listItem. */
    public static void c(Function2 headline, Modifier modifier, Function2 overline, Function2 supporting, Function2 leading, Function2 trailing, ListItemColors colors,
            MinifiedComposer composer, int changed, int defaults) {
        CardBuilder.listItem(headline, modifier, overline, supporting, leading, trailing, colors, composer.runtime, changed, defaults);
    }

    /** TextUnitKt.pack(unitType, value), the arguments in the code's order (value first); 4294967296 is Sp. */
    public static long C(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}
