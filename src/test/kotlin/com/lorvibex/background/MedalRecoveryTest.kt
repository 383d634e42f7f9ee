/*
 * Starts the app, writes the free-medal count and last recovery time straight into the
 * preferences, then fires the ScheduleCheckReceiver alarm twice. The first time, the recovery was
 * just now, so the count must stay 0. The second time, it was two days ago, so the count must
 * reach 4 and the recovery time must move to the present.
 */
package com.lorvibex.background

import android.app.AlarmManager
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.receiver.ScheduleCheckReceiver
import com.lorvibex.service.AppFirebaseMessagingService
import com.lorvibex.testing.AppHost
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.util.concurrent.TimeUnit

/** The free-medal recovery alarm goes off while the app is open: the medals come back only once the recovery time has passed. */
@RunWith(RobolectricTestRunner::class)
class MedalRecoveryTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun theRecoveryAlarmGivesTheFreeMedalsBackOnlyWhenTheyAreDue() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.idle()
        // The Hilt entry point gives the app's preferences repository to code that is not
        // injected.
        val prefs = EntryPointAccessors.fromApplication(app, AppFirebaseMessagingService.FirebaseEntryPoint::class.java).appPrefsRepository()
        fun alarmGoesOff() {
            // last picks the most recently set recovery alarm if the app has set more than one.
            val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
                .last { shadowOf(it.operation).savedIntent.component?.className == ScheduleCheckReceiver::class.java.name }
            alarm.operation!!.send()
            // Ten idles with 100 ms pauses between them let work done off the main thread finish
            // and post back; one idle may end before it does.
            repeat(10) { AppHost.idle(); Thread.sleep(100) }
        }
        prefs.freeMedalCount = 0
        prefs.lastRecoveryTime = Date()
        alarmGoesOff()
        assertEquals(0, prefs.freeMedalCount)

        prefs.lastRecoveryTime = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2))
        alarmGoesOff()
        assertEquals(4, prefs.freeMedalCount)
        // The recovery time was reset to within the last minute, that is, when the alarm ran.
        assertTrue(prefs.lastRecoveryTime!!.time > System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(1))
    }
}
