package com.lorvibex.freemium

import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Reading an episode from the title page: the read confirmation, the viewer and its pages, and the refusals. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FreemiumReadTest {
    private fun confirm(key: String, episode: String): FreemiumComicDetailActivity {
        val detail = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/$key", FreemiumComicDetailActivity::class.java)
        Freemium.settle(detail)
        Freemium.tap(detail, episode)
        return detail
    }

    @Test
    fun readWithAMedal() {
        // episode 3 of a medal title: the read confirmation offers a free medal
        val detail = confirm("harbor", "Blue Harbor #3")
        val medals = Freemium.backendFreeMedals()
        Freemium.tapSafe(detail, "Read with free medal")
        // the viewer spends the medal on the backend, fetches the episode's encrypted pages from the CDN and decodes them
        val viewer = Freemium.follow(detail, FreemiumViewerActivity::class.java)
        Freemium.settle(viewer)
        val texts = Freemium.texts(viewer)
        assertTrue(texts.toString(), "1 / 3" in texts)
        assertFalse("a page failed: $texts", "Error manga page load" in texts)
        assertFalse("a page is still loading", Freemium.loading(viewer))
        // the backend spent one free medal, and back on the title page the episode is rented
        assertEquals(medals - 1, Freemium.backendFreeMedals())
        viewer.finish()
        Freemium.settle(detail)
        assertTrue(Freemium.texts(detail).toString(), Freemium.texts(detail).any { it.startsWith("Reread expiration date") })
    }

    @Test
    fun notEnoughCoinsIsRefused() {
        // a pay-per-episode title: the guide shown on the first visit, then episode 2 at 60 coins with 50 held
        val detail = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/ledger", FreemiumComicDetailActivity::class.java)
        Freemium.settle(detail)
        Freemium.tap(detail, "閉じる")
        Freemium.tap(detail, "Night Ledger #2")
        Freemium.tapSafe(detail, "Common comic read cost rental")
        assertTrue(Freemium.texts(detail).toString(), "コインが足りません。" in Freemium.texts(detail))
    }

    @Test
    fun rewardedAdThatLoadsNothingEndsInTheAdError() {
        val detail = confirm("harbor", "Blue Harbor #4")
        Freemium.tapSafe(detail, "Ad header button cm3110")
        // the ad stand-in loads no ad: the code's own error dialog, and no viewer
        val texts = Freemium.texts(detail)
        assertTrue(texts.toString(), "Ad error" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("The ad could not be shown") })
    }
}
