package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx.coroutines' SharingStarted as the decompiled code calls it. */
object SharingPolicy {
    // The timeout is not in the code; 5 s keeps the flows across a configuration change.
    @JvmStatic
    fun whileSubscribed(): SharingStarted = SharingStarted.WhileSubscribed(5_000)
}
