/*
 * Gates an action behind login by first showing CoinPurchaseConfirmationFragment, whose listener
 * calls choose login, sign-up or guest. Login and sign-up start other activities for a result, and
 * either one returning RESULT_OK makes this activity finish with RESULT_OK as well. The guest path
 * swaps in a guest confirmation fragment, then marks the user as guest through UserService and
 * shows a dialog; cancelling or confirming that dialog also finishes with RESULT_OK. A caller that
 * used startForResult therefore sees RESULT_OK after a login, a sign-up or a guest choice.
 */
package com.lorvibex.presentation.menu.login

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.lorvibex.R
import com.lorvibex.activity.SignUpActivity
import com.lorvibex.domain.service.UserService
import com.lorvibex.fragments.member.CoinPurchaseConfirmationFragment
import com.lorvibex.fragments.member.GuestUserConfirmationFragment
import com.lorvibex.fragments.member.GuestUserDialogFragment
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class LoginConfirmationActivity :
    Hilt_LoginConfirmationActivity(),
    CoinPurchaseConfirmationFragment.CoinPurchaseConfirmationFragmentListener,
    GuestUserConfirmationFragment.GuestUserConfirmationFragmentListener,
    GuestUserDialogFragment.Callback {

    /**
     * Injected by Hilt during super.onCreate, so it can be used from then on.
     */
    @Inject
    lateinit var userService: UserService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login_confirmation)

        val toolbar: Toolbar = findViewById<Toolbar>(R.id.app_toolbar)!!
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finishOnClick(it) }

        // Adding only into an empty container keeps the restored fragment after recreation.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.fragment_container,
                    CoinPurchaseConfirmationFragment.newInstance(),
                )
            }.commit()
        }
    }

    override fun openLoginView() {
        // The reply is matched in onActivityResult by LoginActivity.REQUEST_CODE.
        startActivityForResult(LoginActivity.createIntent(this), LoginActivity.REQUEST_CODE)
    }

    override fun openSignUpView() {
        // The literal request code 20000 must match the first branch in onActivityResult, or a
        // finished sign-up will not close this screen.
        startActivityForResult(SignUpActivity.createIntent(this).apply {
            putExtra("FromLoginConfirmation", true)
        }, 20000)
    }

    override fun openGuestLoginConfirmationView() {
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(R.id.fragment_container, GuestUserConfirmationFragment.newInstance())
            addToBackStack(null)
        }.commit()
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    companion object {
        /**
         * Callers match the result of startForResult against this code.
         */
        const val REQUEST_CODE: Int = 20002

        @JvmStatic
        fun startForResult(
            activity: Activity,
        ) {
            activity.startActivityForResult(
                activity.createIntent(AppDestination.LoginConfirmation),
                REQUEST_CODE,
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and non-OK results are ignored, leaving this screen open so the user
        // can choose again.
        when (requestCode) {
            20000, LoginActivity.REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun acceptGuestUser() {
        // The user is marked as guest before the dialog appears, so both ways of closing the
        // dialog finish with guest status already set.
        userService.setUserAsGuest()
        GuestUserDialogFragment().show(supportFragmentManager, "alert")
    }

    /**
     * Cancelling the dialog still counts as success for the caller, the same as the positive
     * button.
     */
    override fun onCancelDialog() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        setResult(RESULT_OK)
        finish()
    }
}
