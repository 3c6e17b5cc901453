package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, read as EmptyModifier.INSTANCE (FilterSheetContent, ListItemContent). */
public final class EmptyModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyModifier() {
    }
}
