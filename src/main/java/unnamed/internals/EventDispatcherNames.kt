@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed.internals

import androidx.compose.runtime.collection.MutableVector

/** compose-runtime's MutableVector as EventDispatcher makes it: over the given content array, empty. */
fun <T> ElementVector(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
