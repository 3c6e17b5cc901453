package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under SettingsContent's name (SettingsStyle.a). */
public final class SettingsStyle {
    public static final Modifier a = Modifier.Companion;

    private SettingsStyle() {
    }
}
