package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A settings action that needs the PIN first. [post] keeps it in [current]; the settings screen then asks for the
 * PIN (or sets one up when there is none) and, once given, clears [current] and runs it (ActionRunnable's last kind).
 */
class ProgressState {
    @JvmField
    val current: MutableState<Any?> = mutableStateOf(null)

    fun post(action: () -> Any?) {
        current.value = action
    }
}
