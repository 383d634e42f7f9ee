package com.lorvibex

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.presentation.launch.LaunchActivity
import com.lorvibex.presentation.onboard.OnBoardingAdBookActivity
import com.lorvibex.testing.AppHost
import android.app.AlertDialog
import android.content.DialogInterface
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.splash.SplashActivity
import com.lorvibex.service.AppFirebaseMessagingService
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val prefs get() = EntryPointAccessors.fromApplication(app, AppFirebaseMessagingService.FirebaseEntryPoint::class.java).appPrefsRepository()

    @Test
    fun anInstallWithoutItsDataTakesTheUserBackFromTheBackup() {
        AppHost.start(AppHost.launchIntent(), until = OnBoardingAdBookActivity::class.java)
        val user = prefs.userId
        // the app's data is gone (reinstalled); the backup in shared storage stays
        prefs.apiKey = ""
        prefs.userId = ""
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        assertEquals(user, prefs.userId)
    }

    @Test
    fun aKeyTheBackendNoLongerKnowsResetsTheUser() {
        AppHost.start(AppHost.launchIntent(), until = OnBoardingAdBookActivity::class.java)
        val user = prefs.userId
        prefs.apiKey = "revoked"
        fun resetDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
        // the backend's answer comes within two minutes (the first test of a cold JVM on a busy machine takes long);
        // a splash that got none in that time is started once more, as HomeFreeJobsTest reopens its ranking list
        // (a main-looper message seen lost under Robolectric); the job still fails when neither shows the dialog
        fun startSplash() = AppHost.start(AppHost.launchIntent(), until = SplashActivity::class.java)
            .also { AppHost.idleUntil(120_000) { resetDialog() != null } }
        var splash = startSplash()
        if (resetDialog() == null) splash = startSplash()
        val dialog = resetDialog()!!
        assertEquals(app.getString(R.string.dialog_reset_user_title), shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        val reset = shadowOf(splash).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, reset.component!!.className)
        AppHost.start(reset, until = MainActivity::class.java)
        assertNotEquals(user, prefs.userId)
        AppHost.backend.counts(prefs.apiKey) // the new key is the backend's
    }
}
