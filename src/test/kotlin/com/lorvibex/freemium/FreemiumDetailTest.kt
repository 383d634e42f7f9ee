package com.lorvibex.freemium

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The title page opened through the app's router link, and what it does with the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FreemiumDetailTest {
    @Test
    fun linkOpensTheTitlePageWithItsEpisodes() {
        val activity = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/harbor", FreemiumComicDetailActivity::class.java)
        Freemium.settle(activity)
        val texts = Freemium.texts(activity)
        assertTrue(texts.toString(), "Blue Harbor" in texts)
        // its five episodes
        (1..5).forEach { assertTrue(texts.toString(), "Blue Harbor #$it" in texts) }
    }

    @Test
    fun favouriteOnAndOff() {
        val activity = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/tower", FreemiumComicDetailActivity::class.java)
        Freemium.settle(activity)
        // the page's state as its ViewModel (the activity's own) reads it from the favourites table
        val viewModel = ViewModelProvider(activity)[FreemiumComicDetailViewModel::class.java]
        assertFalse(viewModel.state.value.isFavorite)
        // the top bar: back, favourite, share, search
        Freemium.tapButton(activity, "TopAppBar", 1)
        assertTrue(viewModel.state.value.isFavorite)
        Freemium.tapButton(activity, "TopAppBar", 1)
        assertFalse(viewModel.state.value.isFavorite)
    }

    @Test
    fun bulkPurchaseWithEnoughCoins() {
        // the user got 30 coins since the app last ran: its next start syncs them
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.backend.addCoins(Freemium.apiKey(), 30)
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        val coins = Freemium.backendUser("coin") as Int + Freemium.backendUser("bonusCoin") as Int
        val activity = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/tower", FreemiumComicDetailActivity::class.java)
        Freemium.settle(activity)
        // episodes 2 and 3 are for sale at 30 coins each; the user leaves out episode 2
        Freemium.tap(activity, "Detail bulk purchase")
        Freemium.press(activity, "Lantern Tower #2")
        assertTrue(Freemium.texts(activity).toString(), "(1/3話)" in Freemium.texts(activity))
        Freemium.tap(activity, "Freemium bulk purchase bulk purchase")
        Freemium.tapSafe(activity, "Common comic read cost purchase: 30")
        // the backend took the coins and holds episode 3 as bought
        assertEquals(coins - 30, Freemium.backendUser("coin") as Int + Freemium.backendUser("bonusCoin") as Int)
        val reads = (Freemium.backendUser("reads") as Map<*, *>)["tower"] as Map<*, *>
        assertTrue((reads[3] as JsonObject).get("purchased").asBoolean)
    }

    @Test
    fun bulkPurchaseBeyondTheCoinsHeldIsRefused() {
        val activity = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/harbor", FreemiumComicDetailActivity::class.java)
        Freemium.settle(activity)
        // the bulk purchase screen selects every episode for sale: 30 + 30 + 50 coins for three, with 50 held
        Freemium.tap(activity, "Detail bulk purchase")
        assertTrue(Freemium.texts(activity).toString(), "(3/5話)" in Freemium.texts(activity))
        Freemium.tap(activity, "Freemium bulk purchase bulk purchase")
        Freemium.tapSafe(activity, "Common comic read cost purchase: 110")
        assertTrue(Freemium.texts(activity).toString(), Freemium.texts(activity).any { it.startsWith("コインの残高不足のため") })
    }
}
