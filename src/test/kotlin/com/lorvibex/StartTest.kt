package com.lorvibex

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.presentation.onboard.OnBoardingAdBookActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program starts as Android starts it: its Application (with its Dagger graph), the launcher activity, Splash creating the user, Main. */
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
    fun launcherCreatesTheUserAndMainOpensTheOnboarding() {
        // Launch, Splash (creates the user on the stand-in backend), Main with its tabs, which opens the onboarding
        // for a user who has not seen it
        val activity = AppHost.start(AppHost.launchIntent(), until = OnBoardingAdBookActivity::class.java)
        assertTrue("opened ${activity.javaClass.name}", activity is OnBoardingAdBookActivity)
    }
}
