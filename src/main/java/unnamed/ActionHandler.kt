package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Compose's State under the name the decompiled code uses. */
interface Store : State<Any?>

/**
 * Compose's MutableState under the name the decompiled code uses. The states themselves come from the runtime
 * (mutableStateOf, collectAsState); [of] only puts this name on them, every read and write goes to the real state.
 */
interface ActionHandler : MutableState<Any?>, Store, StateValue {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(state: State<*>): ActionHandler = when (state) {
            is ActionHandler -> state
            is MutableState<*> -> MutableStateHandle(state as MutableState<Any?>)
            else -> ReadOnlyStateHandle(state as State<Any?>)
        }
    }
}

private class MutableStateHandle(val state: MutableState<Any?>) : ActionHandler, MutableState<Any?> by state {
    override fun equals(other: Any?) = other is MutableStateHandle && other.state === state
    override fun hashCode() = System.identityHashCode(state)
}

// collectAsState gives a read-only State; the editor only reads it.
private class ReadOnlyStateHandle(val state: State<Any?>) : ActionHandler {
    override var value: Any?
        get() = state.value
        set(_) = throw UnsupportedOperationException("read-only state")

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
    override fun equals(other: Any?) = other is ReadOnlyStateHandle && other.state === state
    override fun hashCode() = System.identityHashCode(state)
}
