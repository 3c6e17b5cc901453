package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The settings screen's fixed row texts (composable singletons, in SettingsRowText's kind order; SettingsRowText
 * draws them).
 */
public final class SettingsRows {
    /** The change-PIN row: title and summary. */
    public static final ComposableLambda changePinTitle = slot(0);
    public static final ComposableLambda changePinSummary = slot(1);
    /** The mood-scale row's title. */
    public static final ComposableLambda moodScaleTitle = slot(2);
    /** The erase-all row: title and summary. */
    public static final ComposableLambda eraseAllTitle = slot(3);
    public static final ComposableLambda eraseAllSummary = slot(4);
    /** The reminder-time row's title. */
    public static final ComposableLambda reminderTimeTitle = slot(5);
    /** The about row: the app's name, its version, its icon. */
    public static final ComposableLambda aboutAppName = slot(6);
    public static final ComposableLambda aboutVersion = slot(7);
    public static final ComposableLambda aboutIcon = slot(8);

    private SettingsRows() {
    }

    private static ComposableLambda slot(int kind) {
        return ComposableLambdaKt.composableLambdaInstance(-1106245300 + kind, false, new SettingsRowText(kind));
    }
}
