package com.lorvibex.menu

import com.lorvibex.presentation.menu.coinhistory.CoinHistoryActivity
import com.lorvibex.presentation.menu.pointhistory.PointHistoryActivity
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coin, point and ticket item histories, from My page's entries or the router's link. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    @Test
    fun coinHistoryShowsTheBalanceFromTheBackend() {
        val main = MyPageHost.open()
        val history = MyPageHost.follow(MyPageHost.tap(main, main.getString(com.lorvibex.R.string.title_purchase_coin)), CoinHistoryActivity::class.java)
        val texts = AppHost.texts(history)
        // the new user's balance: no paid coins, 50 bonus coins
        assertTrue(texts.toString(), texts.contains("50") && texts.any { it.contains("0 / 50") })
    }

    @Test
    fun pointHistoryShowsTheTotalFromTheBackend() {
        val main = MyPageHost.open()
        val history = MyPageHost.follow(MyPageHost.tap(main, main.getString(com.lorvibex.R.string.title_purchase_point)), PointHistoryActivity::class.java)
        val texts = AppHost.texts(history)
        assertTrue(texts.toString(), texts.contains("0"))
    }

    @Test
    fun premiumTicketHistoryLinkShowsTheTicketsFromTheBackend() {
        val history = AppHost.start(AppHost.launchIntent("lorvibex://premium_ticket_history"), until = TicketItemHistoryActivity::class.java)
        AppHost.idle()
        val texts = AppHost.texts(history)
        // the new user's one premium ticket, and no history yet
        assertTrue(texts.toString(), texts.contains("1"))
    }
}
