package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The editor's merged background tasks, by kind. 1 = autosave: waits [AUTOSAVE_DELAY_MS] after the last edit
 * (applyUpdate cancels and restarts this task on every edit), then saves.
 */
class AutosaveTask(val vm: NoteEditorViewModel, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(AUTOSAVE_DELAY_MS)
        // Only the wait is cancelled by a newer edit. A save already under way finishes (NonCancellable): cut off
        // after its insert, it would leave a new note without its id, and the next save would insert it again.
        withContext(NonCancellable) { vm.save(false) }
    }

    companion object {
        const val AUTOSAVE_DELAY_MS = 800L
    }
}
