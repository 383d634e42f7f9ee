package com.lorvibex.missions

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lorvibex.R
import com.lorvibex.databinding.FragmentGenreGeneralBinding
import com.lorvibex.dialog.LoginBonusDialogFragment
import com.lorvibex.presentation.home.genrefeature.GenreGeneralFragment
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home offers the backend's login bonus by its button and dialog; its ad (the ad stand-in loads none) ends in the code's ad error. */
@RunWith(RobolectricTestRunner::class)
class LoginBonusTest {
    /**
     * Flattens the fragment tree depth-first through each child fragment manager, so a fragment
     * hosted inside another fragment is found as well as the activity's own.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun homeOffersTheLoginBonusAndItsAdThatDoesNotLoadShowsTheAdError() {
        val main = AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java) as FragmentActivity
        // the Home tab's login bonus button, shown while the backend offers a login bonus
        val home = fragments(main.supportFragmentManager).filterIsInstance<GenreGeneralFragment>().first()
        val fab = DataBindingUtil.getBinding<FragmentGenreGeneralBinding>(home.requireView())!!.loginBonusFab.root
        // Polls up to twenty times with five idle rounds each, and stops idling as soon as the
        // button shows, since the button appears only after the backend's answer arrives.
        repeat(20) { if (!fab.isShown) AppHost.idle(5) }
        assertTrue("no login bonus button", fab.isShown)
        fab.performClick()
        AppHost.idle()
        val dialog = fragments(main.supportFragmentManager).filterIsInstance<LoginBonusDialogFragment>().firstOrNull()
        assertNotNull("no login bonus dialog among ${fragments(main.supportFragmentManager)}", dialog)
        dialog!!.dialog!!.findViewById<android.view.View>(R.id.button_reward).performClick()
        // Waits longer than the default twenty rounds, giving the ad's failed load time to reach
        // the error dialog.
        assertTrue(Ui.texts().toString(), Ui.waitFor(Ui.string(R.string.rewarded_ad_error_dialog_title), rounds = 30))
    }
}
