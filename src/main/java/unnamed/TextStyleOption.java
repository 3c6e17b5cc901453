package unnamed;

import java.util.List;

/** FontChoice's entries under SettingsContent's name (TextStyleOption.g). */
public final class TextStyleOption {
    public static final List g = FontChoice.getEntries();

    private TextStyleOption() {
    }
}
