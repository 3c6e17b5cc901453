@file:OptIn(InternalTextApi::class)

package unnamed

import androidx.compose.ui.text.InternalTextApi
import unnamed.suspendlambda.ListeningSource

/** Kind 0 (variant 3): when the input session's coroutine is cancelled, the text input it started is stopped. */
class CancelHandler(val kind: Int, val scope: Any?, val source: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (source as ListeningSource).registry.stopInput()
    }
}
