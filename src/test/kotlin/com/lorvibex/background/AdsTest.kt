package com.lorvibex.background

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorvibex.R
import com.lorvibex.databinding.FragmentGenreGeneralBinding
import com.lorvibex.dialog.LoginBonusDialogFragment
import com.lorvibex.presentation.home.genrefeature.GenreGeneralFragment
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Ads start with the app (AdsInitializer through the ad SDK stand-in, which fills no slot): the login bonus's rewarded
 * ad loads nothing and takes the code's own failure path, an error dialog on Main, without crashing.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun loginBonusRewardedAdWithNoFillShowsTheErrorDialog() {
        val main = AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java) as FragmentActivity
        AppHost.idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<GenreGeneralFragment>().single()
        val fab = DataBindingUtil.findBinding<FragmentGenreGeneralBinding>(home.requireView())!!.loginBonusFab.root
        assertTrue(fab.isShown)
        fab.performClick()
        AppHost.idle()
        val dialog = home.childFragmentManager.fragments.filterIsInstance<LoginBonusDialogFragment>().single() as DialogFragment
        dialog.dialog!!.findViewById<android.view.View>(R.id.button_reward).performClick()
        AppHost.idle()

        val texts = AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), main.getString(R.string.rewarded_ad_error_dialog_message, "NO_FILL") in texts)
        assertFalse(main.isFinishing)
    }
}
