package unnamed

/** Result of the start-up check that gates the root screen. */
enum class CheckStatus { CHECKING, OK, UNAVAILABLE }

/** The blocking start-up check; StatusChecker runs it on the IO dispatcher. */
fun interface StatusSource {
    fun fetchStatus(): CheckStatus
}

/** Run by the start-up check's owner; StatusChecker keeps it and does not call it. */
typealias Effect = () -> Unit
