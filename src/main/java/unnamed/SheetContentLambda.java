package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;

/**
 * The search screen's small slots, chosen by kind: 0 the query field's clear button (shown while there is a query);
 * 1 the folder chip's label (the chosen folder's name, or "folder").
 */
public final class SheetContentLambda implements CoroutineFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public SheetContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Kind 1: (the folders, the chosen folder id). */
    public SheetContentLambda(State folders, State folderId) {
        this(1, folders, folderId);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            switch (this.kind) {
                case 0:
                    FilterController controller = (FilterController) this.first;
                    ScreensBridge.clearQueryButton((String) ((State) this.second).getValue(), new ValueChangeLambda(21, controller), composer, 0);
                    break;
                default:
                    ScreensBridge.folderChipLabel((List) ((State) this.first).getValue(), (Long) ((State) this.second).getValue(), composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
