package fr.sydetia.plume.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.PlumeSuspendLambda
import unnamed.ReminderScheduler

/**
 * Re-arms the daily reminder after a reboot. The work runs in PlumeSuspendLambda variant 8, which holds the
 * broadcast open (goAsync) until the scheduler is done and then finishes it.
 */
class BootReceiver : BroadcastReceiver(), KoinComponent {
    val scheduler: Lazy<ReminderScheduler> = inject()

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val pendingResult = goAsync()
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.Default).launch(
            block = PlumeSuspendLambda(this, pendingResult, null, 8) as suspend CoroutineScope.() -> Unit
        )
    }
}
