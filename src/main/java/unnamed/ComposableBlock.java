package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The editor's merged composable blocks, by kind: 1 = the tags dialog's text (tags, draft field, suggestions);
 * 3 = the tags dialog's "Done"; 4 = tagsRow's restart; 5 = weatherDetails' restart.
 */
public final class ComposableBlock implements Function2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int changed;
    public final int kind;

    public ComposableBlock(Object a, Object b, Object c, Object d, int kind) {
        this(a, b, c, d, 0, kind);
    }

    public ComposableBlock(Object a, Object b, Object c, Object d, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer composer1 = (Composer) composer;
        int restart = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 4:
                EditorComposablesKt.tagsRow((List) a, (ArrayList) b, (Provider) c, (ActionCallback) d, composer1, restart);
                break;
            case 5:
                EditorComposablesKt.weatherDetails((NoteEditorViewModel) a, (NoteEditorState) b, (SettingsUiModel) c, (TextStyleBundle) d, composer1, restart);
                break;
            default:
                if (composer1.shouldExecute(((Integer) changedFlags & 3) != 2, (Integer) changedFlags & 1)) {
                    if (kind == 3) {
                        EditorParts.tagsDoneButton((List) a, (ActionCallback) b, (Provider) c, (ActionHandler) d, composer1, 0);
                    } else {
                        EditorParts.tagsEditor((List) a, (ActionCallback) b, (List) c, (ActionHandler) d, composer1, 0);
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
        }
        return Unit.INSTANCE;
    }
}
