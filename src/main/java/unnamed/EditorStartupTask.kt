package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the editor's note: by id when the first navigation argument is not 0, else the entry of the journal day
 * (second argument, -1 for none); without a saved note, a new one (in the folder of the third argument, 0 for
 * none) that offers the templates. A locked note while the vault is locked only sets needsUnlock.
 */
class EditorStartupTask(val vm: NoteEditorViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val noteId = vm.timeoutMs
        val day = vm.pollIntervalMs
        val folderId = vm.cacheLimit
        val found = try {
            when {
                noteId != 0L -> vm.repository.getNote(noteId)
                day >= 0L -> vm.repository.getNoteDetails(day)
                else -> null
            }
        } catch (e: VaultLockedException) {
            vm.stateFlow.update { it.copy(loaded = true, needsUnlock = true) }
            return
        }
        if (found == null) {
            vm.stateFlow.value = NoteEditorState().copy(
                loaded = true,
                journalDay = if (day >= 0L) day else null,
                folderId = if (folderId != 0L) folderId else null,
                offerTemplates = true,
            )
            return
        }
        val note = found.note
        vm.stateFlow.value = NoteEditorState().copy(
            loaded = true,
            noteId = note.id,
            title = note.title,
            body = TextFieldValue(found.content),
            folderId = note.folderId,
            color = note.color,
            pinned = note.pinned,
            locked = note.locked,
            mood = note.mood,
            weather = note.weather,
            place = note.place,
            journalDay = note.journalDay,
            tags = vm.repository.getTagNames(note.id),
            archived = note.archived,
            trashed = note.trashedAt != null,
            lastSavedAt = note.updatedAt,
        )
        // The attachment list follows the database from now on.
        vm.refreshJob?.cancel(null)
        vm.refreshJob = scope.launch(block = CleanupCoroutine(vm, note.id, 1))
    }
}
