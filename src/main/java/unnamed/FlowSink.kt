package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Kind 2 (CleanupCoroutine kind 1): each emitted attachment list becomes the editor state's attachments. It is what
 * the database holds, not an edit: the state is updated directly, so merely opening a note does not save it again.
 */
class FlowSink(val kind: Int, val model: NoteEditorViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.stateFlow.update { it.copy(attachments = value as List<*>) }
    }
}
