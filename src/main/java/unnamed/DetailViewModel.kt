package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.sydetia.plume.data.db.NoteSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The trash: its notes, most recently trashed first; restore, delete for good, and (DetailTask 1) empty it. */
class DetailViewModel(val repository: NoteRepository) : ViewModel() {
    val trash: Flow<List<NoteSummary>> = repository.noteDetailsFlow

    fun restore(id: Long) {
        viewModelScope.launch { repository.restoreNote(id) }
    }

    fun deleteForGood(id: Long) {
        viewModelScope.launch { repository.refreshNote(id) }
    }
}

/** The trash's background work, by kind: 1 empties the trash. */
class DetailTask(private val model: DetailViewModel, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> model.repository.refreshAllNotes()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
