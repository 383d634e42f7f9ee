/*
 * Covers more of My page's jobs on the shared backend. These are the first coin purchase campaign,
 * a point-back event's page, the time-saving item history and the medal reward's offerwall button.
 * The campaign is switched on per test and switched off in @After, so a later test never sees it.
 * Screens are started from router links resolved by AppHost.routerLink and read after
 * AppHost.idle.
 */
package com.lorvibex.menu

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryActivity
import com.lorvibex.presentation.promotionpointback.PromotionPointBackEventActivity
import com.lorvibex.testing.AppHost
import com.lorvibex.testing.PlayBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** More of My page's jobs: the first coin purchase campaign, a point-back event's page, the time-saving item history, the AppDriver course. */
@RunWith(RobolectricTestRunner::class)
class MenuMoreTest {
    /**
     * Runs after every test, so a campaign switched on in one test does not leak into the next.
     */
    @After
    fun endCampaign() = AppHost.backend.setFirstCoinPurchaseEvent(false)

    private fun openShop(): CoinPurchaseActivity {
        // The router link is looked up by its key and launched until the shop is reached.
        val shop = AppHost.start(AppHost.launchIntent(AppHost.routerLink("URL_PURCHASE_COINS")), until = CoinPurchaseActivity::class.java)
        AppHost.idle()
        return shop as CoinPurchaseActivity
    }

    @Test
    fun coinShopShowsTheFirstPurchaseCampaignToAUserWhoNeverBought() {
        AppHost.backend.setFirstCoinPurchaseEvent(true)
        val shop = openShop()
        val texts = AppHost.texts(shop)
        // the campaign's 30 % back on the 500 coins it lists, and its banner above the shop
        assertTrue(texts.toString(), "150 GET!" in texts && texts.count { it.endsWith(" GET!") } == 1)
        val list = shop.findViewById<RecyclerView>(R.id.coinItemList)
        // The adapter reports the banner's layout id as its view type, so the first row being the
        // banner is checked by comparing layout ids.
        assertEquals(R.layout.list_item_coin_purchase_point_back_event_banner, list.adapter!!.getItemViewType(0))
    }

    @Test
    fun aUserWhoBoughtCoinsIsShownNoFirstPurchaseCampaign() {
        AppHost.backend.setFirstCoinPurchaseEvent(true)
        PlayBilling.setPurchase("com.lorvibex.coin500")
        val shop = openShop()
        // Accepting the continue prompt lets the backend credit the pending purchase, so the user
        // now counts as having bought coins.
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // continue the purchase
        AppHost.idle()
        // The first shop is closed and a new one opened so that the campaign's eligibility is
        // asked again after the purchase.
        shop.finish()
        val texts = AppHost.texts(openShop())
        // The balance is 50 + 500 = 550, and no product shows a bonus label.
        assertTrue(texts.toString(), "550" in texts && texts.none { it.endsWith(" GET!") })
    }

    @Test
    fun pointBackEventLinkShowsTheEventsPage() {
        // The event id 1 is appended to the base link.
        val link = AppHost.routerLink("URL_PROMOTION_POINT_BACK_EVENT_BASE") + "1"
        val event = AppHost.start(AppHost.launchIntent(link), until = PromotionPointBackEventActivity::class.java)
        AppHost.idle()
        // The page is read from what the web view was given through loadDataWithBaseURL, so its
        // HTML is checked directly.
        val page = shadowOf(event.findViewById<WebView>(R.id.promotion_web_view)).lastLoadDataWithBaseURL
        assertTrue(page.data, page.data.contains("Spring point back"))
    }

    @Test
    fun timeSavingItemHistoryLinkShowsTheBackendsItems() {
        val main = MyPageHost.open()
        // Main is opened first so a user with an api key exists before the items are added.
        AppHost.backend.addTimeSavingItems(AppPrefs.get(main).apiKey, 2)
        val history = AppHost.start(AppHost.launchIntent(AppHost.routerLink("URL_TIME_SAVING_ITEM_HISTORY")), until = TicketItemHistoryActivity::class.java)
        AppHost.idle()
        val texts = AppHost.texts(history)
        // the new user's one item and the two given since
        assertTrue(texts.toString(), "3" in texts)
    }

    @Test
    fun medalRewardsAppDriverCourseOpensItsSignedOfferwallInTheBrowser() {
        val reward = MyPageHost.openMedalReward()
        reward.findViewById<View>(R.id.offerwall_button).performClick()
        AppHost.idle()
        val browser = shadowOf(reward).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The offerwall URL identifies the user by the user id stored in AppPrefs.
        assertEquals(AppPrefs.get(reward).userId, browser.data!!.getQueryParameter("identifier"))
        // The test only checks that the digest parameter is present and not empty, not its value.
        assertTrue(browser.data.toString(), !browser.data!!.getQueryParameter("digest").isNullOrEmpty())
    }
}
