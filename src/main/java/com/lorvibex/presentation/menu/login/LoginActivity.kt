/*
 * Runs login as a stack of fragments in one container: a confirmation fragment first, then
 * LoginFragment after acceptance, then a reset-password fragment, each later step pushed on the
 * back stack. The activity implements all three fragments' listener interfaces, so they drive
 * navigation by calling back into it. A successful login broadcasts a status change and finishes
 * with RESULT_OK, which LoginConfirmationActivity watches for under REQUEST_CODE. The
 * storage-permission helper is invoked on every resume.
 */
package com.lorvibex.presentation.menu.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.lorvibex.R
import com.lorvibex.activity.RequestStoragePermissionActivity
import com.lorvibex.fragments.member.ResetPasswordFragment
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.receiver.LoginStatusChangeReceiver
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class LoginActivity : Hilt_LoginActivity(),
    LoginConfirmationFragment.LoginConfirmationFragmentListener,
    LoginFragment.LoginFragmentListener,
    ResetPasswordFragment.ResetPasswordFragmentListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)

        // The !! throws if the layout has no app_toolbar.
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.app_toolbar)!!
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finishOnClick(it) }

        // Adding only into an empty container lets recreation keep the restored fragment and back
        // stack.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.fragment_container,
                    LoginConfirmationFragment.newInstance(),
                )
            }.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the permission activity itself.
        requestPermissionIfNeeded()
    }

    private fun requestPermissionIfNeeded() {
        RequestStoragePermissionActivity.startIfNeeded(
            context = this,
        )
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    companion object {
        /**
         * LoginConfirmationActivity starts this screen with this code and finishes itself when it
         * comes back with RESULT_OK.
         */
        const val REQUEST_CODE: Int = 20001

        @JvmStatic
        fun createIntent(activity: Activity): Intent {
            return activity.createIntent(AppDestination.Login)
        }
    }

    override fun acceptLoginWarning() {
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            // The "LoginFragment" tag is what onActivityResult looks up, so the two strings must
            // stay equal.
            replace(R.id.fragment_container, LoginFragment.newInstance(), "LoginFragment")
            addToBackStack(null)
        }.commit()
    }

    override fun closeLoginConfirmation() {
        finish()
    }

    /**
     * Every result is forwarded to the fragment tagged LoginFragment; when that fragment is not
     * present the result is handled by nothing else.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentByTag("LoginFragment")
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The result is set before finish so the starting activity receives RESULT_OK.
     */
    override fun successfulLoginCallback() {
        LoginStatusChangeReceiver.sendLoginStatusChange(this)

        setResult(RESULT_OK)
        finish()
    }

    override fun gotoResetPassword() {
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(R.id.fragment_container, ResetPasswordFragment.newInstance(), null)
            addToBackStack(null)
        }.commit()
    }

    override fun successfulResetPasswordCallback() {
        // Pops the reset-password entry, showing LoginFragment again.
        supportFragmentManager.popBackStack()
    }
}
