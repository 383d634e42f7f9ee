package com.lorvibex.menu

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.lorvibex.activity.WebViewActivity
import androidx.appcompat.widget.SwitchCompat
import com.lorvibex.R
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.activity.MenuPresentBoxActivity
import com.lorvibex.presentation.menu.notification.MenuNotificationSettingActivity
import com.lorvibex.skyfall.SkyfallWebViewActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** My page's present box, notification settings, and help page, and the SP medal offerwalls (router link get_sp_medals). */
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    @Test
    fun usingThePresentCreditsItsMedalsOnTheBackend() {
        val main = MyPageHost.open()
        val box = MyPageHost.follow(MyPageHost.tap(main, main.getString(R.string.title_present)), MenuPresentBoxActivity::class.java)
        assertTrue(AppHost.texts(box).contains("Welcome medals"))
        box.findViewById<View>(R.id.item_present_box_button).performClick()
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // "use it?"
        AppHost.idle()
        assertEquals("SPメダルが追加されました。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // the backend added the present's 5 SP medals to the new user's 10
        val texts = AppHost.texts(MyPageHost.myPage(MyPageHost.open()).requireView())
        assertTrue(texts.toString(), texts.contains("15"))
    }

    /** The first kind's switch on the settings fragment (below its toolbar). */
    private fun firstSwitch(settings: MenuNotificationSettingActivity) =
        (settings.supportFragmentManager.fragments.single().requireView() as ViewGroup).getChildAt(1) as SwitchCompat

    @Test
    fun notificationSettingsKeepTheUsersChoice() {
        val main = MyPageHost.open()
        val intent = MyPageHost.tap(main, main.getString(R.string.title_config))
        val settings = MyPageHost.follow(intent, MenuNotificationSettingActivity::class.java)
        val first = firstSwitch(settings)
        assertTrue("all kinds start on", first.isChecked)
        first.performClick()
        AppHost.idle()
        settings.finish()
        // opened again, the screen shows the choice kept
        val again = MyPageHost.follow(intent, MenuNotificationSettingActivity::class.java)
        assertFalse(firstSwitch(again).isChecked)
    }

    @Test
    fun helpOpensTheHelpPageInTheAppsWebView() {
        val main = MyPageHost.open()
        // the device is online (the page loads only then)
        val connectivity = main.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val page = MyPageHost.follow(MyPageHost.tap(main, main.getString(R.string.title_help)), WebViewActivity::class.java)
        val web = findWebView(page.window.decorView)!!
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://static.comicapp.example/api/v1/home/help.html?"))
    }

    private fun findWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun medalRewardOpensTheSkyfallOfferwall() {
        val reward = AppHost.start(AppHost.launchIntent("lorvibex://get_sp_medals"), until = MedalRewardActivity::class.java)
        AppHost.idle()
        assertTrue(AppHost.texts(reward).contains(reward.getString(R.string.medal_reward_s_course_message)))
        reward.findViewById<View>(R.id.skyfall_button).performClick()
        val offerwall = MyPageHost.follow(shadowOf(reward).nextStartedActivity, SkyfallWebViewActivity::class.java)
        assertFalse(offerwall.isFinishing)
    }
}
