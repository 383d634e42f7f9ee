package com.lorvibex.store

import com.lorvibex.R
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Buying a volume from its detail: the purchase sheet, the backend's coins and points (points first), its refusal when coins are short. */
@RunWith(RobolectricTestRunner::class)
class StorePurchaseTest {
    private fun buy(contentId: String, price: String) = buy(startMain(), contentId, price)

    @Test
    fun buyingWithEnoughCoinsAddsTheVolumeToTheUsersPurchases() {
        // the user got coins since the app last ran; its next start syncs them
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.backend.addCoins(apiKey(), 300)
        buy("c102v1", "300")
        assertEquals(setOf("c102v1"), AppHost.backend.purchasedContents(apiKey()))
    }

    @Test
    fun pointsArePaidBeforeCoins() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.backend.addPoints(apiKey(), 200)
        AppHost.backend.addCoins(apiKey(), 100)
        buy("c102v1", "300")
        assertEquals(setOf("c102v1"), AppHost.backend.purchasedContents(apiKey()))
        // 200 points and 100 of the 150 coins (with the new user's 50 bonus coins)
        assertEquals(0, AppHost.backend.counts(apiKey())["point"])
    }

    @Test
    fun aUserWithTooFewCoinsIsRefused() {
        // a new user has 50 bonus coins; the volume costs 300
        val activity = buy("c102v1", "300")
        val dialog = ShadowDialog.getLatestDialog()
        val texts = AppHost.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), activity.getString(R.string.error_not_enough_coin, "50") in texts)
        assertTrue(AppHost.backend.purchasedContents(apiKey()).isEmpty())
    }
}
