/*
 * Checks that tapping the daily bonus button ends in the rewarded-ad error dialog when the ad does
 * not load.
 */
package com.lorvibex.missions

import com.lorvibex.R
import com.lorvibex.presentation.dailybonus.DailyBonusActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyBonusTest {
    @Test
    fun watchingAnAdThatDoesNotLoadShowsTheAdErrorMessage() {
        AppHost.start(AppHost.launchIntent("lorvibex://daily_bonus"), until = DailyBonusActivity::class.java)
        Ui.click(Ui.string(R.string.daily_bonus_button_label_click))
        // Extra idle rounds give the failed ad load time to report back before the texts are read.
        AppHost.idle(40)
        val texts = Ui.texts()
        assertTrue(texts.toString(), Ui.string(R.string.rewarded_ad_error_dialog_title) in texts)
    }
}
