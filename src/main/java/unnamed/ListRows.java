package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

/** SettingsContent's calls of material3 ListItem and of packing a TextUnit. */
public final class ListRows {
    private ListRows() {
    }

    /** ListItem, as CardBuilder.listItem. */
    public static void listItem(Function2 headline, Modifier modifier, Function2 overline, Function2 supporting, Function2 leading, Function2 trailing, ListItemColors colors,
            Composer composer, int changed, int defaults) {
        CardBuilder.listItem(headline, modifier, overline, supporting, leading, trailing, colors, composer, changed, defaults);
    }

    /**
     * TextUnitKt.pack(unitType, value), the arguments in the code's order (value first); 4294967296 is Sp. The
     * library's pack is internal (PublishedApi), so it is reached through here.
     */
    public static long packTextUnit(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }
}
