package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.sydetia.plume.data.db.JournalTemplate
import kotlinx.coroutines.launch

/** The templates list: NoteRepository.updateFolder saves a template, CleanupCoroutine kind 3 deletes one. */
class EntryListViewModel(val repository: NoteRepository) : ViewModel() {
    val templates = repository.templatesFlow

    /** Saves [template]: an update when it has an id, else a new template placed last. */
    fun save(template: JournalTemplate) {
        viewModelScope.launch { repository.updateFolder(template) }
    }

    fun delete(id: Long) {
        viewModelScope.launch { CleanupCoroutine(this@EntryListViewModel, id, 3).invoke(this) }
    }
}
