package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * The settings choice rows' labels, a composable (option, composer, changed), chosen by kind: 10 an auto-lock delay
 * (0 = off), 11 an editor theme, 12 a text width (0 = the full width), 13 an editor font.
 */
public final class OptionLabeler implements ComposeFunction {
    public final int kind;

    public OptionLabeler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if ((flags & 6) == 0) {
            flags |= composer.changed(option) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            switch (this.kind) {
                case 10:
                    ScreensBridge.autoLockLabel(((Number) option).intValue(), composer, 0);
                    break;
                case 11:
                    ScreensBridge.editorThemeLabel((EditorThemeChoice) option, composer, 0);
                    break;
                case 12:
                    ScreensBridge.textWidthLabel(((Number) option).intValue(), composer, 0);
                    break;
                default:
                    ScreensBridge.fontLabel((FontChoice) option, composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
