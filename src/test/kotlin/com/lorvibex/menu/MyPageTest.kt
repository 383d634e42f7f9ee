package com.lorvibex.menu

import com.lorvibex.testing.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The My page tab, opened through the router's link (my_page) as a push or a banner opens it. */
@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    @Test
    fun myPageShowsTheUsersBalancesFromTheBackend() {
        val main = MyPageHost.open()
        val texts = AppHost.texts(MyPageHost.myPage(main).requireView())
        // the new user's balances as the backend created them: 50 (bonus) coins, 10 SP medals, 1 premium ticket
        assertTrue(texts.toString(), texts.containsAll(listOf("50", "10", "1")))
        assertTrue(texts.toString(), texts.contains(main.getString(com.lorvibex.R.string.title_purchase_coin)))
    }
}
