package unnamed

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class StatusChecker(
    context: Context,
    private val source: StatusSource,
    private val effect: Effect
) {
    /**
     * Stays CHECKING until the first check finishes.
     */
    private val mutableStatus = MutableStateFlow(CheckStatus.CHECKING)
    val status: StateFlow<CheckStatus> = mutableStatus.asStateFlow()

    suspend fun check() {
        val currentStatus = mutableStatus
        // Once the check has passed it is not run again
        if (currentStatus.value == CheckStatus.OK) {
            return
        }
        // Any result other than OK lets the next call fetch again. It is set on the main thread, where the screen
        // that it opens is composed.
        val fetched = withContext(Dispatchers.IO) { source.fetchStatus() }
        withContext(Dispatchers.Main.immediate) { currentStatus.value = fetched }
    }
}
