package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ListItemDefaults;

/** material3's default ListItemColors of a colour scheme (what ListItemDefaults.colors() starts from). */
public final class ListColorDefaults {
    private ListColorDefaults() {
    }

    public static ListItemColors fromScheme(ColorScheme scheme) {
        return ListItemColors.of(ListItemDefaults.INSTANCE.getDefaultListItemColors$material3(scheme));
    }
}
