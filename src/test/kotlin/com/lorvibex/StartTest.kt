package com.lorvibex

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.presentation.splash.SplashActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program starts as Android starts it: its Application (with its Dagger graph), the launcher activity, Splash creating the user. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun manifestNamesTheApplicationAndTheLauncher() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is LorviBexApplication)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LaunchActivity::class.java.name, launcher.component!!.className)
        assertEquals(Intent.ACTION_MAIN, launcher.action)
    }

    @Test
    fun splashCreatesTheUserAndHandsOnToMain() {
        // Launch, then Splash; Splash finishes once the stand-in backend has created the user and Main is started
        val activity = AppHost.start(AppHost.launchIntent(), maxHops = 2)
        assertTrue("opened ${activity.javaClass.name}", activity is SplashActivity)
        assertTrue("splash still waiting", activity.isFinishing)
    }
}
