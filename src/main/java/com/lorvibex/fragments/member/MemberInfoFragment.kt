/*
 * Shows which sign-in methods the current account has linked (email, Twitter, Apple) and lets the
 * user add an email address, change the password or link Apple. Clicks go through onClick either
 * to the host activity's listener or, for Apple, to a SignInWithAppleFragment dialog whose outcome
 * arrives through the activity-scoped SignInWithAppleViewModel. A successful Apple result starts a
 * Retrofit registration call held in mCall. Network failures for non-email types go to
 * MemberInfoViewModel, whose loginStatus observer closes the loading overlay and reports success,
 * shows an error toast or offers a retry dialog. Menu state is rebuilt from UserService on every
 * resume, and any pending call is cancelled on stop.
 */
package com.lorvibex.fragments.member

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.domain.service.UserService
import com.lorvibex.domain.value.LoginType
import com.lorvibex.helper.MailAddressMaskHelper
import com.lorvibex.presentation.menu.LoginStatus
import com.lorvibex.presentation.menu.member.MemberInfoViewModel
import com.lorvibex.presentation.menu.siwa.SignInWithAppleViewModel
import com.lorvibex.presentation.menu.siwa.SiwaResult
import com.lorvibex.utils.LoadingBlockManager
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.applog.ActionEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The host activity must implement MemberInfoFragmentListener, or onAttach throws and the fragment
 * cannot be attached.
 */
@AndroidEntryPoint
class MemberInfoFragment : Hilt_MemberInfoFragment(), View.OnClickListener {

    /**
     * Set in onAttach and cleared in onDetach; every use goes through ?. so a navigation or
     * success callback arriving after detach is dropped rather than crashing.
     */
    private var mListener: MemberInfoFragmentListener? = null
    /**
     * A single shared loading overlay; this fragment shows it around registration and closes it on
     * response, on failure, on each loginStatus update and in onStop.
     */
    private lateinit var mLoading: LoadingBlockManager
    private lateinit var registeredMailAddressTextView: TextView
    private lateinit var mailRegistrationStatusTextView: TextView
    private lateinit var snsHelpMessageTextView: TextView
    private lateinit var menuMailRegistration: View
    private lateinit var menuTwitterLogin: TextView
    private lateinit var menuAppleLogin: TextView
    private lateinit var menuEditPassword: TextView
    /**
     * The registration request in flight; non-null only between enqueue and its callback, which
     * lets onStop cancel it.
     */
    private var mCall: Call<JsonObject>? = null

    @Inject
    lateinit var lorviBexApi: LorviBexApi
    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var mailAddressMaskHelper: MailAddressMaskHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mSiwaViewModel: SignInWithAppleViewModel
    private lateinit var mMemberInfoViewModel: MemberInfoViewModel

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    interface MemberInfoFragmentListener {
        fun closeMenu()
        fun gotoMailRegistration()
        fun gotoEditPassword()
        fun successfulSNSRegistrationCallback(type: LoginType)
    }

    companion object {

        @JvmStatic
        fun newInstance(): MemberInfoFragment {
            return MemberInfoFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoading = LoadingBlockManager.getInstance()

        // Activity scope gives this fragment the same instance as anything else in the activity,
        // so a result posted from the child sign-in dialog reaches this observer.
        mSiwaViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SignInWithAppleViewModel::class.java]
        // Fragment scope: login-state checks and their loginStatus results belong only to this
        // screen.
        mMemberInfoViewModel = ViewModelProvider(this, viewModelFactory)[MemberInfoViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_member_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        menuMailRegistration = view.findViewById(R.id.user_info_mail_registration)
        menuMailRegistration.setOnClickListener(this)
        mailRegistrationStatusTextView = view.findViewById(R.id.mail_registration)
        registeredMailAddressTextView = view.findViewById(R.id.registered_mail_address)
        menuTwitterLogin = view.findViewById(R.id.user_info_twitter_register)
        menuAppleLogin = view.findViewById(R.id.user_info_apple_register)
        menuAppleLogin.setOnClickListener(this)
        menuEditPassword = view.findViewById(R.id.user_info_edit_pass)
        menuEditPassword.setOnClickListener(this)
        snsHelpMessageTextView = view.findViewById(R.id.sns_information)

        // Every outcome, including Cancel, first dismisses the sign-in dialog and re-sends the
        // member top screen to analytics, since the user is back on this screen.
        mSiwaViewModel.result.observe(viewLifecycleOwner) { result ->
            SignInWithAppleFragment.dismiss(childFragmentManager)
            gtmScreenTracker.send(Screen.Member.Top())
            when (result) {
                is SiwaResult.Success -> {
                    registerWithApple(result.code)
                }
                is SiwaResult.Failure -> {
                    showErrorMessage("Apple ログイン中にエラーが発生しました。")
                }
                // A cancelled sign-in only closes the dialog, done above.
                SiwaResult.Cancel -> Unit
            }
        }

        // The overlay is closed before branching because both the registration path and the retry
        // dialog show it before asking the view model to check the login state.
        mMemberInfoViewModel.loginStatus.observe(viewLifecycleOwner) { status ->
            mLoading.close()
            when (status) {
                is LoginStatus.Registered -> {
                    successfulRegistrationCallback(status.type)
                }
                is LoginStatus.Unregistered -> {
                    showRegistrationErrorMessage()
                }
                is LoginStatus.Error -> {
                    createLoginStatusErrorDialog(status)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so links or an email address added on other screens appear when
        // the user comes back.
        updateMenuState()
    }

    override fun onStart() {
        super.onStart()
        requireActivity().setTitle(R.string.menu_member_info)
    }

    override fun onStop() {
        super.onStop()
        mLoading.close()
        // Cancelling makes Retrofit call onFailure with isCanceled true; for EMAIL that suppresses
        // the toast, while other types still go to checkLoginState.
        cancelRegistration()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MemberInfoFragmentListener) {
            mListener = context
        } else {
            // Fails fast at attach time instead of leaving mListener null for the whole fragment
            // lifetime.
            throw RuntimeException(context.toString() + " must implement MemberInfoFragmentListener")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.user_info_mail_registration -> {
                ActionEvent.MailAddressClick("MemberInfo").log()
                gtmScreenTracker.setModule(Module.RegisterEmail)
                gotoMailRegistration()
            }
            R.id.user_info_edit_pass -> {
                ActionEvent.ResetPasswordClick("MemberInfo").log()
                gtmScreenTracker.setModule(Module.ChangePass)
                gotoEditPassword()
            }
            R.id.user_info_apple_register -> {
                ActionEvent.SiwaClick("MemberInfo").log()
                gtmScreenTracker.setModule(Module.LinkSiwa)
                performSignInWithApple()
            }
            else -> return
        }
    }
    /**
     * Email linked: the row shows the re-registration label, is disabled, shows the masked address
     * and reveals the password row. Otherwise the password row is GONE and the address is cleared.
     * The Twitter row appears only when linked, and then disabled. The Apple row is always visible
     * and only switches its label and enabled state.
     */
    fun updateMenuState() {
        if (userService.isLoggedInWithEmail()) {
            mailRegistrationStatusTextView.setText(R.string.mail_reregistration)
            menuMailRegistration.isEnabled = false
            registeredMailAddressTextView.text = mailAddressMaskHelper.execute(userService.getRegisteredMailAddress())
            menuEditPassword.visibility = View.VISIBLE
        } else {
            mailRegistrationStatusTextView.setText(R.string.mail_new_registration)
            menuMailRegistration.isEnabled = true
            registeredMailAddressTextView.text = null
            menuEditPassword.visibility = View.GONE
        }

        if (userService.isLoggedInWithTwitter()) {
            menuTwitterLogin.setText(R.string.twitter_registered)
            menuTwitterLogin.isEnabled = false
            menuTwitterLogin.visibility = View.VISIBLE
        } else {
            menuTwitterLogin.visibility = View.GONE
        }

        if (userService.isLoggedInWithApple()) {
            menuAppleLogin.setText(R.string.apple_registered)
            menuAppleLogin.isEnabled = false
        } else {
            menuAppleLogin.setText(R.string.apple_register)
            menuAppleLogin.isEnabled = true
        }
    }

    private fun gotoMailRegistration() {
        mListener?.gotoMailRegistration()
    }

    private fun gotoEditPassword() {
        mListener?.gotoEditPassword()
    }

    private fun performSignInWithApple() {
        SignInWithAppleFragment.show(childFragmentManager)
    }

    private fun registerWithType(type: LoginType, code: String, token: String?, tokenSecret: String?) {
        mLoading.show()
        // Null token and tokenSecret are sent as empty strings through orEmpty; the Apple path
        // passes null for both, so both go out empty.
        mCall = lorviBexApi.registrationWithType(type.toString(), code, token.orEmpty(), tokenSecret.orEmpty())
        mCall?.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                mLoading.close()
                mCall = null

                // Only exactly 200 counts as success; for example a 201 or a 409 both end in the
                // generic error toast.
                if (response.code() == 200) {
                    successfulRegistrationCallback(type)
                } else {
                    showRegistrationErrorMessage()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // EMAIL failures are handled here with a toast unless the call was cancelled.
                // Other types defer to the view model, whose loginStatus result is handled by the
                // observer set up in onViewCreated.
                if (type == LoginType.EMAIL) {
                    mLoading.close()
                    if (!call.isCanceled) {
                        showRegistrationErrorMessage()
                    }
                } else {
                    // Other login types let the view model check the login state
                    mMemberInfoViewModel.checkLoginState(type, t)
                }
                // Cleared in both branches so a later onStop does not cancel a call that has
                // already finished.
                mCall = null
            }
        })
    }

    private fun createLoginStatusErrorDialog(error: LoginStatus.Error) {
        // Not cancelable, so the user can only leave it through Retry. Retry shows the overlay
        // again and re-runs the check with the original type and cause, and the loginStatus
        // observer closes the overlay once a status is posted.
        AlertDialog.Builder(requireActivity())
            .setMessage(R.string.error_try_login_again)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { dialogInterface, _ ->
                mLoading.show()
                mMemberInfoViewModel.checkLoginState(error.type, error.cause)
            }.create().show()
    }

    private fun registerWithApple(code: String) {
        // Prepares the overlay with the Apple row as its anchor view before registerWithType calls
        // show.
        mLoading.create(context, menuAppleLogin)
        registerWithType(LoginType.APPLE, code, null, null)
    }

    private fun cancelRegistration() {
        mCall?.cancel()
    }

    private fun successfulRegistrationCallback(type: LoginType) {
        // Success for both direct 200 responses and Registered status ends here; the host decides
        // what happens next.
        mListener?.successfulSNSRegistrationCallback(type)
    }

    private fun showErrorMessage(message: String) {
        // Short toast shared by the Apple sign-in failure path and the generic registration error.
        Utility.showToast(context, message, Toast.LENGTH_SHORT)
    }

    private fun showRegistrationErrorMessage() {
        showErrorMessage("SNS連携の処理中にエラーが発生しました。")
    }
}
