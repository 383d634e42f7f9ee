package com.lorvibex.menu

import com.google.gson.JsonObject
import com.lorvibex.R
import com.lorvibex.freemium.Freemium
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.testing.AppHost
import com.lorvibex.testing.PlayBilling
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Play Points exchange: Main asks Play (its billing stand-in, which owns only what a test sets) for purchases of the
 * exchange products and hands each to the backend, which alone credits the product's items to the present box.
 */
@RunWith(RobolectricTestRunner::class)
class PlayPointsTest {
    private fun startMain(): MainActivity {
        val main = AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java) as MainActivity
        Freemium.settle(main)
        return main
    }

    /** The Play Points presents in the backend's present box of the app's user. */
    private fun exchangedPresents() = (Freemium.backendUser("items") as List<*>).map { it as JsonObject }
        .filter { it.get("title").asString == "Play Points exchange" }

    @Test
    fun anExchangeInPlayIsCreditedByTheBackendToThePresentBox() {
        PlayBilling.setPurchase("com.lorvibex.10spmedal.rew")
        val main = startMain()
        assertTrue(Freemium.texts(main).toString(), main.getString(R.string.play_exchange_items_result_title) in Freemium.texts(main))
        assertEquals(listOf(10), exchangedPresents().map { it.get("amount").asInt })
        assertEquals("consumed after the backend's credit", 0, PlayBilling.ownedCount())
    }

    @Test
    fun anExchangeTheBackendCannotVerifyIsRefusedAndKept() {
        PlayBilling.setPurchase("com.lorvibex.10spmedal.rew", knownToBackend = false)
        val main = startMain()
        assertTrue(Freemium.texts(main).toString(), main.getString(R.string.play_exchange_items_failure_title) in Freemium.texts(main))
        assertEquals(emptyList<JsonObject>(), exchangedPresents())
        assertEquals("kept in Play, not consumed", 1, PlayBilling.ownedCount())
    }
}
