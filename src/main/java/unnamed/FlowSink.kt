package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Kind 2 (CleanupCoroutine kind 1): each emitted attachment list becomes the editor state's attachments. */
class FlowSink(val kind: Int, val model: NoteEditorViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.applyUpdate { it.copy(attachments = value as List<*>) }
    }
}
