package unnamed

import androidx.lifecycle.ViewModel
import fr.sydetia.plume.data.db.NoteSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The notes list: the notes outside the trash (pinned first, as the query orders them) that the
 * chosen [filter] keeps; ActionRunnable kinds 6 to 8 set the filter, kind 4 flips the grid view.
 */
class ListViewModel(val repository: NoteRepository, val dataStore: NoteDataStore) : ViewModel() {
    val filter = MutableStateFlow<Filter>(VisibleFilter)

    val notes: Flow<List<NoteSummary>> =
        combine(repository.notesFlow, repository.noteTagsFlow, filter) { notes, links, filter ->
            // SwitchCallback case 26 is the filter's rule for one note.
            val keeps = SwitchCallback(26, filter, links)
            notes.filter { keeps.invoke(it) as Boolean }
        }

    fun setFilter(value: Filter) {
        filter.value = value
    }
}

/** The list's background work, by kind: 1 stores the grid view setting. */
class ToggleTask(private val model: ListViewModel, private val enabled: Boolean, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> model.dataStore.store.update { it.copy(gridView = enabled) }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** A day of the journal calendar that has an entry: the entry's id and its epoch day. */
data class DayEntry(@JvmField val id: Long, @JvmField val day: Long)
