package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The unlock screen's PIN check, launched by AppComposeUtilsKt.onSubmitPin: the vault's PIN unwrap
 * (BackgroundTaskContinuation case 0, which also counts a failed attempt) runs off the main thread. On success the
 * error and the field clear, the vault key is dropped again unless [keepKey] (the app lock only checks the PIN), and
 * [onUnlocked] runs; on failure the error shows, the field clears and the lockout countdown restarts from the vault.
 * [busy] is cleared in every case.
 */
class PinVerifyTask(
    private val vault: VaultStore,
    private val pin: ActionHandler,
    private val busy: ActionHandler,
    private val keepKey: Boolean,
    private val onUnlocked: Provider,
    private val error: ActionHandler,
    private val stopwatch: Stopwatch,
    completion: Continuation<*>?,
) : BiSuspendFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { verify() } as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)

    private suspend fun verify() {
        try {
            val check = BackgroundTaskContinuation(vault, (pin.value as String).toCharArray(), null, 0)
            @Suppress("UNCHECKED_CAST")
            val unlocked = withContext(Dispatchers.Default, check as suspend CoroutineScope.() -> Any?) as Boolean
            // The outcome is handled on the main thread, whatever dispatcher resumed this block: onUnlocked may
            // start the biometric prompt (a fragment transaction).
            withContext(Dispatchers.Main.immediate) { handle(unlocked) }
        } finally {
            busy.value = false
        }
    }

    private fun handle(unlocked: Boolean) {
        if (unlocked) {
            error.value = false
            pin.value = ""
            if (!keepKey) vault.clearKey()
            onUnlocked.invoke()
        } else {
            error.value = true
            stopwatch.update(vault.remainingLockMillis())
            pin.value = ""
        }
    }
}
