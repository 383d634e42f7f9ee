/*
 * Starts the app until it has stored a server time, sends ACTION_TIME_CHANGED to the app's own
 * package and checks that the stored server time is now null.
 */
package com.lorvibex.background

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.service.AppFirebaseMessagingService
import com.lorvibex.testing.AppHost
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device clock is set: the server time the app took against the old clock is dropped, to be fetched again. */
@RunWith(RobolectricTestRunner::class)
class TimeChangedTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun timeSetDropsTheStoredServerTime() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.idle()
        val prefs = EntryPointAccessors.fromApplication(app, AppFirebaseMessagingService.FirebaseEntryPoint::class.java).appPrefsRepository()
        // This is the precondition: if no value were stored, the null below would prove nothing.
        assertNotNull(prefs.serverTime)

        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED).setPackage(app.packageName))
        AppHost.idle()

        assertNull(prefs.serverTime)
    }
}
