/*
 * Hosts the sign-up flow in android.R.id.content and acts as the listener for SignUpFragment,
 * MailRegistrationFragment and MailActivationFragment. When mail activation is needed,
 * gotoActivation swaps in MailActivationFragment on its own back-stack entry. Success by any route
 * ends in successfulRegistrationCallback, while closeSignUp finishes without setting a result.
 */
package com.lorvibex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lorvibex.domain.service.UserService
import com.lorvibex.domain.value.LoginType
import com.lorvibex.fragments.member.MailRegistrationFragment
import com.lorvibex.fragments.member.SignUpFragment
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.menu.mailactivation.MailActivationFragment
import com.lorvibex.receiver.LoginStatusChangeReceiver
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Member sign-up: SignUpFragment first (it opens Sign in with Apple itself), then mail activation.
 * A finished registration returns RESULT_OK to the caller.
 */
@AndroidEntryPoint
@SupportOrientation
open class SignUpActivity : Hilt_SignUpActivity(),
    SignUpFragment.SignUpFragmentListener,
    MailRegistrationFragment.MailRegistrationFragmentListener,
    MailActivationFragment.MailActivationFragmentListener {

    /**
     * Injected by the Hilt base class and read only in activationCallback.
     */
    @Inject
    lateinit var userService: UserService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            // False when the starting intent does not carry this extra.
            val fromLoginConfirmation = intent.getBooleanExtra(EXTRA_FROM_LOGIN_CONFIRMATION, false)
            addFragment(android.R.id.content, SignUpFragment.newInstance(fromLoginConfirmation), "SignUpFragment")
        }
    }

    /**
     * type and account are not read here. Every success path gets the same login broadcast, result
     * and finish.
     */
    override fun successfulRegistrationCallback(type: LoginType, account: String?) {
        LoginStatusChangeReceiver.sendLoginStatusChange(this)
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun gotoActivation(account: String, activationKey: String) {
        supportFragmentManager.beginTransaction().apply {
            // Thanks to the back-stack entry, Back or popBackStack returns to the sign-up page
            // instead of leaving the activity.
            addToBackStack(null)
            replace(android.R.id.content, MailActivationFragment.newInstance(account, activationKey, true), null)
            commit()
        }
    }

    override fun closeSignUp() {
        finish()
    }

    override fun activationCallback(mail: String) {
        // Saved before successfulRegistrationCallback sends the login status broadcast.
        userService.saveLoginStatusForEmail(mail)
        successfulRegistrationCallback(LoginType.EMAIL, mail)
    }

    override fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    companion object {
        /**
         * Intent extra key read in onCreate and passed on to SignUpFragment.newInstance.
         */
        private const val EXTRA_FROM_LOGIN_CONFIRMATION = "FromLoginConfirmation"

        @JvmStatic
        fun createIntent(activity: Activity): Intent = activity.createIntent(AppDestination.SignUp)
    }
}
