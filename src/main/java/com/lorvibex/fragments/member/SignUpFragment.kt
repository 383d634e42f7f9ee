/*
 * Runs the sign-up screen, which offers two ways to register: by email address or through Sign in
 * with Apple. Both paths end in registerWithType, which sends one Retrofit request and sends the
 * outcome to the host through SignUpFragmentListener. A reply with an activation key leads to
 * activation; any other 200 reply counts as a finished registration. Error replies become a toast
 * or an error on the email field. For non-email types, a network failure goes to
 * SignUpViewModel.checkLoginState instead, and the loginStatus observer handles the result.
 * onCreate must obtain both view models before onViewCreated reads them, and mCall tracks the
 * single in-flight request so that onStop can cancel it.
 */
package com.lorvibex.fragments.member

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.lorvibex.R
import com.lorvibex.activity.WebViewActivity
import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.value.LoginType
import com.lorvibex.exception.AuthTypeException
import com.lorvibex.presentation.menu.LoginStatus
import com.lorvibex.presentation.menu.login.LoginActivity
import com.lorvibex.presentation.menu.signup.SignUpViewModel
import com.lorvibex.presentation.menu.siwa.SignInWithAppleViewModel
import com.lorvibex.presentation.menu.siwa.SiwaResult
import com.lorvibex.utils.LoadingBlockManager
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.applog.ActionEvent
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Email
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(), View.OnClickListener,
    Validator.ValidationListener {

    @Inject
    lateinit var crashlyticsService: CrashlyticsService

    @Inject
    lateinit var lorviBexApi: LorviBexApi

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    /**
     * Scoped to this fragment; onCreate sets it and onViewCreated reads it, so onCreate must run
     * first.
     */
    private lateinit var mSignUpViewModel: SignUpViewModel
    /**
     * Taken from the activity's ViewModelStore, so the Apple sign-in result LiveData is shared
     * with anything else that takes it from the same activity.
     */
    private lateinit var mSiwaViewModel: SignInWithAppleViewModel

    /**
     * The Saripaar Validator built in onViewCreated reads this annotation. validate() checks this
     * field's text and reports to onValidationSucceeded or onValidationFailed.
     */
    @Email(message = "不正なメールアドレスです")
    private lateinit var mEditMail: EditText

    private lateinit var textInputLayout: TextInputLayout

    private lateinit var mLoading: LoadingBlockManager

    /**
     * The host activity, set in onAttach and cleared in onDetach. Callers use safe calls, so a
     * callback that arrives after detach is dropped.
     */
    private var mListener: SignUpFragmentListener? = null

    /**
     * Non-null only from enqueue until its callback runs, because both callback paths reset it to
     * null.
     */
    private var mCall: Call<JsonObject>? = null

    private lateinit var mMailButton: Button
    private lateinit var validator: Validator
    private lateinit var mAppleLoginButton: View

    /**
     * The host activity must implement this interface; these are the only ways the fragment passes
     * navigation outward.
     */
    interface SignUpFragmentListener {
        fun successfulRegistrationCallback(type: LoginType, account: String?)
        fun gotoActivation(account: String, activationKey: String)
        fun closeSignUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener throws at once, so it fails
        // early instead of losing callbacks later.
        if (context is SignUpFragmentListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement SignUpFragmentListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mEditMail = view.findViewById(R.id.edit_register_email)
        textInputLayout = view.findViewById(R.id.register_email_layout)
        // Any edit clears the error shown under the field, whether it came from validation or from
        // the server.
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                textInputLayout.isErrorEnabled = false
            }
        })
        mMailButton = view.findViewById(R.id.button_signup_email)
        mMailButton.setOnClickListener(this)

        mAppleLoginButton = view.findViewById(R.id.button_signup_apple)
        mAppleLoginButton.setOnClickListener(this)

        // The consent text comes from an HTML string resource. A tap anywhere on the TextView
        // opens the terms through onClick.
        val gotoTermsTextView: TextView = view.findViewById<TextView>(R.id.signup_text_terms)!!
        gotoTermsTextView.text = Html.fromHtml(
            getString(R.string.string_consent_penpowers),
            Html.FROM_HTML_MODE_LEGACY
        )
        gotoTermsTextView.setOnClickListener(this)

        val gotoLogin: TextView = view.findViewById<TextView>(R.id.signup_text_login)!!
        // The login link is hidden for guest users and when the screen was opened from login
        // confirmation. requireArguments() throws if no arguments were set, so create the fragment
        // through newInstance.
        if (mSignUpViewModel.isGuestUser || requireArguments().getBoolean(
                ARGS_FROM_LOGIN_CONFIRMATION
            )
        ) {
            view.findViewById<View>(R.id.signup_text_login_any_account)!!.visibility =
                View.GONE
            gotoLogin.visibility = View.GONE
        } else {
            val signupLoginMsg = getString(R.string.signup_text_login_msg)
            val loginMsg = getString(R.string.signup_text_login_login_msg)
            // Finds where the login phrase sits inside the full message, and only that range turns
            // red. For example, message "Have an account? Log in" with phrase "Log in" gives loc
            // 17 and a span from 17 to 23.
            val loc = signupLoginMsg.indexOf(loginMsg)
            val styledSignupLoginMsg: SpannableStringBuilder =
                SpannableStringBuilder(signupLoginMsg)
            styledSignupLoginMsg.setSpan(
                ForegroundColorSpan(Color.RED), loc, loc + loginMsg.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
            gotoLogin.text = styledSignupLoginMsg
            gotoLogin.setOnClickListener(this)
        }

        // Validator(this) scans this fragment for annotated fields such as mEditMail.
        validator = Validator(this)
        validator.setValidationListener(this)

        // Every result first dismisses the Apple dialog and sends the Signup top screen event
        // again. Only Success continues, using its code as the account for registration.
        mSiwaViewModel.result.observe(viewLifecycleOwner) { siwaResult ->
            SignInWithAppleFragment.dismiss(childFragmentManager)
            gtmScreenTracker.send(Screen.Auth.Signup.Top())
            when (siwaResult) {
                is SiwaResult.Success -> {
                    registerWithApple(siwaResult.code)
                }

                is SiwaResult.Failure -> {
                    crashlyticsService.logException(
                        AuthTypeException(siwaResult.error.message).apply {
                            setAuthType("Siwa")
                        }
                    )
                    Utility.showToast(
                        context,
                        "Apple ログイン中にエラーが発生しました。",
                        Toast.LENGTH_SHORT
                    )
                }
                // A cancelled sign-in only closes the dialog, done above.
                SiwaResult.Cancel -> Unit
            }
        }
        // checkLoginState drives this status, both after a non-email network failure and on retry
        // from the error dialog. The loading block is closed before any branch runs.
        mSignUpViewModel.loginStatus.observe(viewLifecycleOwner) { loginStatus ->
            mLoading.close()
            when (loginStatus) {
                is LoginStatus.Registered -> {
                    successfulRegistrationCallback(
                        loginStatus.type,
                        null
                    )
                }

                is LoginStatus.Unregistered -> {
                    crashlyticsService.logException(loginStatus.cause)
                    showRegistrationErrorMessage(getString(R.string.api_error))
                }

                is LoginStatus.Error -> {
                    createLoginStatusErrorDialog(loginStatus)
                }

                else -> {
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed without choosing retry. Retry shows loading again and calls
     * checkLoginState with the same type and cause, which emits another loginStatus to the
     * observer above.
     */
    private fun createLoginStatusErrorDialog(status: LoginStatus.Error) {
        AlertDialog.Builder(requireActivity()).apply {
            setMessage(R.string.api_error)
            setCancelable(false)
            setPositiveButton(R.string.retry) { _, _ ->
                mLoading.show()
                mSignUpViewModel.checkLoginState(status.type, status.cause)
            }
        }.create().show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_member_signup,
        container, false
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared loading overlay; create() ties it to a button, show() and close() toggle it.
        mLoading = LoadingBlockManager.getInstance()

        mSiwaViewModel = requireActivity().viewModels<SignInWithAppleViewModel> {
            viewModelFactory
        }.value

        mSignUpViewModel = viewModels<SignUpViewModel> {
            viewModelFactory
        }.value
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_signup_email -> {
                ActionEvent.MailAddressClick("SignUp").log()
                // Registration does not start here. It starts only from onValidationSucceeded.
                validator.validate()

            }

            R.id.button_signup_apple -> {
                ActionEvent.SiwaClick("SignUp").log()
                gtmScreenTracker.setModule(Module.Siwa)
                performSignInWithApple()
            }

            R.id.signup_text_terms -> {
                gtmScreenTracker.setModule(Module.TermsOfUse)
                gotoTerms()
            }

            R.id.signup_text_login -> {
                // Finishing the activity after starting login means back does not return to this
                // sign-up screen.
                startActivity(LoginActivity.createIntent(requireActivity()))
                activity!!.finish()
            }

            else -> {
            }
        }
    }

    /**
     * Leaving the screen closes the overlay and cancels any pending request. For EMAIL, the
     * cancelled call reaches onFailure, and the isCanceled check there keeps the error toast from
     * showing.
     */
    override fun onStop() {
        super.onStop()

        mLoading.close()
        cancelRegistration()
    }

    override fun onDetach() {
        super.onDetach()

        mListener = null
    }

    override fun onValidationSucceeded() {
        gtmScreenTracker.setModule(Module.Email)
        // Attaches the loading overlay to the mail button. registerWithType then calls show().
        mLoading.create(context, mMailButton)
        registerEmail()
    }

    /**
     * Each error replaces the text set by the one before it, so only the last error in the list
     * stays on the field.
     */
    override fun onValidationFailed(list: List<ValidationError>) {
        list.forEach {
            textInputLayout.error = it.getCollatedErrorMessage(context)
            textInputLayout.isErrorEnabled = true
        }
    }

    /**
     * Null options are sent as empty strings, and the type is sent in its toString form.
     */
    private fun registerWithType(
        type: LoginType, account: String, option1: String?,
        option2: String?
    ) {
        mLoading.show()
        mCall = lorviBexApi.registrationWithType(
            type.toString(), account,
            option1.orEmpty(), option2.orEmpty()
        )
        mCall?.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>, response: Response<JsonObject>
            ) {
                mLoading.close()
                mCall = null

                // Only exactly 200 is treated as success. Any other status, including other 2xx
                // codes, goes to the error-body branch.
                if (response.raw().code == 200) {
                    val jsonObject = response.body()
                    // An activation_key in the body sends the account and key to the activation
                    // step. Without one, the registration counts as complete.
                    if (jsonObject!!.get("activation_key") != null) {
                        gotoActivation(
                            account,
                            jsonObject.get("activation_key").asString
                        )
                    } else {
                        successfulRegistrationCallback(type, account)
                    }
                } else {
                    try {
                        // Reads the error body as JSON and passes its "error" field to
                        // errorHandling. A body that cannot be read or parsed shows the generic
                        // api_error toast instead.
                        val jsonError: JSONObject =
                            JSONObject(response.errorBody()!!.string())
                        errorHandling(type, jsonError["error"].toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        showRegistrationErrorMessage(getString(R.string.api_error))
                    } catch (e: IOException) {
                        e.printStackTrace()
                        showRegistrationErrorMessage(getString(R.string.api_error))
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Email failures are reported here directly, unless the call was cancelled. Other
                // login types pass the throwable to the view model, whose loginStatus decides
                // between success, error toast, or retry dialog.
                if (type == LoginType.EMAIL) {
                    mLoading.close()
                    if (!call.isCanceled) {
                        crashlyticsService.logException(t)
                        showRegistrationErrorMessage("会員登録処理中にエラーが発生しました。")
                    }
                } else {
                    mSignUpViewModel.checkLoginState(type, t)
                }
                mCall = null
            }
        })
    }

    private fun showRegistrationErrorMessage(message: String) {
        Utility.showToast(context, message, Toast.LENGTH_SHORT)
    }

    /**
     * An already-registered code for EMAIL is shown on the input field and returns early. The
     * other known codes show a toast, and unknown codes show nothing.
     */
    private fun errorHandling(type: LoginType, errorCode: String) {
        var retMsg = ""
        when (errorCode) {
            "ALREADY_REGISTERED_ACCOUNT" -> if (type == LoginType.EMAIL) {
                textInputLayout.isErrorEnabled = true
                textInputLayout.error = "会員登録済のアカウントです"
                return
            } else {
                retMsg = "会員登録済のアカウントです。"
            }

            "ALREADY_REGISTERED_USER" -> retMsg = "他のアカウント情報で会員登録されています。"
            "INVALID_PARAMETER" -> retMsg = "会員登録処理中にエラーが発生しました。"
            else -> return
        }

        showRegistrationErrorMessage(retMsg)
    }

    private fun cancelRegistration() {
        // Retrofit then calls onFailure with isCanceled true.
        mCall?.cancel()
    }

    private fun registerEmail() {
        val input = mEditMail.text.toString()
        registerWithType(LoginType.EMAIL, input, null, null)
    }

    private fun registerWithApple(code: String) {
        // The Apple authorization code is sent as the account value, with the overlay tied to the
        // Apple button.
        mLoading.create(context, mAppleLoginButton)
        registerWithType(LoginType.APPLE, code, null, null)
    }

    private fun performSignInWithApple() {
        SignInWithAppleFragment.show(childFragmentManager)
    }

    private fun successfulRegistrationCallback(
        type: LoginType,
        account: String?
    ) {
        mListener?.successfulRegistrationCallback(type, account)
    }

    private fun gotoTerms() {
        WebViewActivity.start(
            requireContext(),
            getString(R.string.string_side_menu_terms_of_use),
            "https://static.comics.example/api/v1/home/terms.html",
            true
        )
    }

    private fun gotoActivation(account: String, activationKey: String) {
        mListener?.gotoActivation(account, activationKey)
    }

    companion object {
        private const val ARGS_FROM_LOGIN_CONFIRMATION = "ArgsFromLoginConfirmation"
        /**
         * Identifier for the host to use when adding or finding this fragment.
         */
        const val TAG: String = "SignUpFragment"

        @JvmStatic
        fun newInstance(isFromLoginConfirmation: Boolean?): SignUpFragment {
            return SignUpFragment().apply {
                val args: Bundle = Bundle()
                args.putBoolean(
                    ARGS_FROM_LOGIN_CONFIRMATION,
                    isFromLoginConfirmation!!
                )
                arguments = args
            }
        }
    }
}
