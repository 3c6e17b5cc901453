/*
 * Used as a text field's decoration box. On each composition it checks whether the note title is
 * empty and passes that, the hint string, the style and the inner field to
 * EditorParts.titleDecoration.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import fr.sydetia.plume.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The editor's merged decoration boxes, by kind. 6 = the title field's: the hint while the title is empty. */
public final class TitleBlock implements Function3 {
    public final int kind;
    public final TextStyleBundle style;
    public final ActionHandler uiState;

    public TitleBlock(int kind, TextStyleBundle style, ActionHandler uiState) {
        this.kind = kind;
        this.style = style;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        int flags = (Integer) changedFlags;
        // When the caller gives no state for innerTextField (bits 1–2 clear), this records 4 if
        // the argument changed and 2 if it did not.
        if ((flags & 6) == 0) {
            flags |= c.changedInstance(innerTextField) ? 4 : 2;
        }
        // The body is skipped only when flags & 0x13 equals 18, meaning bits 1 and 4 are set and
        // bit 0 is clear. In every other case it runs.
        if (c.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean empty = ((NoteEditorState) uiState.getValue()).title.isEmpty();
            EditorParts.titleDecoration(empty, R.string.editor_title_hint, style, (Function2) innerTextField, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
