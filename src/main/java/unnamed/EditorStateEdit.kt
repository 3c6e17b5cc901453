package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import fr.sydetia.plume.data.db.JournalTemplate

/**
 * The merged state edits of the editor, by kind:
 * 4 = the body text replaced by [value] (a String; the selection is kept, clamped to the new text);
 * 23 = the template [value] applied: its body becomes the note's body, its name the title of an untitled note.
 */
class EditorStateEdit(val kind: Int, val value: Any?) : StateTransform {
    /** The (text, kind) form that PlumeSuspendLambda builds (`EditAction(text, 4)`). */
    constructor(text: String, kind: Int) : this(kind, text)

    override fun transform(state: NoteEditorState): NoteEditorState = when (kind) {
        4 -> state.copy(body = state.body.copy(text = value as String))
        else -> {
            val template = value as JournalTemplate
            state.copy(
                title = if (state.title.isBlank()) template.name else state.title,
                body = TextFieldValue(template.body),
                offerTemplates = false,
            )
        }
    }
}
