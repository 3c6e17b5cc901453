package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The templates list: CleanupCoroutine kind 3 deletes a template. */
class EntryListViewModel(val repository: NoteRepository) : ViewModel() {
    val templates = repository.templatesFlow

    fun delete(id: Long) {
        viewModelScope.launch { CleanupCoroutine(this@EntryListViewModel, id, 3).invoke(this) }
    }
}
