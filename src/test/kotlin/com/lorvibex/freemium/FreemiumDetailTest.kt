package com.lorvibex.freemium

import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import android.app.AlarmManager
import android.content.Intent
import android.app.NotificationManager
import com.lorvibex.R
import com.lorvibex.background.initWorkManager
import com.lorvibex.presentation.freemium.notification.FreemiumRecoverTicketAlarmReceiver
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerActivity
import org.robolectric.Shadows.shadowOf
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

/** The title page opened through the app's router link (episodes, store-volume tab, favourite, share, bulk purchase, the ticket alert), and what it does with the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FreemiumDetailTest {
    @Test
    fun linkOpensTheTitlePageWithItsEpisodes() {
        val activity = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/harbor", FreemiumComicDetailActivity::class.java)
        Freemium.settle(activity)
        val texts = Freemium.texts(activity)
        assertTrue(texts.toString(), "Blue Harbor" in texts)
        // its five episodes, and the top ten ranking below them
        (1..5).forEach { assertTrue(texts.toString(), "Blue Harbor #$it" in texts) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Top ten ranking", "Quiet Garden", "Night Ledger")))
    }

    @Test
    fun theTopTenRankingOnScreenAtTheEndOfThePageCountsAsShown() {
        val activity = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/harbor", FreemiumComicDetailActivity::class.java)
        Freemium.settle(activity)
        // the page scrolled to its end: the ranking, below the episodes, is on screen but can never reach the top
        val page = Freemium.roots(activity).flatMap { Freemium.nodesOf(it) }
            .first { it.config.contains(SemanticsActions.ScrollBy) && it.boundsInRoot.height > 1000 }
        page.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        Freemium.settle(activity)
        val sent = FreemiumComicDetailActivity::class.java.getDeclaredField("sentSectionEvents").apply { isAccessible = true }.get(activity)
        assertTrue(sent.toString(), "TOP10_RANKING" in sent as List<*>)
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
    fun aTitleOfTheTopTenRankingOpensItsPage() {
        val activity = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/harbor", FreemiumComicDetailActivity::class.java)
        Freemium.settle(activity)
        // the ranking's title goes through Main's router, as a link
        Freemium.tap(activity, "Quiet Garden")
        val main = Freemium.follow(activity, MainActivity::class.java)
        val garden = Freemium.follow(main, FreemiumComicDetailActivity::class.java)
        Freemium.settle(garden)
        assertTrue(Freemium.texts(garden).toString(), "Quiet Garden #1" in Freemium.texts(garden))
    }

    @Test
    fun shareOpensTheShareSheetWithTheTitle() {
        val activity = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/harbor", FreemiumComicDetailActivity::class.java)
        Freemium.settle(activity)
        Freemium.tapButton(activity, "TopAppBar", 2)
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Blue Harbor") && text.endsWith("/book_titles/harbor"))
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
    @Test
    fun storeVolumesLinkOpensTheStoreVolumeTab() {
        val link = AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/harbor/" + AppHost.routerLink("URL_STORE_VOLUMES")
        val activity = Freemium.openLink(link, FreemiumComicDetailActivity::class.java)
        Freemium.settle(activity)
        // the title's three store volumes are listed in place of its episodes
        val texts = Freemium.texts(activity)
        assertTrue(texts.toString(), "Freemium action store book count: 3" in texts && "Blue Harbor (volumes)" in texts)
        assertFalse(texts.toString(), "Blue Harbor #1" in texts)
    }

    /** Taps the ticket alert's bell beside the title's revenue tag (a clickable icon with no text). */
    private fun tapTicketAlert(activity: FreemiumComicDetailActivity) {
        val bell = Freemium.roots(activity).flatMap { Freemium.nodesOf(it) }.first { n ->
            n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Text) &&
                !n.config.contains(SemanticsProperties.Role) && !n.config.contains(SemanticsProperties.ContentDescription)
        }
        bell.config[SemanticsActions.OnClick].action!!.invoke()
        Freemium.settle(activity, 4)
    }

    /** Quiet Garden's page (a ticket title), its first-visit guide closed. */
    private fun gardenPage(): FreemiumComicDetailActivity {
        val activity = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/garden", FreemiumComicDetailActivity::class.java)
        Freemium.settle(activity)
        Freemium.tap(activity, "閉じる")
        return activity
    }

    @Test
    fun ticketAlertIsRefusedBeforeAnyRead() {
        val activity = gardenPage()
        tapTicketAlert(activity)
        assertTrue(Freemium.texts(activity).toString(), activity.getString(R.string.ticket_push_notification_receive_setting_failed) in Freemium.texts(activity))
    }

    @Test
    fun aReadWithTheTicketSetsTheAlertThatComesWhenItRecovers() {
        initWorkManager()
        val activity = gardenPage()
        // episode 2 read with the title's waiting-free ticket, which then recovers; the title's first read sets its alert
        Freemium.tap(activity, "Quiet Garden #2")
        Freemium.tapSafe(activity, "Read with ticket")
        Freemium.follow(activity, FreemiumViewerActivity::class.java).finish()
        Freemium.settle(activity)
        val viewModel = ViewModelProvider(activity)[FreemiumComicDetailViewModel::class.java]
        assertTrue(viewModel.state.value.header.isTicketNotificationEnabled)
        // the recovery time comes: the alarm that the read set goes off and the alert is posted
        val app = activity.application
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .first { it.operation != null && shadowOf(it.operation).savedIntent.component?.className == FreemiumRecoverTicketAlarmReceiver::class.java.name }
        alarm.operation!!.send()
        AppHost.idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        val alert = posted.first { it.channelId == "notification_channel_waiting_free" }
        // a tap opens the launcher with the title's link, which Main's router opens
        assertEquals(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/garden", shadowOf(alert.contentIntent).savedIntent.dataString)
        // the bell turns the title's alert off
        tapTicketAlert(activity)
        assertFalse(viewModel.state.value.header.isTicketNotificationEnabled)
    }
}
