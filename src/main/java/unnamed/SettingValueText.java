/*
 * Runs as the body of a composable lambda and draws one settings value as text, reading the shared
 * settings state each time it runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * Settings row texts read from the current settings, chosen by kind: 1 the mood scale (its emojis), 2 the
 * reminder's time of day.
 */
public final class SettingValueText implements CoroutineFunction {
    public final int kind;
    public final State settings;

    public SettingValueText(State settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // When the group may be skipped, skipToGroupEnd keeps the composer's groups in step
        // without drawing.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Reading the State inside the body subscribes this group, so a stored settings change
            // recomposes the text.
            SettingsUiModel settings = (SettingsUiModel) this.settings.getValue();
            switch (this.kind) {
                case 1:
                    ScreensBridge.moodScaleText(settings.entries, composer, 0);
                    break;
                // Every kind but 1, including 0, shows the reminder time in minutes after
                // midnight.
                default:
                    ScreensBridge.reminderTimeText(settings.reminderMinute, composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
