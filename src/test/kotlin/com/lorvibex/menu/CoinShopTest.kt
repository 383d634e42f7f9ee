/*
 * Tests the coin shop, opened from its router link, against Play Billing and the backend's
 * purchase check. A test that needs a pending purchase must set it with PlayBilling before
 * openShop, because the shop looks for pending purchases when it opens and asks whether to
 * continue. confirmContinue accepts that dialog. Each test then checks both the balance shown and
 * whether Play still owns the purchase.
 */
package com.lorvibex.menu

import android.content.DialogInterface
import com.lorvibex.R
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.testing.AppHost
import com.lorvibex.testing.PlayBilling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The coin shop (router link purchase_coins) on Play Billing, whose stand-in answers unpaid: only a purchase the test
 * sets exists, and coins come only from the backend's check of it (purchase_coin).
 */
@RunWith(RobolectricTestRunner::class)
class CoinShopTest {
    private fun openShop(): CoinPurchaseActivity {
        // AppHost.start follows the launch until CoinPurchaseActivity is reached, and idle lets
        // the product query and the balance load finish.
        val shop = AppHost.start(AppHost.launchIntent("lorvibex://purchase_coins"), until = CoinPurchaseActivity::class.java)
        AppHost.idle()
        return shop as CoinPurchaseActivity
    }

    private fun confirmContinue(shop: CoinPurchaseActivity) {
        // The !! fails the test if no dialog appeared; the message check makes sure it is the
        // continue prompt and not another dialog.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(shop.getString(R.string.dialog_purchase_continue_message), org.robolectric.Shadows.shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
    }

    @Test
    fun coinShopListsTheProductsOfPlayAndCreditsNothingUnpaid() {
        val shop = openShop()
        val texts = AppHost.texts(shop)
        // the user's 50 (bonus) coins and Play's products with their prices
        assertTrue(texts.toString(), texts.containsAll(listOf("50", "300", "¥300", "500", "¥500")))
        // No dialog at all means the shop found no pending purchase.
        assertNull("nothing bought, nothing to continue", ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun aPurchaseInPlayIsVerifiedByTheBackendAndCredited() {
        PlayBilling.setPurchase("com.lorvibex.coin500")
        val shop = openShop()
        confirmContinue(shop)
        // The backend's credit adds the bought coins to the starting balance: 50 + 500 = 550.
        assertTrue(AppHost.texts(shop).toString(), AppHost.texts(shop).contains("550"))
        assertEquals("consumed after the backend's credit", 0, PlayBilling.ownedCount())
    }

    @Test
    fun aPurchaseTheBackendDoesNotKnowEarnsNoCoins() {
        PlayBilling.setPurchase("com.lorvibex.coin500", knownToBackend = false)
        val shop = openShop()
        confirmContinue(shop)
        val texts = AppHost.texts(shop)
        // The balance stays at 50, and the absence of 550 shows that nothing was credited.
        assertTrue(texts.toString(), texts.contains("50") && !texts.contains("550"))
        assertEquals("kept in Play, not consumed", 1, PlayBilling.ownedCount())
    }
}
