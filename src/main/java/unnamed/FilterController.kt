package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.sydetia.plume.data.db.Folder
import fr.sydetia.plume.data.db.NoteSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The search screen's state: the query, the folder (null = all), the condition and the mood (1-based, 0 = any), and
 * the notes out of the trash that match all four, as list rows. The query matches a note's title, its snippet
 * (empty for a locked note) or one of its tags.
 */
class FilterController(repository: NoteRepository) : ViewModel() {
    private val mutableQuery = MutableStateFlow("")
    private val mutableFolderId = MutableStateFlow<Long?>(null)
    private val mutableCondition = MutableStateFlow(ConditionFilter.ANY)
    private val mutableMood = MutableStateFlow(0)

    val query: StateFlow<String> = mutableQuery.asStateFlow()
    val folderId: StateFlow<Long?> = mutableFolderId.asStateFlow()
    val condition: StateFlow<ConditionFilter> = mutableCondition.asStateFlow()
    val mood: StateFlow<Int> = mutableMood.asStateFlow()

    val folders: StateFlow<List<Folder>> =
        repository.foldersFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private val tagNames = combine(repository.tagsFlow, repository.noteTagsFlow) { tags, links ->
        val names = tags.associate { it.id to it.name }
        links.groupBy({ it.noteId }, { names[it.tagId].orEmpty() })
    }

    private val filters = combine(mutableQuery, mutableFolderId, mutableCondition, mutableMood) { query, folder, condition, mood ->
        Filters(query.trim(), folder, condition, mood)
    }

    val results: StateFlow<List<ListEntry>> = combine(repository.notesFlow, tagNames, filters) { notes, tags, filters ->
        notes.filter { filters.matches(it, tags[it.id].orEmpty()) }.map { it.toListEntry() }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun setQuery(query: String) {
        mutableQuery.value = query
    }

    fun setFolder(folderId: Long?) {
        mutableFolderId.value = folderId
    }

    fun setCondition(condition: ConditionFilter) {
        mutableCondition.value = condition
    }

    /** The mood chip: its 1-based position in the mood scale, 0 for none. */
    fun setCategory(mood: Int) {
        mutableMood.value = mood
    }

    private class Filters(val query: String, val folderId: Long?, val condition: ConditionFilter, val mood: Int) {
        fun matches(note: NoteSummary, tags: List<String>): Boolean {
            if (folderId != null && note.folderId != folderId) return false
            if (mood != 0 && note.mood != mood) return false
            val condition = when (condition) {
                ConditionFilter.ANY -> true
                ConditionFilter.PINNED -> note.pinned
                ConditionFilter.JOURNAL -> note.journalDay != null
                ConditionFilter.LOCKED -> note.locked
            }
            if (!condition) return false
            return query.isEmpty() || note.title.contains(query, ignoreCase = true) ||
                note.snippet.contains(query, ignoreCase = true) || tags.any { it.contains(query, ignoreCase = true) }
        }
    }
}

/** A note as a list row: a journal entry shows its day above the title, any other note its last change. */
fun NoteSummary.toListEntry(): ListEntry {
    val date = journalDay?.let { Date.from(LocalDate.ofEpochDay(it).atStartOfDay(ZoneId.systemDefault()).toInstant()) } ?: Date(updatedAt)
    return ListEntry(id, title, DateFormat.getDateInstance(DateFormat.MEDIUM).format(date), snippet, pinned)
}
