package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion (the empty modifier) under AppComposeUtilsKt's name. */
public final class ModifierRoot {
    public static final Modifier.Companion INSTANCE = Modifier.Companion;

    private ModifierRoot() {
    }
}
