@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Rect as Event
import androidx.compose.ui.node.DelegatableNode as EventHandler
import androidx.compose.ui.relocation.bringIntoView as handle
import unnamed.internals.ElementVector

class EventDispatcher {

    val handlers = ElementVector(arrayOfNulls<EventHandler>(16))

    suspend fun dispatch(event: Event) {
        val content = handlers.content
        // Size is read once; handlers added during dispatch are not called.
        val size = handlers.size
        for (i in 0 until size) {
            (content[i] as EventHandler).handle { event }
        }
    }
}
