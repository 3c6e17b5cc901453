package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' state-flow factory as the decompiled code calls it. */
object StateFactory {
    @JvmStatic
    fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
