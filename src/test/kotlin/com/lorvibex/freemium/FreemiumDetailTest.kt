package com.lorvibex.freemium

import androidx.lifecycle.ViewModelProvider
import com.lorvibex.testing.AppHost
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel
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
