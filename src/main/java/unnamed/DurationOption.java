package unnamed;

import java.util.List;

/** EditorThemeChoice's entries, the editor themes SettingsContent offers. */
public final class DurationOption {
    public static final List themeChoices = EditorThemeChoice.getEntries();

    private DurationOption() {
    }
}
