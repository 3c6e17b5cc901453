package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;

/**
 * Dropdown menu contents, chosen by kind. Kind 6, the search screen's folder menu: "all folders" and one item per
 * folder; a choice sets the controller's folder and closes the menu.
 */
public final class MenuContentLambda implements ComposeFunction {
    public final int kind;
    public final FilterController controller;
    public final MutableState expanded;
    public final State folders;

    public MenuContentLambda(FilterController controller, MutableState expanded, State folders, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.expanded = expanded;
        this.folders = folders;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        switch (this.kind) {
            case 6:
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    ScreensBridge.folderMenuItems((List) this.folders.getValue(), this.controller, this.expanded, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("MenuContentLambda kind " + this.kind);
        }
    }
}
