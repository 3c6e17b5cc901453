package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

/** TextUnit packing and material3's ListItem as TaskEditorPage calls them. */
public final class WidgetKit {
    private WidgetKit() {
    }

    /** TextUnit(value, type): the code passes the value first; 4294967296L is the Sp type. */
    public static long packTextUnit(float value, long type) {
        return TextUnitKt.pack(type, value);
    }

    /**
     * ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent,
     * colors); the elevations (dropped from the call) stay at their defaults.
     */
    public static void listItem(Function2 headline, Modifier modifier, Function2 overline, Function2 supporting, Function2 leading, Function2 trailing, ListItemColors colors,
            Composer composer, int changed, int defaults) {
        EditorComposeBridge.listItem(headline, modifier, supporting, leading, trailing, colors.toReal(), composer, 0);
    }
}
