package unnamed

class NoteEditorViewModel(
    val timeoutMs: Long,
    val pollIntervalMs: Long,
    val cacheLimit: Long,
    val repository: NoteRepository,
    val storage: AttachmentStore,
    val scheduler: VaultStore
) : ScopedModel() {
    val stateFlow = StateFactory.create(NoteEditorState())
    val state = FlowFactory.readOnly(stateFlow)
    val statusFlow = FlowFactory.stateIn(repository.foldersFlow, ComposeUtils.scopeOf(this), SharingPolicy.whileSubscribed(), NoItems.instance)
    val sizeFlow = FlowFactory.stateIn(repository.tagsFlow, ComposeUtils.scopeOf(this), SharingPolicy.whileSubscribed(), NoItems.instance)
    val attachmentsFlow = FlowFactory.stateIn(repository.templatesFlow, ComposeUtils.scopeOf(this), SharingPolicy.whileSubscribed(), NoItems.instance)

    var attachmentsJob: TaskHandle? = null

    var dirty = false
    var refreshJob: TaskHandle? = null

    init {
        AppComposeUtilsKt.launch(ComposeUtils.scopeOf(this), null, EditorStartupTask(this, null), 3)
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
        if (noteId == 0L && TextChecks.isBlank(current.title) && TextChecks.isBlank(current.body.content.text) &&
            current.attachments.isEmpty() && current.mood == 0 && !force
        ) {
            return 0L
        }
        try {
            val savedId: Long = repository.saveNote(toSnapshot(current))
            // dirty is cleared only after saveNote returns, so a locked-storage failure leaves the
            // edit pending.
            dirty = false
            if (current.noteId == 0L) {
                // These compare-and-set loops retry on concurrent edits, so only the one field
                // changes and other updates are kept.
                do {
                    val value = stateFlow.value as NoteEditorState
                } while (!stateFlow.compareAndSet(value, value.copy(noteId = savedId)))
                // The first save gives the note its id. Any previous watcher is cancelled so a
                // single job observes it.
                refreshJob?.cancel(null)
                refreshJob = AppComposeUtilsKt.launch(ComposeUtils.scopeOf(this), null, CleanupCoroutine(this, savedId, 1), 3)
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
        attachmentsJob = AppComposeUtilsKt.launch(ComposeUtils.scopeOf(this), null, AutosaveTask(this, null, 1), 3)
    }

    fun reset() {
        do {
            val value = stateFlow.value as NoteEditorState
        } while (!stateFlow.compareAndSet(value, value.copy(saveError = null)))
    }

    fun updateError(template: TemplateRecord?) {
        do {
            val value = stateFlow.value as NoteEditorState
        } while (!stateFlow.compareAndSet(value, value.copy(saveError = null)))
        if (template != null) {
            applyUpdate(EditorStateEdit(23, template))
        }
    }

    override fun onCleared() {
        // The key is cleared only when the note is locked.
        if ((stateFlow.value as NoteEditorState).locked) {
            scheduler.clearKey()
        }
    }

    fun dispatchEvents(list: List<*>, callback: ResultCallback) {
        AppComposeUtilsKt.launch(ComposeUtils.scopeOf(this), null, ImportTask(this, list, callback, null), 3)
    }

    companion object {
        @JvmStatic
        fun toSnapshot(state: NoteEditorState): NoteSnapshot {
            return NoteSnapshot(
                state.noteId,
                state.title,
                state.body.content.text,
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
