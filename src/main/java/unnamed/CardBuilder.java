package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** material3 ListItem as ListItemContent calls it (MarkdownParser's splitSegments shares the name). */
public final class CardBuilder {
    private CardBuilder() {
    }

    /**
     * ListItem(headline, modifier, overline, supporting, leading, trailing, colors): the call dropped the two
     * elevations; [defaults] is the mask over the full list (headline 0, modifier 1, overline 2, supporting 3,
     * leading 4, trailing 5, colors 6, tonalElevation 7, shadowElevation 8).
     */
    public static void listItem(Function2 headline, Modifier modifier, Function2 overline, Function2 supporting, Function2 leading, Function2 trailing, ListItemColors colors,
            Composer composer, int changed, int defaults) {
        ScreensBridge.listItem(headline, (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier, (defaults & 4) != 0 ? null : overline,
                (defaults & 8) != 0 ? null : supporting, (defaults & 0x10) != 0 ? null : leading, (defaults & 0x20) != 0 ? null : trailing,
                (defaults & 0x40) != 0 ? null : colors, composer, 0);
    }
}
