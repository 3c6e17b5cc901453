package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Auto-lock state shared by the activity and the lock screen. MainActivity stamps
 * [backgroundedAt] in onStop and, in onStart, sets [lockRequested] once the app stayed in the
 * background for the configured seconds; unlocking clears it.
 */
class IdleTimer {
    /** Elapsed-realtime end of a one-shot grace window in which onStart skips the lock check. */
    var skipUntil = 0L

    /** Elapsed realtime of the last onStop; 0 until the first one. */
    var backgroundedAt = 0L

    /** True while the app is locked; a cold start begins locked, the lock screen shows only when the app lock is on. */
    val lockRequested = MutableStateFlow(true)

    val watcher = Watcher()

    /** Tracks whether the app is in the foreground; onStop pauses it. */
    class Watcher {
        @Volatile
        var paused = false
            private set

        fun pause() {
            paused = true
        }
    }
}
