package unnamed;

import java.util.List;

/** FontChoice's entries, the font choices SettingsContent offers. */
public final class TextStyleOption {
    public static final List fontChoices = FontChoice.getEntries();

    private TextStyleOption() {
    }
}
