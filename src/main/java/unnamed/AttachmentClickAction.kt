package unnamed

import android.content.Context
import fr.sydetia.plume.R
import fr.sydetia.plume.data.db.Attachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** An attachment row's tap (kind 0): opens the attachment in another app, or says it cannot. */
class AttachmentClickAction(
    val scope: CoroutineScope,
    val viewModel: NoteEditorViewModel,
    val attachment: Any?,
    val context: Context,
    val store: AttachmentStore,
    val onError: Provider,
    val kind: Int,
) : Provider {
    override fun invoke(): Any? {
        scope.launch {
            openAttachment(context, store, attachment as Attachment, object : Provider {
                override fun invoke(): Any? = showAttachmentError(context, R.string.editor_open_failed)
            })
        }
        return Unit
    }
}
