package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import fr.sydetia.plume.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * Merged editor lambdas named EditorBlock. Kinds 0, 1, 2 = editorScreen's three restarts. TaskEditorPage's two
 * bodies clash with those kinds, so their constructors give them their own: 30 = the chips under the title (a
 * FlowRow's content), 31 = the body field's decoration (the hint while the body is empty).
 */
public final class EditorBlock implements Function2, Function3, FunctionBase {
    public final int kind;
    public final Object[] captured;
    public final int changed;

    public EditorBlock(long noteId, long folderId, long day, SettingsUiModel settings, Provider onBack, ActionCallback onAction, int changed, int kind) {
        this.kind = kind;
        this.captured = new Object[]{noteId, folderId, day, settings, onBack, onAction};
        this.changed = changed;
    }

    /** The chips: (kind 2 in the code, state, folders, quick action). */
    public EditorBlock(int kind, ActionHandler uiState, Store folders, ActionHandler quickAction) {
        this.kind = 30;
        this.captured = new Object[]{uiState, folders, quickAction};
        this.changed = 0;
    }

    /** The body decoration: (body text style, editor style, state, kind 0 in the code). */
    public EditorBlock(TextStyleSpan bodyStyle, TextStyleBundle style, ActionHandler uiState, int kind) {
        this.kind = 31;
        this.captured = new Object[]{bodyStyle, style, uiState};
        this.changed = 0;
    }

    /**
     * Kotlin's checked casts to a function type (ComposableLambdaImpl casts its block to Function3) ask the arity,
     * which a class of both Function2 and Function3 would answer 2: the restarts take 2, the bodies 3.
     */
    @Override
    public int getArity() {
        return kind >= 30 ? 3 : 2;
    }

    /** editorScreen's restart. */
    @Override
    public Object invoke(Object composer, Object changedFlags) {
        EditorComposablesKt.editorScreen((Long) captured[0], (Long) captured[1], (Long) captured[2], (SettingsUiModel) captured[3], (Provider) captured[4],
                (ActionCallback) captured[5], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /** The chips (FlowRowScope, composer, changed) or the decoration (inner text field, composer, changed). */
    @Override
    public Object invoke(Object scopeOrField, Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        int flags = (Integer) changedFlags;
        if ((flags & 6) == 0) {
            flags |= c.changed(scopeOrField) ? 4 : 2;
        }
        if (c.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            if (kind == 30) {
                EditorParts.noteChips((FlowRowScope) scopeOrField, (ActionHandler) captured[0], (Store) captured[1], (ActionHandler) captured[2], c, 0);
            } else {
                TextStyleBundle style = (TextStyleBundle) captured[1];
                boolean empty = ((NoteEditorState) ((ActionHandler) captured[2]).getValue()).body.getText().isEmpty();
                EditorParts.fieldDecoration(empty, R.string.editor_body_hint, ((TextStyleSpan) captured[0]).style, style.secondaryColor, (Function2) scopeOrField, c, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
