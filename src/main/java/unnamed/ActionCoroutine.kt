package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The editor's delete dialog actions, by mode: 0 = move the note to the trash, 1 = delete it for good. The
 * pending autosave is dropped first (it would save the note again); then [onDone] (back) runs.
 */
class ActionCoroutine(val vm: NoteEditorViewModel, val onDone: Provider, completion: Any?, val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.attachmentsJob?.cancel(null)
        vm.dirty = false
        val id = vm.state.value.noteId
        if (id != 0L) {
            if (mode == 0) vm.repository.moveToTrash(id) else vm.repository.refreshNote(id)
        }
        onDone.invoke()
    }
}
