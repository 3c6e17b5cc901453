package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import fr.sydetia.plume.reminders.ReminderReceiver
import kotlinx.coroutines.flow.first
import java.util.Calendar

/** The daily reminder: an alarm at the set minute of the day while the reminder is on. */
class ReminderScheduler(private val context: Context, private val dataStore: NoteDataStore) {

    /** Arms the alarm from the stored settings; run after a reboot, which clears every alarm. */
    suspend fun rescheduleAll() = schedule(dataStore.store.data.first())

    /** Arms the alarm for the next time of day in [settings], or cancels it when the reminder is off. */
    fun schedule(settings: SettingsUiModel) {
        val alarms = context.getSystemService(AlarmManager::class.java)!!
        val intent = PendingIntent.getBroadcast(
            context, 0, Intent(context, ReminderReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        alarms.cancel(intent)
        if (!settings.reminderEnabled) return
        val next = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, settings.reminderMinute / 60)
            set(Calendar.MINUTE, settings.reminderMinute % 60)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // A time already past today is first due tomorrow.
            if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }
        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, next.timeInMillis, AlarmManager.INTERVAL_DAY, intent)
    }
}
