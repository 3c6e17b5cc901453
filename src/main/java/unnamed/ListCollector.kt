package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Kind 3 (variant 28): appends each value to [items] and hands the list so far to [callback]. */
class ListCollector(val kind: Int, val items: MutableList<Any?>, val callback: (List<Any?>) -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        items.add(value)
        callback(items)
    }
}
