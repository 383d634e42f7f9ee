/*
 * Starts the app, then sends five notification receivers their broadcasts directly, as if their
 * alarms had gone off, and checks that each one posts a notification. Each broadcast is built by
 * the receiver's own createIntent, so action and extras come from the app's code rather than the
 * test. WorkManager is set up before the test runs.
 */
package com.lorvibex.background

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.domain.service.NewUserMissionNotificationService
import com.lorvibex.notification.NewUserMissionAlarmReceiver
import com.lorvibex.presentation.freemium.notification.ComebackMissionNotificationReceiver
import com.lorvibex.presentation.freemium.notification.FreemiumLeadUseMedalAlarmReceiver
import com.lorvibex.presentation.freemium.notification.FreemiumPremiumTicketNotificationReceiver
import com.lorvibex.presentation.freemium.notification.FreemiumSavingTimeItemItemNotificationReceiver
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The alarm broadcasts that the freemium and mission notification services set (their receivers' own intents). */
@RunWith(RobolectricTestRunner::class)
class FreemiumAlarmTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() = initWorkManager()

    @Test
    fun eachAlarmReceiverPostsItsNotification() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        val manager = app.getSystemService(NotificationManager::class.java)
        // Clears anything the app's start posted, so the count below holds only what these
        // broadcasts produce.
        manager.cancelAll()
        // There is one intent per receiver: the comeback mission is sent for its final day, and
        // the new-user mission with DAY2's key.
        listOf(
            FreemiumLeadUseMedalAlarmReceiver.createIntent(app),
            FreemiumPremiumTicketNotificationReceiver.createIntent(app),
            FreemiumSavingTimeItemItemNotificationReceiver.createIntent(app),
            ComebackMissionNotificationReceiver.createIntent(app, isFinalDay = true),
            NewUserMissionAlarmReceiver.createIntent(NewUserMissionNotificationService.NotificationType.DAY2.key, app),
        ).forEach { app.sendBroadcast(it) }
        // Lets the receivers and the work they start finish before the notifications are read.
        AppHost.idle()
        val posted = shadowOf(manager).allNotifications
        // Five intents should give five notifications, one each: a receiver that posts nothing, or
        // posts twice, changes the count.
        assertEquals(5, posted.size)
        // Every notification's tap target is LaunchActivity.
        posted.forEach { assertEquals(LaunchActivity::class.java.name, shadowOf(it.contentIntent).savedIntent.component!!.className) }
    }
}
