package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** The editor's image picker: several images from the photo picker (input: a PickVisualMediaRequest). */
class EventChannel : ActivityResultContracts.PickMultipleVisualMedia()

/**
 * The editor's other activity-result contracts, by kind: 1 = open several documents (input: the MIME types,
 * result: their Uris); 6 = take a picture into the given Uri (result: whether it was saved).
 */
class EventSource(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val contract = (if (kind == 6) ActivityResultContracts.TakePicture() else ActivityResultContracts.OpenMultipleDocuments())
        as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
