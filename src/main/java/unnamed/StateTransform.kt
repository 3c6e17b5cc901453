package unnamed

/** One edit of the editor state, applied by [NoteEditorViewModel.applyUpdate] in a compare-and-set loop. */
fun interface StateTransform {
    fun transform(state: NoteEditorState): NoteEditorState
}
