package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors of PlumeSuspendLambda, by kind: 0 hands each value to a listener (variant 2), 3 emits it to the
 * downstream collector (variant 27).
 */
class ForwardingCollector(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as (Any?) -> Unit)(value)
            else -> (target as FlowCollector<Any?>).emit(value)
        }
    }
}
