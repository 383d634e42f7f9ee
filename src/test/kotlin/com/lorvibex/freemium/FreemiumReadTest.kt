package com.lorvibex.freemium

import androidx.test.core.app.ApplicationProvider
import com.lorvibex.R
import com.lorvibex.data.db.room.AppDatabase
import com.lorvibex.data.db.room.freemium.entity.RecentBrowsedBookEntity
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerActivity
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
        // a new user's read with a medal can clear the day of the new-user mission: its dialog then opens over the viewer
        val texts = Freemium.texts(viewer)
        val missionDialog = texts.any { it.contains(viewer.getString(R.string.mission_day_clear)) }
        assertTrue(texts.toString(), "1 / 3" in texts || missionDialog)
        assertFalse("a page failed: $texts", "Error manga page load" in texts)
        if (!missionDialog) assertFalse("a page is still loading", Freemium.loading(viewer))
        // the backend spent one free medal, and back on the title page the episode is rented
        assertEquals(medals - 1, Freemium.backendFreeMedals())
        viewer.finish()
        Freemium.settle(detail)
        assertTrue(Freemium.texts(detail).toString(), Freemium.texts(detail).any { it.startsWith("Reread expiration date") })
    }

    /** Episode 2 of ticket title [key] read with its waiting-free ticket: the viewer shows it; then back on the title page. */
    private fun readWithTheTicket(key: String, title: String): FreemiumComicDetailActivity {
        val detail = confirm(key, "$title #2")
        Freemium.tapSafe(detail, "Read with ticket")
        val viewer = Freemium.follow(detail, FreemiumViewerActivity::class.java)
        Freemium.settle(viewer)
        assertTrue(Freemium.texts(viewer).toString(), "1 / 2" in Freemium.texts(viewer) || "1 / 3" in Freemium.texts(viewer))
        // the backend took the title's ticket: it recovers from now on
        assertTrue((Freemium.backendUser("ticketUsed") as Map<*, *>).containsKey(key))
        viewer.finish()
        Freemium.settle(detail)
        return detail
    }

    @Test
    fun readWithATicketThenAPremiumTicketWhileItRecovers() {
        val detail = readWithTheTicket("garden", "Quiet Garden")
        // the next episode while the ticket recovers: the confirmation offers a premium ticket
        val premiumTickets = AppHost.backend.counts(Freemium.apiKey())["premium_tickets"]!!
        Freemium.tap(detail, "Quiet Garden #3")
        Freemium.tapSafe(detail, "Read with premium ticket")
        val viewer = Freemium.follow(detail, FreemiumViewerActivity::class.java)
        Freemium.settle(viewer)
        assertTrue(Freemium.texts(viewer).toString(), "1 / 3" in Freemium.texts(viewer))
        assertEquals(premiumTickets - 1, AppHost.backend.counts(Freemium.apiKey())["premium_tickets"])
    }

    @Test
    fun timeSavingItemsEndTheTicketsRecovery() {
        val detail = readWithTheTicket("relay", "Relay Club")
        // 23 hours of recovery left, one item an hour: the user gets 23 items and looks at them in their history
        AppHost.backend.addTimeSavingItems(Freemium.apiKey(), 23)
        val items = AppHost.backend.counts(Freemium.apiKey())["time_savings"]!!
        AppHost.start(AppHost.launchIntent(AppHost.routerLink("URL_TIME_SAVING_ITEM_HISTORY")), until = TicketItemHistoryActivity::class.java)
        AppHost.idle()
        // back on the title page: the item button, its dialog
        Freemium.settle(detail)
        // the ticket guide of the first visit is closed first
        Freemium.tap(detail, "閉じる")
        Freemium.tap(detail, "CustomFloatingActionButton")
        Freemium.tap(detail, "Use saving time item")
        assertTrue(Freemium.texts(detail).toString(), "残り時間が無料時間になりました。" in Freemium.texts(detail))
        // the backend spent the 23 items and the ticket can be read again
        assertEquals(items - 23, AppHost.backend.counts(Freemium.apiKey())["time_savings"])
        assertFalse((Freemium.backendUser("ticketUsed") as Map<*, *>).containsKey("relay"))
    }

    @Test
    fun pagesTurnToTheLastPageWithARecommendationAndTheNextEpisode() {
        // a free episode of two pages
        val viewer = Freemium.follow(confirm("picnic", "Picnic Days #1"), FreemiumViewerActivity::class.java)
        Freemium.settle(viewer)
        // the pages run right to left: a finger drawn to the right turns to the next one; a tap shows the page count
        Freemium.swipe(viewer, 0.2f, 0.8f)
        Freemium.swipe(viewer, 0.5f, 0.5f)
        assertTrue(Freemium.texts(viewer).toString(), "2 / 2" in Freemium.texts(viewer))
        // on past the ad pages (the ad stand-in fills none) to a recommended title, then the last page
        val seen = (1..4).flatMap { Freemium.swipe(viewer, 0.2f, 0.8f); Freemium.texts(viewer) }
        assertTrue(seen.toString(), "Pickup comic page read now" in seen)
        val last = Freemium.texts(viewer)
        assertTrue(last.toString(), "Viewer last page" in last && "#2 Picnic Days #2" in last)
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
    fun withoutMedalsNoMedalReadIsOffered() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        // the user has spent its free and SP medals (the counts the app keeps)
        AppPrefs.get(ApplicationProvider.getApplicationContext()).apply { freeMedalCount = 0; spMedalCount = 0 }
        val detail = confirm("harbor", "Blue Harbor #3")
        val texts = Freemium.texts(detail)
        assertFalse(texts.toString(), detail.getString(R.string.read_with_free_medal) in texts || detail.getString(R.string.read_with_sp_medal) in texts)
        // coins (a rental or a purchase) and the ad are offered instead
        assertTrue(texts.toString(), texts.any { it.startsWith("Common comic read cost rental: 30") } && "Ad header button cm3110" in texts)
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

    @Test
    fun lastPageOfAnEpisodeNeverSavedIsNullAndPageZeroStaysZero() {
        val dao = AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).freemiumEpisodeLastPageNumberDao()
        runBlocking {
            assertNull(dao.findLastPageNumber("harbor", 5))
            dao.saveLastPageNumber("harbor", 5, 0)
            assertEquals(0, dao.findLastPageNumber("harbor", 5))
        }
    }

    @Test
    fun recentBrowsedBooksListTheNewestTwentyOfMore() {
        val dao = AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).recentBrowsedBookDao()
        runBlocking {
            (1..25).forEach { dao.insertAndDeleteOldRecords(RecentBrowsedBookEntity("k$it", "Title $it", "u", null, "p", false, it.toLong())) }
            assertEquals((25 downTo 6).map { "k$it" }, dao.findRecentBrowsedBooks().first().map { it.key })
        }
    }
}
