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

/** After a reboot (alarms are lost) BOOT_COMPLETED re-arms the medal recovery alarm and re-registers the freemium alarms. */
@RunWith(RobolectricTestRunner::class)
class BootTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() = initWorkManager()

    @Test
    fun bootCompletedReArmsTheAlarms() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        val alarmManager = app.getSystemService(AlarmManager::class.java)
        fun recoveryAlarms() = shadowOf(alarmManager).scheduledAlarms
            .filter { shadowOf(it.operation).savedIntent.component?.className == ScheduleCheckReceiver::class.java.name }
        assertEquals(1, recoveryAlarms().size)
        shadowOf(alarmManager).scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        AppHost.idle()

        assertEquals(1, recoveryAlarms().size)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FreemiumRegisterAlarmsWorker").get()
        assertTrue(work.map { it.state }.toString(), work.single().state == WorkInfo.State.SUCCEEDED)
    }
}
