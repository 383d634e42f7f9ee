/*
 * Exercises My page's screens: the present box, notification settings, help page, the medal
 * reward's offerwall, the store purchase history, promotion events and the file manager. Most
 * tests open Main through MyPageHost, tap an entry by its title and follow the intent it starts.
 * Some first prepare the backend through AppHost.backend, such as adding coins or registering a
 * purchase, and then idle until asynchronous loading shows the expected text. Each test stands
 * alone and opens the screens it needs.
 */
package com.lorvibex.menu

import android.content.DialogInterface
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ListView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.activity.BookActivity
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.activity.MenuPresentBoxActivity
import com.lorvibex.activity.TrialReadingActivity
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.freemium.Freemium
import com.lorvibex.presentation.menu.filemanager.FileManagerActivity
import com.lorvibex.presentation.menu.notification.MenuNotificationSettingActivity
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsActivity
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.skyfall.SkyfallWebViewActivity
import com.lorvibex.store.openFromMain
import com.lorvibex.store.routerLink
import com.lorvibex.store.tapText
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment

/** My page's present box, notification settings, and help page, and the SP medal offerwalls (router link get_sp_medals). */
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {
    @Test
    fun usingThePresentCreditsItsMedalsOnTheBackend() {
        val main = MyPageHost.open()
        val box = MyPageHost.follow(MyPageHost.tap(main, main.getString(R.string.title_present)), MenuPresentBoxActivity::class.java)
        assertTrue(AppHost.texts(box).contains("Welcome medals"))
        // The present's button asks for confirmation in a dialog, which must be accepted before
        // the backend is called.
        box.findViewById<View>(R.id.item_present_box_button).performClick()
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // "use it?"
        AppHost.idle()
        // The second dialog's message confirms the backend's answer, compared word for word.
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
        // The intent is kept so that the same settings screen can be opened a second time from it.
        val intent = MyPageHost.tap(main, main.getString(R.string.title_config))
        val settings = MyPageHost.follow(intent, MenuNotificationSettingActivity::class.java)
        val first = firstSwitch(settings)
        assertTrue("all kinds start on", first.isChecked)
        first.performClick()
        // Idling after the click lets the choice be stored before the screen finishes.
        AppHost.idle()
        settings.finish()
        // opened again, the screen shows the choice kept
        val again = MyPageHost.follow(intent, MenuNotificationSettingActivity::class.java)
        assertFalse(firstSwitch(again).isChecked)
    }

    @Test
    fun helpOpensTheHelpPageInTheAppsWebView() {
        val url = MyPageHost.webPageUrl(R.string.title_help)
        assertTrue(url, url.startsWith("https://static.comicapp.example/api/v1/home/help.html?"))
    }

    @Test
    fun medalRewardOpensTheSkyfallOfferwall() {
        val reward = MyPageHost.openMedalReward()
        // The course's message must be shown before the offerwall button is tapped.
        assertTrue(AppHost.texts(reward).contains(reward.getString(R.string.medal_reward_s_course_message)))
        reward.findViewById<View>(R.id.skyfall_button).performClick()
        val offerwall = MyPageHost.follow(shadowOf(reward).nextStartedActivity, SkyfallWebViewActivity::class.java)
        assertFalse(offerwall.isFinishing)

        // an image on the page that fails with 404 leaves the offerwall open
        val webView = offerwall.findViewById<WebView>(R.id.webView)
        // A minimal request for a GET that is not the main frame; the main-frame flag is what
        // marks it as a page resource, such as an image.
        val image = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://offerwall.example/icon.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The error is delivered directly to the web view client the activity installed, with a
        // 404 response and no body.
        shadowOf(webView).webViewClient.onReceivedHttpError(webView, image, WebResourceResponse("image/png", "utf-8", 404, "Not Found", emptyMap(), null))
        assertFalse(offerwall.isFinishing)
    }

    @Test
    fun storePurchaseHistoryListsTheVolumeTheUserBought() {
        // the user got coins since the app last ran (its next start syncs them) and buys a store volume on its page
        val main = MyPageHost.open()
        // The 300 coins are added after Main has made the user, so the volume's 300-coin price can
        // be paid.
        AppHost.backend.addCoins(AppPrefs.get(main).apiKey, 300)
        val volume = openFromMain(routerLink("URL_STORE_CONTENTS_BASE", "/c102v1"), StoreContentDetailActivity::class.java)
        tapText(volume, "300")
        // The purchase sheet is found by its fragment tag; the !! fails the test if the sheet was
        // not shown.
        volume.supportFragmentManager.findFragmentByTag("StoreBookPurchaseBottomSheet")!!.requireView().findViewById<View>(R.id.purchase_button).performClick()
        AppHost.idle(40)
        val history = MyPageHost.follow(MyPageHost.tap(MyPageHost.open(), main.getString(R.string.title_purchase_trial_reading)), StorePurchaseHistoryActivity::class.java)
        // Loading the history goes on asynchronously, so the test idles until the bought title's
        // row appears.
        AppHost.idleUntil { AppHost.texts(history).any { it.startsWith("Quiet Garden") } }
        val texts = AppHost.texts(history)
        assertTrue(texts.toString(), texts.any { it.startsWith("Quiet Garden") })
    }

    @Test
    fun promotionEventsShowTheBackendsEvents() {
        val main = MyPageHost.open()
        val events = MyPageHost.follow(MyPageHost.tap(main, main.getString(R.string.title_campaign)), PromotionEventsActivity::class.java)
        Freemium.settle(events)
        assertTrue(Freemium.texts(events).toString(), "Spring point back" in Freemium.texts(events))
    }

    @Test
    fun fileManagerDeletesADownloadedLegacyBook() {
        // a legacy free book the user bought, downloaded from the trial shelf (its book page finishes as its viewer opens)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val main = MyPageHost.open()
        AppHost.backend.registerFreeBookPurchase("lighthouse", 2)
        val shelf = MyPageHost.follow(MyPageHost.tap(main, main.getString(R.string.title_purchase_history_trial_reading)), TrialReadingActivity::class.java)
        val titles = shelf.findViewById<ListView>(R.id.content_list_view)
        // The first title's row is clicked through the list's own item click, using a row built by
        // the adapter.
        titles.performItemClick(titles.adapter.getView(0, null, titles), 0, 0)
        AppHost.idle()
        // The second episode row is clicked; the !! fails if the recycler has not laid out that
        // position.
        shelf.findViewById<RecyclerView>(R.id.list_recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.idle()
        // Started activities are drained until the first BookActivity intent; first throws if the
        // queue runs out without one.
        val book = AppHost.start(generateSequence { shadowOf(shelf).nextStartedActivity }.first { it.component?.className == BookActivity::class.java.name }, until = BookActivity::class.java)
        book.findViewById<View>(R.id.img_download).performClick()
        AppHost.idleUntil { book.isFinishing }
        assertTrue("not downloaded", book.isFinishing)

        val manager = MyPageHost.follow(MyPageHost.tap(MyPageHost.open(), main.getString(R.string.title_offline_manager)), FileManagerActivity::class.java)
        val list = manager.findViewById<ListView>(R.id.filemanager_listview)
        // The one downloaded book is the only entry in the file manager.
        assertEquals(1, list.adapter.count)
        // edit mode, then the row's delete button
        manager.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit, 0)
        // A row is built from the adapter and its delete button clicked, which removes the entry
        // from the adapter's data.
        list.adapter.getView(0, null, list).findViewById<View>(R.id.edting_download_button).performClick()
        assertEquals(0, list.adapter.count)
        // With no entries left, the empty message is shown.
        assertEquals(View.VISIBLE, manager.findViewById<View>(R.id.filemanager_empty_message).visibility)
    }
}
