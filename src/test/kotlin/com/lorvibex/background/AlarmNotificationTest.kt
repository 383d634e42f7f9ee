package com.lorvibex.background

import android.app.AlarmManager
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.notification.NewUserInstallAlarmReceiver
import com.lorvibex.notification.ThanksForInstallingAlarmReceiver
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.testing.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

/** The alarms a new user's start sets go off: each receiver starts its notification worker, which posts a notification. */
@RunWith(RobolectricTestRunner::class)
class AlarmNotificationTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        initWorkManager()
        // the now-top-ranking alarm is set only before 19:30 of the device's day: the device's clock reads about noon
        val offset = 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone(if (offset < 0) "GMT$offset" else "GMT+$offset"))
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    @Test
    fun newUserAlarmsPostTheirNotifications() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.idle()
        val receivers = listOf(ThanksForInstallingAlarmReceiver::class.java.name, NewUserInstallAlarmReceiver::class.java.name)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.component?.className in receivers }
        assertEquals(4, alarms.size)
        // the alarm manager sends each alarm's broadcast when it is due
        alarms.forEach { it.operation!!.send() }
        AppHost.idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(4, posted.size)
        posted.forEach {
            assertEquals("notification_channel_app", it.channelId)
            assertEquals(LaunchActivity::class.java.name, shadowOf(it.contentIntent).savedIntent.component!!.className)
        }
    }
}
