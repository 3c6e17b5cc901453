package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel as ScopedModel
import fr.sydetia.plume.data.db.JournalTemplate as TemplateRecord
import kotlinx.coroutines.Job as TaskHandle
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.NoteDraft as NoteSnapshot
import unnamed.Provider as ResultCallback
import unnamed.VaultLockedException as StorageLockedException

class NoteEditorViewModel(
    val timeoutMs: Long,
    val pollIntervalMs: Long,
    val cacheLimit: Long,
    val repository: NoteRepository,
    val storage: AttachmentStore,
    val scheduler: VaultStore
) : ScopedModel() {
    val stateFlow = StateFactory.create(NoteEditorState())
    @JvmField
    val state = FlowFactory.readOnly(stateFlow)
    @JvmField
    val statusFlow = FlowFactory.stateIn(repository.foldersFlow, ComposeUtils.scopeOf(this), SharingPolicy.whileSubscribed(), NoItems.instance)
    @JvmField
    val sizeFlow = FlowFactory.stateIn(repository.tagsFlow, ComposeUtils.scopeOf(this), SharingPolicy.whileSubscribed(), NoItems.instance)
    @JvmField
    val attachmentsFlow = FlowFactory.stateIn(repository.templatesFlow, ComposeUtils.scopeOf(this), SharingPolicy.whileSubscribed(), NoItems.instance)

    var attachmentsJob: TaskHandle? = null

    var dirty = false
    var refreshJob: TaskHandle? = null

    init {
        ComposeUtils.scopeOf(this).launch(block = EditorStartupTask(this, null))
    }

    // Saves the note when needed and returns its id.
    suspend fun computeNextDelay(force: Boolean): Long {
        val current = stateFlow.value as NoteEditorState
        val noteId = current.noteId
        // Nothing is written while storage awaits unlocking or before loading finishes. The
        // current id is returned unchanged.
        if (current.needsUnlock || !current.loaded) {
            return noteId
        }
        if (!dirty && !force) {
            return noteId
        }
        // A new, untouched note (blank title and body, no attachments, mood 0) is never created
        // unless forced. A return of 0 means no saved note.
        if (noteId == 0L && TextChecks.isBlank(current.title) && TextChecks.isBlank(current.body.text) &&
            current.attachments.isEmpty() && current.mood == 0 && !force
        ) {
            return 0L
        }
        try {
            val savedId: Long = repository.saveNote(toSnapshot(current))
            // dirty is cleared only after saveNote returns, so a locked-storage failure leaves the
            // edit pending. An edit made while the save ran keeps it set: this save does not hold it.
            if (stateFlow.value === current) dirty = false
            if (current.noteId == 0L) {
                // These compare-and-set loops retry on concurrent edits, so only the one field
                // changes and other updates are kept.
                do {
                    val value = stateFlow.value as NoteEditorState
                } while (!stateFlow.compareAndSet(value, value.copy(noteId = savedId)))
                // The first save gives the note its id. Any previous watcher is cancelled so a
                // single job observes it.
                refreshJob?.cancel(null)
                refreshJob = ComposeUtils.scopeOf(this).launch(block = CleanupCoroutine(this, savedId, 1))
            }
            do {
                val value = stateFlow.value as NoteEditorState
            } while (!stateFlow.compareAndSet(value, value.copy(lastSavedAt = System.currentTimeMillis())))
            return savedId
        } catch (ex: StorageLockedException) {
            // needsUnlock makes later calls return early until the flag is cleared.
            do {
                val value = stateFlow.value as NoteEditorState
            } while (!stateFlow.compareAndSet(value, value.copy(needsUnlock = true)))
            return 0L
        }
    }

    fun applyUpdate(transform: StateTransform) {
        do {
            val value = stateFlow.value
        } while (!stateFlow.compareAndSet(value, transform.transform(value)))
        // Every edit marks the state dirty and replaces any pending autosave job, so at most one
        // is running.
        dirty = true
        attachmentsJob?.cancel(null)
        attachmentsJob = ComposeUtils.scopeOf(this).launch(block = AutosaveTask(this, null, 1))
    }

    fun reset() {
        do {
            val value = stateFlow.value as NoteEditorState
        } while (!stateFlow.compareAndSet(value, value.copy(offerTemplates = false)))
    }

    fun updateError(template: TemplateRecord?) {
        do {
            val value = stateFlow.value as NoteEditorState
        } while (!stateFlow.compareAndSet(value, value.copy(offerTemplates = false)))
        if (template != null) {
            applyUpdate(EditorStateEdit(23, template))
        }
    }

    override fun onCleared() {
        // The key is cleared only when the note is locked.
        if ((stateFlow.value as NoteEditorState).locked) {
            afterPendingSave { scheduler.clearKey() }
        }
    }

    fun dispatchEvents(list: List<*>, callback: ResultCallback) {
        ComposeUtils.scopeOf(this).launch(block = ImportTask(this, list, callback, null))
    }

    // The editor's setters: each is one applyUpdate, so every edit marks the note dirty and restarts the autosave.

    fun setTitle(title: String) = applyUpdate { it.copy(title = title) }

    fun setBody(body: TextFieldValue) = applyUpdate { it.copy(body = body) }

    fun setTags(tags: List<*>) = applyUpdate { it.copy(tags = tags) }

    fun setWeather(weather: String) = applyUpdate { it.copy(weather = weather) }

    fun setPlace(place: String) = applyUpdate { it.copy(place = place) }

    /** [mood] is 1-based, the position in the mood scale; 0 means none. */
    fun setMood(mood: Int) = applyUpdate { it.copy(mood = mood) }

    /** [color] is an ARGB int of the palette, 0 for none. */
    fun setColor(color: Int) = applyUpdate { it.copy(color = color) }

    fun setFolder(folderId: Long?) = applyUpdate { it.copy(folderId = folderId) }

    /** A pinned note comes first in the notes list. */
    fun setPinned(pinned: Boolean) = applyUpdate { it.copy(pinned = pinned) }

    /** A locked note is stored encrypted under the vault key on its next save. */
    fun setLocked(locked: Boolean) = applyUpdate { it.copy(locked = locked) }

    /** Checks or unchecks the task on source line [line] of the body ("- [ ] a" <-> "- [x] a"). */
    fun toggleTask(line: Int) = applyUpdate { state ->
        val lines = state.body.text.split("\n").toMutableList()
        val match = if (line in lines.indices) TASK_LINE.find(lines[line]) else null
        if (match == null) {
            state
        } else {
            val box = match.groups[2]!!.range
            val mark = if (match.groupValues[2] == " ") "x" else " "
            lines[line] = lines[line].replaceRange(box, mark)
            state.copy(body = state.body.copy(text = lines.joinToString("\n")))
        }
    }

    fun dismissTemplates() = reset()

    /** After the vault was unlocked: loads the note again, now that its text can be decrypted. */
    fun onUnlocked() {
        stateFlow.update { it.copy(needsUnlock = false, loaded = false) }
        ComposeUtils.scopeOf(this).launch(block = EditorStartupTask(this, null))
    }

    /**
     * Saves pending edits when the editor leaves the screen. NonCancellable: the save finishes even when the
     * view model is cleared right after.
     */
    fun saveNow() {
        pendingSave = ComposeUtils.scopeOf(this).launch(NonCancellable) { save(false) }
    }

    /** Serializes the saves (autosave, import, leaving): two saves of a new note at once would insert it twice. */
    private val saveLock = Mutex()

    /** [computeNextDelay] under [saveLock]. */
    suspend fun save(force: Boolean): Long = saveLock.withLock { computeNextDelay(force) }

    /** The save started by [saveNow]; null before the editor leaves. */
    private var pendingSave: TaskHandle? = null

    /** Runs [action] once the save on leaving has finished: a locked note's save needs the vault key. */
    private fun afterPendingSave(action: () -> Unit) {
        pendingSave?.invokeOnCompletion { action() } ?: action()
    }

    companion object {
        // A list item (bullet or numbered) whose text starts with a task box; group 2 is the box's mark.
        private val TASK_LINE = Regex("^(\\s*(?:[-*+]|\\d{1,9}[.)])\\s+)\\[( |x|X)]")

        @JvmStatic
        fun toSnapshot(state: NoteEditorState): NoteSnapshot {
            return NoteSnapshot(
                state.noteId,
                state.title,
                state.body.text,
                state.folderId,
                state.color,
                state.pinned,
                state.locked,
                state.mood,
                state.weather,
                state.place,
                state.journalDay,
                state.tags
            )
        }
    }
}
