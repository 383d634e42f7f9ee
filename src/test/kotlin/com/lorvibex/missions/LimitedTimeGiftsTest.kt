/*
 * Opens the limited-time gifts screen with a gift code appended to its router link. A code the
 * backend knows adds ten special medals to the backend's sp_medal count once received. A code it
 * does not know shows the not-found dialog, and tapping OK there closes the screen.
 */
package com.lorvibex.missions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.R
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A gift by its code from the link: the backend's gift is received; a code it does not know ends in the not-found dialog. */
@RunWith(RobolectricTestRunner::class)
class LimitedTimeGiftsTest {
    private fun open(code: String): android.app.Activity {
        return AppHost.start(AppHost.launchIntent(AppHost.routerLink("URL_LIMITED_TIME_GIFTS") + code), until = LimitedTimeGiftsActivity::class.java)
    }

    private fun medals() = AppHost.backend.counts(AppPrefs.get(ApplicationProvider.getApplicationContext<Context>()).apiKey).getValue("sp_medal")

    @Test
    fun giftByAKnownCodeIsReceived() {
        open("WELCOME10")
        val receive = Ui.string(R.string.string_limited_time_gifts_button_receive)
        assertTrue(Ui.waitFor(receive))
        val before = medals()
        Ui.click(receive)
        // Built from the same format string the app uses, filled with the special medal's name and
        // the amount 10, so it matches the shown message exactly.
        val done = Ui.string(R.string.limited_time_gifts_receive_complete, Ui.string(R.string.limited_time_gifts_special_medal), 10)
        assertTrue(Ui.texts().toString(), Ui.waitFor(done))
        assertEquals(before + 10, medals())
    }

    @Test
    fun unknownCodeShowsNotFoundAndClosesTheScreen() {
        val screen = open("NOSUCHGIFT")
        assertTrue(Ui.texts().toString(), Ui.waitFor(Ui.string(R.string.limited_time_gifts_not_found)))
        Ui.click(Ui.string(R.string.ok))
        assertTrue(screen.isFinishing)
    }
}
