package com.lorvibex.background

import android.app.AlarmManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.receiver.ScheduleCheckReceiver
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Alarms are lost on a reboot and when the exact-alarm permission changes: BOOT_COMPLETED and the permission change re-arm
 * the medal recovery alarm and re-register the freemium alarms (FreemiumRegisterAlarmsWorker); an app update re-arms the
 * recovery alarm.
 */
@RunWith(RobolectricTestRunner::class)
class BootTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() = initWorkManager()

    private val alarmManager = app.getSystemService(AlarmManager::class.java)

    private fun recoveryAlarms() = shadowOf(alarmManager).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == ScheduleCheckReceiver::class.java.name }

    /** Starts the app (which sets the recovery alarm), drops every alarm, sends [action] and checks the alarm is back. */
    private fun alarmsLostThen(action: String) {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        assertEquals(1, recoveryAlarms().size)
        shadowOf(alarmManager).scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }

        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        AppHost.idle()

        assertEquals(1, recoveryAlarms().size)
    }

    private fun freemiumAlarmsRegistered() {
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FreemiumRegisterAlarmsWorker").get()
        assertTrue(work.map { it.state }.toString(), work.single().state == WorkInfo.State.SUCCEEDED)
    }

    @Test
    fun bootCompletedReArmsTheAlarms() {
        alarmsLostThen(Intent.ACTION_BOOT_COMPLETED)
        freemiumAlarmsRegistered()
    }

    @Test
    fun exactAlarmPermissionChangeReArmsTheAlarms() {
        alarmsLostThen(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED)
        freemiumAlarmsRegistered()
    }

    @Test
    fun packageReplacedReArmsTheRecoveryAlarm() {
        alarmsLostThen(Intent.ACTION_MY_PACKAGE_REPLACED)
    }
}
