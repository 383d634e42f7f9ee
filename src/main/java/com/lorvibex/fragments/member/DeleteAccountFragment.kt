/*
 * Hosts a Compose account-deletion screen inside a Hilt-injected fragment by passing four fragment
 * methods into AccountDeletionScreen as callbacks. These callbacks open the feedback page in a web
 * view, restart through the splash activity to reset the user, pop the back stack, and send an
 * analytics event.
 */
package com.lorvibex.fragments.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.lorvibex.R
import com.lorvibex.activity.WebViewActivity
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.splash.SplashActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * アカウント削除フラグメント
 */
@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    /**
     * Hilt fills this in when the fragment attaches. Because it is lateinit, reading it before
     * then throws.
     */
    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    companion object {
        /**
         * ファクトリーメソッド
         */
        @JvmStatic
        fun newInstance(): DeleteAccountFragment = DeleteAccountFragment()
    }

    /**
     * 戻るボタンクリック時の処理
     */
    private fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // composition follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LorviBexTheme {
                    // The callbacks are passed by position, so their order must match the
                    // parameter order of AccountDeletionScreen.
                    AccountDeletionScreen(
                        ::openFeedback,
                        ::resetUser,
                        ::navigateBack,
                        ::sendDeleteAccountEvent,
                    )
                }
            }
        }
    }

    private fun openFeedback() {
        WebViewActivity.start(
            requireContext(),
            getString(R.string.title_inquiry),
            "https://static.comics.example/api/v1/home/feedback.html",
            true,
        )
    }

    private fun resetUser() {
        SplashActivity.startForResetUser(requireActivity())
    }

    private fun sendDeleteAccountEvent() {
        gtmEventTracker.send(Event.UserInteraction.Menu.DeleteAccount())
    }
}
