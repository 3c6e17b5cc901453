package unnamed

import kotlinx.coroutines.CompletableDeferred

/** An awaitable dialog: the picked result, or the dismissal (ActionRunnable kind 12 completes it). */
class ResultState {
    @JvmField val resultSignal = CompletableDeferred<Any?>()
    @JvmField val dismissSignal = CompletableDeferred<Any?>()
}
