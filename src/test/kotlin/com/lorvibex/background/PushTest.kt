/*
 * Drives AppFirebaseMessagingService the two ways the messaging library reaches it. A message goes
 * as a RECEIVE broadcast to the library's receiver, which asks to start the service; startService
 * then takes that recorded intent and runs it through a Robolectric-built service. A new token
 * goes through FcmBroadcastProcessor while the app's service is registered as the bound one. The
 * test then checks that the test backend holds that token for the stored apiKey.
 */
package com.lorvibex.background

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.service.AppFirebaseMessagingService
import com.lorvibex.testing.AppHost
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push service, started as the messaging library starts it for a message broadcast and for a new token. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Starts the app's messaging service with the intent that the messaging library hands it. */
    private fun startService() {
        // Robolectric records the intent passed to startService instead of starting anything; this
        // takes that intent.
        val started = shadowOf(app).nextStartedService
        // Runs onStartCommand with flags 0 and start id 1, so the service handles the intent as a
        // started service would.
        Robolectric.buildService(AppFirebaseMessagingService::class.java, started).create().startCommand(0, 1)
        AppHost.idle()
    }

    @Test
    fun messagePostsANotificationThatOpensLaunchWithItsUrl() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        // as the push client delivers a message: a broadcast to the messaging library's receiver
        app.sendBroadcast(
            Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("google.message_id", "m1")
                .putExtra("from", "sender").putExtra("gcm.n.e", "1")
                .putExtra("gcm.notification.title", "New episode")
                .putExtra("gcm.notification.body", "Read it now")
                .putExtra("url", "lorvibex://ranking"),
        )
        AppHost.idle()
        // The broadcast only asks for the service to start; startService is what runs it.
        startService()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("notification_channel_app", notification.channelId)
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LaunchActivity::class.java.name, opens.component!!.className)
        // The message's url extra becomes the data of the intent that LaunchActivity receives.
        assertEquals("lorvibex://ranking", opens.dataString)
    }

    @Test
    fun newTokenIsRegisteredWithTheBackend() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        // the messaging library binds to the app's service and passes on a new token
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AppFirebaseMessagingService::class.java),
            service.onBind(Intent("com.google.firebase.MESSAGING_EVENT")),
        )
        // process hands NEW_TOKEN to the bound service, the path the library's receiver would
        // take.
        FcmBroadcastProcessor(app).process(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"))
        AppHost.idle()
        val prefs = EntryPointAccessors.fromApplication(app, AppFirebaseMessagingService.FirebaseEntryPoint::class.java).appPrefsRepository()
        // The backend keeps the token under the user's apiKey, read here from the same
        // preferences.
        assertEquals("token-1", AppHost.backend.fcmToken(prefs.apiKey))
    }
}
