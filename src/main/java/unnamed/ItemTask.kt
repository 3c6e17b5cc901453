package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import unnamed.suspendlambda.ItemHandler

/** Kind 2 (BackupRestoreCoroutine kind 0): hands the newest channel item and the two states to the handler. */
class ItemTask(
    val item: Any?,
    val handler: ItemHandler,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.handle(item, firstState, secondState)
}
