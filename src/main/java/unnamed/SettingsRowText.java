package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** The settings screen's fixed row texts, chosen by kind (the SettingsRows fields, in order). */
public final class SettingsRowText implements CoroutineFunction {
    public final int kind;

    public SettingsRowText(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ScreensBridge.settingsRowText(this.kind, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
