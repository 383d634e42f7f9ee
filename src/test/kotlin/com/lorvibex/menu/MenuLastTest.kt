/*
 * Holds three independent checks. The first is the terms a first coin purchase asks the user to
 * accept, including the result handed back to the shop. The second is the feedback entry's web
 * page, and the third is the failure message of the medal reward's course button. Each test opens
 * its own screen through AppHost or MyPageHost.
 */
package com.lorvibex.menu

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.lorvibex.R
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.missions.Ui
import com.lorvibex.presentation.agreement.UserAgreementAcceptActivity
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The terms a coin purchase first asks to accept, My page's feedback form, and the medal reward's Tapjoy course. */
@RunWith(RobolectricTestRunner::class)
class MenuLastTest {
    @Test
    fun aFirstCoinPurchaseAsksToAcceptTheTermsAndRecordsTheAcceptance() {
        val shop = AppHost.start(AppHost.launchIntent("lorvibex://purchase_coins"), until = CoinPurchaseActivity::class.java)
        AppHost.idle()
        // The terms gate only applies while this flag is false, so the test first confirms a user
        // who has not yet accepted.
        assertFalse(AppPrefs.get(shop).hasAcceptedUserAgreement)
        Ui.click("¥300")
        // The shop starts the terms screen for a result instead of the purchase; the request code
        // identifies that request.
        val request = shadowOf(shop).nextStartedActivityForResult
        assertEquals(UserAgreementAcceptActivity.REQUEST_CODE, request.requestCode)
        // The terms activity is built from the requested intent so that its result code and result
        // intent can be read.
        val terms = MyPageHost.follow(request.intent, UserAgreementAcceptActivity::class.java)
        terms.findViewById<View>(R.id.accept_button).performClick()
        assertTrue(AppPrefs.get(shop).hasAcceptedUserAgreement)
        // the shop gets the product back to go on with the purchase
        assertEquals(Activity.RESULT_OK, shadowOf(terms).resultCode)
        // The product id returns in the result so that the shop can resume the purchase of the
        // product that was tapped.
        assertEquals("com.lorvibex.coin300", shadowOf(terms).resultIntent.getStringExtra(UserAgreementAcceptActivity.EXTRA_PRODUCT_ID))
    }

    @Test
    fun feedbackOpensTheFeedbackFormInTheAppsWebView() {
        // webPageUrl gives the URL the app's web view loads for the entry with this title.
        val url = MyPageHost.webPageUrl(R.string.title_feedback)
        assertTrue(url, url.startsWith("https://static.comic-app.example/api/v1/home/feedback.html"))
    }

    @Test
    fun tapjoyCourseSaysItCannotConnectWhenTapjoyIsUnreachable() {
        val reward = MyPageHost.openMedalReward()
        reward.findViewById<View>(R.id.tapjoy_button).performClick()
        AppHost.idle()
        // The connection failure message is shown on the screen, and the test finds it among all
        // visible texts.
        assertTrue(Ui.texts().toString(), reward.getString(R.string.tapjoy_failure_connect_message) in Ui.texts())
    }
}
