/*
 * Checks that a new user's launch shows the ad book onboarding with both titles and that skipping
 * it starts Main. It also checks that the genre colour parser reads short and alpha hex forms.
 */
package com.lorvibex.missions

import androidx.compose.ui.graphics.Color
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.onboard.OnBoardingAdBookActivity
import com.lorvibex.presentation.onboard.utils.hexToColor
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun newUserGetsTheAdBooksOverMainAndSkipsToMain() {
        AppHost.start(AppHost.launchIntent(), until = OnBoardingAdBookActivity::class.java)
        AppHost.idle()
        val texts = Ui.topTexts()
        assertTrue(texts.toString(), "Blue Harbor" in texts && "Quiet Garden" in texts)
        Ui.startedActivities()
        Ui.click("スキップ")
        assertEquals(listOf(MainActivity::class.java.name), Ui.startedActivities())
    }

    @Test
    fun genreColorsTakeShorthandAndAlphaForms() {
        // the genre screens colour their text and background from the backend's strings
        assertEquals(Color(0xFFFF00CC.toInt()), "#f0c".hexToColor())
        // The eight-digit form puts alpha first, here 80 over pure red, while the three-digit form
        // above doubles each digit and is fully opaque.
        assertEquals(Color(0x80FF0000.toInt()), "#80FF0000".hexToColor())
    }
}
