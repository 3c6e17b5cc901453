package unnamed

import android.net.Uri
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Imports the picked files ([uris]) as attachments of the note: the note is saved first (a new note gets its id),
 * each file is stored by the AttachmentStore, and an image link `![name](plume://att/<id>)` per file is appended
 * to the body. [onFailure] is called when a file cannot be imported.
 */
class ImportTask(val vm: NoteEditorViewModel, val uris: List<*>, val onFailure: Provider, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val noteId = vm.save(true)
            if (noteId == 0L) return
            val links = uris.map { uri ->
                val attachment = vm.storage.importUri(noteId, uri as Uri)
                "![${attachment.displayName}](plume://att/${attachment.id})"
            }
            if (links.isEmpty()) return
            vm.applyUpdate { state ->
                val text = state.body.text
                val joined = (if (text.isEmpty() || text.endsWith("\n")) text else text + "\n") + links.joinToString("\n")
                state.copy(body = state.body.copy(text = joined, selection = TextRange(joined.length)))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure.invoke()
        }
    }
}
