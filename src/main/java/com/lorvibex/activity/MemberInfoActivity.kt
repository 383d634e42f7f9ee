/*
 * Hosts the account-settings screens as fragments in one container. It starts from the root
 * fragment tagged "MemberInfoFragment" and, as fragments call the listener methods, pushes
 * registration, password edit, reset and activation screens onto the back stack. After SNS
 * linking, email activation or a password update, it pops the whole back stack back to the root.
 * SNS linking and activation also store the login status, refresh the root's menu and broadcast a
 * login change. The password-update signal arrives from a view model observed in onCreate.
 * Activity results are forwarded to the root fragment, which is found by its tag.
 */
package com.lorvibex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.domain.service.UserService
import com.lorvibex.domain.value.LoginType
import com.lorvibex.fragments.member.MailRegistrationFragment
import com.lorvibex.fragments.member.MemberInfoFragment
import com.lorvibex.fragments.member.ResetPasswordFragment
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.menu.editpassword.EditPasswordFragment
import com.lorvibex.presentation.menu.editpassword.EditPasswordViewModel
import com.lorvibex.presentation.menu.mailactivation.MailActivationFragment
import com.lorvibex.receiver.LoginStatusChangeReceiver
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.ActivityUtils
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity class for setting up member
 */
@SupportOrientation
@AndroidEntryPoint
open class MemberInfoActivity : Hilt_MemberInfoActivity(),
    MemberInfoFragment.MemberInfoFragmentListener,
    MailRegistrationFragment.MailRegistrationFragmentListener,
    MailActivationFragment.MailActivationFragmentListener,
    ResetPasswordFragment.ResetPasswordFragmentListener {

    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onCreate with the injected factory. Its successfulUpdatePassword event drives
     * successfulUpdatePassword().
     */
    private lateinit var viewModel: EditPasswordViewModel
    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    /**
     * SNS連携が完了した際のコールバック
     */
    override fun successfulSNSRegistrationCallback(type: LoginType) {
        // Only TWITTER and APPLE save a status here. Any other LoginType still gets the toast, the
        // menu refresh and the pop to root.
        if (type == LoginType.TWITTER) {
            userService.saveLoginStatusForTwitter()
        } else if (type == LoginType.APPLE) {
            userService.saveLoginStatusForApple()
        }
        Toast.makeText(this, "SNS連携が完了しました。", Toast.LENGTH_SHORT).show()
        updateMenuState()
        popBackToRoot()
    }

    /**
     * 新メールアドレスの確認をされる際のコールバック
     */
    override fun activationCallback(email: String) {
        ActivityUtils.hideKeyboard(this)
        // The status is saved before updateMenuState, so the refresh and the login-change
        // broadcast both come after the stored change.
        userService.saveLoginStatusForEmail(email)
        Toast.makeText(this, "メールアドレスの登録が完了しました。", Toast.LENGTH_SHORT).show()
        updateMenuState()
        popBackToRoot()
    }

    override fun gotoMailRegistration() {
        val fragment = MailRegistrationFragment.newInstance()

        // Each goto method replaces the container and records an unnamed back-stack entry. Back or
        // popBackStack() returns one screen, and popBackToRoot clears them all.
        supportFragmentManager.beginTransaction().apply {
            addToBackStack(null)
            replace(R.id.frameLayout, fragment, null)
            commit()
        }
    }

    override fun gotoEditPassword() {
        val fragment = EditPasswordFragment.newInstance()

        supportFragmentManager.beginTransaction().apply {
            addToBackStack(null)
            replace(R.id.frameLayout, fragment, null)
            commit()
        }
    }

    /**
     * Not a listener override, so callers invoke it directly. The tracker module is set before the
     * reset screen is shown.
     */
    fun gotoResetPassword() {
        gtmScreenTracker.setModule(Module.ForgetPass)
        val fragment = ResetPasswordFragment.newInstance()

        supportFragmentManager.beginTransaction().apply {
            addToBackStack(null)
            replace(R.id.frameLayout, fragment, null)
            commit()
        }
    }

    override fun gotoActivation(email: String, password: String) {
        val fragment = MailActivationFragment.newInstance(email, password, false)

        supportFragmentManager.beginTransaction().apply {
            addToBackStack(null)
            replace(R.id.frameLayout, fragment, null)
            commit()
        }
    }

    override fun successfulResetPasswordCallback() {
        // Pops only the top entry, returning to whichever screen opened the reset.
        supportFragmentManager.popBackStack()
    }

    private fun popBackToRoot() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry at once, so
        // several pushed screens close together.
        supportFragmentManager
            .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * パスワード更新完了時の処理
     */
    fun successfulUpdatePassword() {
        Utility.showToast(this, getString(R.string.password_success_update_password), Toast.LENGTH_SHORT)
        popBackToRoot()
    }

    override fun closeMenu() {
        finish()
    }

    override fun popBackStack() {
        supportFragmentManager.popBackStack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uses the same tag the root fragment is added with in onCreate. If no fragment has that
        // tag, the result is dropped.
        supportFragmentManager.findFragmentByTag("MemberInfoFragment")?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_info)
        // Observed with the activity as lifecycle owner, so updates are delivered only while it is
        // active.
        viewModel = ViewModelProvider(this, viewModelFactory)[EditPasswordViewModel::class]

        viewModel.successfulUpdatePassword.observe(this) {
            successfulUpdatePassword()
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        // Skipped on recreation, because the fragment manager restores the existing root and
        // adding another would stack a duplicate.
        if (savedInstanceState == null) {
            // 最初に表示するfragmentを表示する
            addFragment(R.id.frameLayout, MemberInfoFragment.newInstance(), "MemberInfoFragment")
        }
    }

    private fun updateMenuState() {
        // The nullable cast skips the menu refresh when the root is missing, but the login-change
        // broadcast is still sent.
        val fragment = supportFragmentManager
            .findFragmentByTag("MemberInfoFragment") as MemberInfoFragment?
        fragment?.updateMenuState()
        LoginStatusChangeReceiver.sendLoginStatusChange(this)
    }

    companion object {
        const val TAG = "MemberInfoActivity"

        @JvmStatic
        fun start(activity: Activity) {
            val intent = activity.createIntent(AppDestination.MemberInfo)
            activity.startActivity(intent)
        }
    }
}
