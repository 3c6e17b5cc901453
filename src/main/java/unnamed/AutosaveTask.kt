package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The editor's merged background tasks, by kind. 1 = autosave: waits [AUTOSAVE_DELAY_MS] after the last edit
 * (applyUpdate cancels and restarts this task on every edit), then saves.
 */
class AutosaveTask(val vm: NoteEditorViewModel, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(AUTOSAVE_DELAY_MS)
        vm.computeNextDelay(false)
    }

    companion object {
        const val AUTOSAVE_DELAY_MS = 800L
    }
}
