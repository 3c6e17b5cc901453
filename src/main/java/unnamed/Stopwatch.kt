package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/**
 * The unlock screen's lockout time left, in ms: a snapshot MutableLongState (PlumeSuspendLambda kind 7 counts it
 * down) with the code's reader and writer names.
 */
class Stopwatch(initial: Long) : MutableLongState by mutableLongStateOf(initial) {
    fun remaining(): Long = longValue

    fun update(value: Long) {
        longValue = value
    }
}
