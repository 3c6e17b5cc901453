package unnamed

import android.graphics.BitmapFactory
import fr.sydetia.plume.data.db.Attachment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The editor's merged attachment loaders, by kind. 9 = decodes an image attachment's file on the IO dispatcher;
 * null when it is missing or not an image. As a suspend block (scope, continuation) it returns the same.
 */
class AttachmentLoadAction(val viewModel: NoteEditorViewModel, val attachment: Any?, completion: Any?, val kind: Int) :
    BiSuspendFunction {
    suspend fun load(): ImageAsset? = withContext(Dispatchers.IO) {
        val file = File(viewModel.storage.directory, (attachment as Attachment).storedName)
        BitmapFactory.decodeFile(file.path)?.let { ImageAsset(it) }
    }

    private val block: suspend (CoroutineScope) -> ImageAsset? = { load() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as (Any?, Any?) -> Any?)(scope, continuation)
}

/**
 * The editor's merged effect bodies (LaunchedEffect blocks), by kind. 1 = stores what the attachment loader
 * gives into the image state.
 */
class EffectRunner(val loader: BiSuspendFunction, val target: ActionHandler, completion: Any?, val kind: Int) : BiSuspendFunction {
    private val block: suspend (CoroutineScope) -> Unit = { target.value = (loader as AttachmentLoadAction).load() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as (Any?, Any?) -> Any?)(scope, continuation)
}

/**
 * The lock dialog's gate (optionalOverlay's LaunchedEffect): the dialog (whose confirm is [onConfirm]) shows when
 * the vault is set up and open, since locking or unlocking a note re-encrypts it with the vault key; otherwise
 * [onAction] gets "vault": the app's vault screen (set a PIN, or unlock).
 */
class CollectionLoader(
    val vault: VaultStore,
    val onAction: ActionCallback,
    val onConfirm: Provider,
    val showState: ActionHandler,
    completion: Any?,
) : BiSuspendFunction {
    private val block: suspend (CoroutineScope) -> Unit = {
        if (vault.hasPin() && vault.cachedKey != null) {
            showState.value = true
        } else {
            onAction.invoke("vault")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as (Any?, Any?) -> Any?)(scope, continuation)
}
