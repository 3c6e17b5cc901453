package unnamed;

import java.util.List;

/** EditorThemeChoice's entries under SettingsContent's name (DurationOption.g). */
public final class DurationOption {
    public static final List g = EditorThemeChoice.getEntries();

    private DurationOption() {
    }
}
