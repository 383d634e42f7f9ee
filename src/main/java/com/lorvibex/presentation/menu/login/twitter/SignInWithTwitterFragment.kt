/*
 * Shows the Twitter sign-in layout as a dialog fragment found by its TAG. show adds it only when
 * nothing is attached under that tag, and dismiss closes whatever instance holds it. Hilt injects
 * viewModelFactory, and getViewModelFactoryOf exposes it statically to Java callers.
 */
package com.lorvibex.presentation.menu.login.twitter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Twitter sign-in dialog LoginFragment opens and, on any login error, dismisses.
 */
@AndroidEntryPoint
class SignInWithTwitterFragment : Hilt_SignInWithTwitterFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_sign_in_with_twitter, container, false)

    companion object {
        private const val TAG = "SignInWithTwitterFragment"

        // The field is lateinit, so reading it before injection throws
        // UninitializedPropertyAccessException.
        @JvmStatic
        fun getViewModelFactoryOf(fragment: SignInWithTwitterFragment): ViewModelProvider.Factory =
            fragment.viewModelFactory

        fun show(fragmentManager: FragmentManager) {
            // One dialog at a time under this tag.
            if (null != fragmentManager.findFragmentByTag(TAG)) return
            SignInWithTwitterFragment().show(fragmentManager, TAG)
        }

        // dismissAllowingStateLoss lets this run even after the host has saved its state. When no
        // fragment is found, the call does nothing.
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? SignInWithTwitterFragment)?.dismissAllowingStateLoss()
        }
    }
}
