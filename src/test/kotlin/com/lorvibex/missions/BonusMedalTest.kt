/*
 * Opens the bonus medal screen by its router link and taps the receive button, then the
 * confirmation. It checks that the earned dialog shows and that the backend's bonus_medal count
 * for the app's API key rose by two.
 */
package com.lorvibex.missions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.R
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bonus medals by their link: a title's bonus medals received after the confirmation; the backend's count rises. */
@RunWith(RobolectricTestRunner::class)
class BonusMedalTest {
    private fun bonusMedals() = AppHost.backend.counts(AppPrefs.get(ApplicationProvider.getApplicationContext<Context>()).apiKey).getValue("bonus_medal")

    @Test
    fun bonusMedalsOfATitleAreReceived() {
        AppHost.start(AppHost.launchIntent(AppHost.routerLink("URL_BONUS_MEDAL")), until = BonusMedalActivity::class.java)
        val receive = Ui.string(R.string.bonus_medal_receive_button)
        assertTrue(Ui.texts().toString(), Ui.waitFor(receive))
        // Read only after the screen has loaded, so only the taps below can account for the rise
        // of two.
        val before = bonusMedals()
        Ui.click(receive)
        Ui.click("受け取る")
        assertTrue(Ui.texts().toString(), Ui.waitFor(Ui.string(R.string.bonus_medal_get_earned_dialog_title)))
        assertEquals(before + 2, bonusMedals())
    }
}
