/*
 * Checks the daily reminder end to end under Robolectric: switching it on in the settings
 * schedules one repeating alarm at 20:00. Firing it posts a notification whose tap opens today's
 * entry, and a boot broadcast schedules it again. Switching it off cancels it. Asynchronous steps
 * are awaited by draining the main looper before each check, for up to 30 s.
 */
package fr.sydetia.plume.reminders

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import fr.sydetia.plume.MainActivity
import fr.sydetia.plume.screenTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() = stopKoin()

    /** Waits for work that goes through the IO dispatcher and back to the main looper. */
    private fun await(condition: () -> Boolean) =
        rule.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    @Test
    fun dailyReminderFollowsTheSettingAndSurvivesAReboot() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted before the launch, so that turning the reminder on is not blocked by the
        // notification permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val alarmManager = app.getSystemService(AlarmManager::class.java)!!
        // The shadow records what the app schedules, so the test can inspect alarms and fire them.
        val alarms = shadowOf(alarmManager)
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitUntil(30_000) { "Plume" in screenTexts(rule) }
            rule.onNodeWithContentDescription("Réglages").performClick()

            // On: an alarm every day at the set time (20:00 by default).
            rule.onNodeWithText("Rappel quotidien").performScrollTo().performClick()
            await { alarms.scheduledAlarms.isNotEmpty() }
            // single() also asserts that exactly one alarm was scheduled.
            val alarm = alarms.scheduledAlarms.single()
            val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
            // Compares minutes since midnight: 20 × 60 = 1200 for 20:00.
            assertEquals(20 * 60, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE))
            // Repeats every day.
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)

            // The alarm fires: the notification, whose tap opens today's entry.
            alarms.fireAlarm(alarm)
            // Drains the looper, so the work started by the alarm can post its notification.
            shadowOf(Looper.getMainLooper()).idle()
            val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            // The notification's PendingIntent is unwrapped to the intent it would send when
            // tapped.
            val tap = shadowOf(notification.contentIntent).savedIntent
            assertEquals("fr.sydetia.plume.TODAY_ENTRY", tap.action)
            assertEquals(ComponentName(app, MainActivity::class.java), tap.component)

            // A reboot clears the alarms; the boot broadcast re-arms it.
            alarmManager.cancel(alarm.operation!!)
            // The package is set so the broadcast reaches this app's receivers.
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
            await { alarms.scheduledAlarms.isNotEmpty() }

            // Off: the alarm is cancelled.
            rule.onNodeWithText("Rappel quotidien").performClick()
            // Cancelling must remove the alarm rather than leave it scheduled.
            await { alarms.scheduledAlarms.isEmpty() }
        }
    }
}
