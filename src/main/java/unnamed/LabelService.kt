package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The folders' writes: a new folder is stored by PlumeSuspendLambda's folder variant, its name trimmed. */
class LabelService(val repository: NoteRepository) : ViewModel() {
    val folders = repository.foldersFlow

    @Suppress("UNCHECKED_CAST")
    fun create(name: String) {
        viewModelScope.launch(block = PlumeSuspendLambda(this, name, null, FOLDER_CREATION) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** Any kind past PlumeSuspendLambda's numbered variants runs the folder creation. */
        const val FOLDER_CREATION = 29
    }
}
