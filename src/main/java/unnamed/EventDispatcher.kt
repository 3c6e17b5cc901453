/*
 * Asks every node held in handlers to bring the same rectangle into view, one after another,
 * suspending on each request before the next starts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import unnamed.internals.ElementVector

class EventDispatcher {

    val handlers = ElementVector(arrayOfNulls<DelegatableNode>(16))

    suspend fun dispatch(event: Rect) {
        val content = handlers.content
        // The loop stops at size rather than the array length, which begins at 16 slots.
        val size = handlers.size
        for (i in 0 until size) {
            (content[i] as DelegatableNode).bringIntoView { event }
        }
    }
}
