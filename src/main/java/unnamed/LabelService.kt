package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.sydetia.plume.data.db.Folder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The folders' and tags' writes: a new folder is stored by PlumeSuspendLambda's folder variant, its name trimmed (a
 * renamed one too); locking a folder re-saves its notes encrypted (NoteRepository.syncNotes), which needs the open
 * vault: [setLocked] reports a closed one.
 */
class LabelService(val repository: NoteRepository) : ViewModel() {
    val folders = repository.foldersFlow

    @Suppress("UNCHECKED_CAST")
    fun create(name: String) {
        viewModelScope.launch(block = PlumeSuspendLambda(this, name, null, FOLDER_CREATION) as suspend CoroutineScope.() -> Unit)
    }

    fun rename(folder: Folder, name: String) {
        viewModelScope.launch { repository.database.folderDao().update(folder.copy(name = name.trim())) }
    }

    /** Deletes the folder; its notes stay, out of any folder (the schema's ON DELETE SET NULL). */
    fun delete(id: Long) {
        viewModelScope.launch { repository.database.folderDao().delete(id) }
    }

    fun setLocked(folder: Folder, locked: Boolean, onVaultLocked: () -> Unit) {
        viewModelScope.launch {
            try {
                // Leaving the screen must not stop the re-saving half-way: the folder would be marked locked while
                // some of its notes stay in clear text.
                withContext(NonCancellable) { repository.syncNotes(folder, locked) }
            } catch (e: VaultLockedException) {
                onVaultLocked()
            }
        }
    }

    fun deleteTag(id: Long) {
        viewModelScope.launch { repository.database.tagDao().delete(id) }
    }

    companion object {
        /** Any kind past PlumeSuspendLambda's numbered variants runs the folder creation. */
        const val FOLDER_CREATION = 29
    }
}
