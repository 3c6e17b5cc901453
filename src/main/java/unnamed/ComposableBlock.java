/*
 * Runs one of four editor composables from a single Function2, choosing by kind and casting the
 * four stored objects to that composable's parameters. Kinds 4 and 5 re-invoke tagsRow or
 * weatherDetails as a restart with the saved changed bits. The other kinds run as slot content
 * that may skip.
 */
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
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed bits saved from the original call. Only the restart kinds 4 and 5 read them; the
     * five-argument constructor stores 0.
     */
    public final int changed;
    public final int kind;

    public ComposableBlock(Object first, Object second, Object third, Object fourth, int kind) {
        this(first, second, third, fourth, 0, kind);
    }

    public ComposableBlock(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer composer1 = (Composer) composer;
        // OR-ing in bit 0 forces the restarted call to recompose before updateChangedFlags adjusts
        // the saved bits. For example, a stored 0 becomes 0|1 = 1 before the update.
        int restart = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 4:
                EditorComposablesKt.tagsRow((List) first, (ArrayList) second, (Provider) third, (ActionCallback) fourth, composer1, restart);
                break;
            case 5:
                EditorComposablesKt.weatherDetails((NoteEditorViewModel) first, (NoteEditorState) second, (SettingsUiModel) third, (TextStyleBundle) fourth, composer1, restart);
                break;
            default:
                // The default branch covers kinds 1 and 3, and any other kind runs tagsEditor.
                // Here the incoming changed argument, not the stored field, decides whether to
                // skip.
                if (composer1.shouldExecute(((Integer) changedFlags & 3) != 2, (Integer) changedFlags & 1)) {
                    if (kind == 3) {
                        EditorParts.tagsDoneButton((List) first, (ActionCallback) second, (Provider) third, (ActionHandler) fourth, composer1, 0);
                    } else {
                        EditorParts.tagsEditor((List) first, (ActionCallback) second, (List) third, (ActionHandler) fourth, composer1, 0);
                    }
                } else {
                    composer1.skipToGroupEnd();
                }
        }
        return Unit.INSTANCE;
    }
}
