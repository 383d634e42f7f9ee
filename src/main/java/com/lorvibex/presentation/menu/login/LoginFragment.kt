/*
 * Runs the login screen: an email and password form checked by annotation-based validation, plus
 * Twitter and Apple sign-in buttons that open child sign-in fragments. A login tap goes through
 * the validator, whose success callback sends the credentials to the activity-scoped
 * LoginViewModel. An Apple result comes back through SignInWithAppleViewModel and is forwarded as
 * an authorization code to the same view model. The view model's loading, success and error
 * LiveData then drive the blocking indicator, toasts, analytics and the host callback. The host
 * activity must implement LoginFragmentListener, and onAttach enforces this.
 */
package com.lorvibex.presentation.menu.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.lorvibex.R
import com.lorvibex.domain.exception.LoginException
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.value.LoginType
import com.lorvibex.exception.AuthTypeException
import com.lorvibex.fragments.member.SignInWithAppleFragment
import com.lorvibex.presentation.menu.login.twitter.SignInWithTwitterFragment
import com.lorvibex.presentation.menu.siwa.SignInWithAppleViewModel
import com.lorvibex.presentation.menu.siwa.SiwaResult
import com.lorvibex.utils.LoadingBlockManager
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.analytics.Screen
import com.lorvibex.utils.applog.ActionEvent
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Email
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), View.OnClickListener, Validator.ValidationListener {
    companion object {
        fun newInstance() = LoginFragment()
    }

    private var loginFragmentListener: LoginFragmentListener? = null
    private val validator: Validator by lazy(LazyThreadSafetyMode.NONE) { Validator(this) }
    private lateinit var mailTextInputLayout: TextInputLayout

    @Email(message = "メールアドレスを入力してください")
    private lateinit var editMail: EditText
    private lateinit var passwordTextInputLayout: TextInputLayout

    @NotEmpty(message = "パスワードを入力してください")
    private lateinit var editPassword: EditText
    private lateinit var loginButton: Button
    private lateinit var twitterLoginButton: View
    private lateinit var appleLoginButton: View

    /**
     * Obtained from getInstance(). create() anchors it to a specific button before a request, and
     * viewModel.loading decides when it is shown or closed.
     */
    private val loading: LoadingBlockManager = LoadingBlockManager.getInstance()

    interface LoginFragmentListener {
        fun gotoResetPassword()
        fun successfulLoginCallback()
    }

    private fun gotoResetPassword() {
        loginFragmentListener?.gotoResetPassword()
    }

    @Inject
    lateinit var gtmEventTracker: GtmEventTracker

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    @Inject
    lateinit var crashlyticsService: CrashlyticsService

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both view models are scoped to the host activity, so they outlive a view recreation of this
     * fragment. They must not be touched before injection sets viewModelFactory.
     */
    private val viewModel: LoginViewModel by activityViewModels { viewModelFactory }
    private val siwaViewModel: SignInWithAppleViewModel by activityViewModels { viewModelFactory }

    /**
     * Only three LoginException codes get specific text. Any other code makes the inner when yield
     * null, and any other Throwable makes the outer one null, so the elvis falls back to the
     * generic message. For example, an IOException shows the generic error toast.
     */
    private fun handleError(error: Throwable) {
        val message = when (error) {
            is LoginException -> {
                when (error.error) {
                    LoginException.Error.MISSING_PARAMETER -> "メールアドレスかパスワードが未入力です。"
                    LoginException.Error.INVALID_PARAMETER -> "ログインできませんでした。"
                    LoginException.Error.INVALID_ACCOUNT -> "不正なユーザです。"
                    else -> null
                }
            }
            else -> null
        } ?: "ログイン中にエラーが発生しました。"

        showErrorMessage(message)
    }

    /**
     * The indicator is anchored to the Apple button here but only appears once viewModel.loading
     * emits true.
     */
    private fun loginWithApple(code: String) {
        loading.create(context, appleLoginButton)
        viewModel.loginByApple(code)
    }

    private fun performAppleLogin() {
        SignInWithAppleFragment.show(childFragmentManager)
    }

    private fun performTwitterLogin() {
        SignInWithTwitterFragment.show(childFragmentManager)
    }

    private fun showErrorMessage(message: String) {
        Utility.showToast(context, message, Toast.LENGTH_SHORT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here means a host without the interface fails at attach time instead of
        // silently ignoring navigation and login callbacks.
        loginFragmentListener =
            if (context is LoginFragmentListener) context else throw RuntimeException("$context must implement LoginFragmentListener")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.login_button -> {
                ActionEvent.MailAddressClick("Login").log()
                // This does not log in directly. validate() runs the annotated rules and then
                // calls either onValidationFailed or onValidationSucceeded, which works only
                // because onViewCreated registered this fragment as the listener.
                validator.validate()
            }

            R.id.twitter_login -> {
                ActionEvent.TwitterClick("Login").log()
                gtmScreenTracker.setModule(Module.Twitter)
                performTwitterLogin()
            }

            R.id.login_link_password_reset -> {
                gtmScreenTracker.setModule(Module.ForgetPass)
                gotoResetPassword()
            }

            R.id.appleid_login -> {
                ActionEvent.SiwaClick("Login").log()
                gtmScreenTracker.setModule(Module.Siwa)
                performAppleLogin()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the detached host from receiving gotoResetPassword or
        // successfulLoginCallback, and the safe calls turn those into no-ops.
        loginFragmentListener = null
    }

    override fun onStart() {
        super.onStart()
        requireActivity().setTitle(R.string.menu_login)
    }

    override fun onValidationFailed(errors: List<ValidationError>) {
        errors.forEach { error ->
            val view = error.view
            val message = error.getCollatedErrorMessage(context)
            // Views are matched by reference against the two annotated fields. An error on any
            // other view falls back to a long toast.
            when (view) {
                editMail -> {
                    mailTextInputLayout.isErrorEnabled = true
                    mailTextInputLayout.error = message
                }

                editPassword -> {
                    passwordTextInputLayout.isErrorEnabled = true
                    passwordTextInputLayout.error = message
                }

                else -> {
                    Utility.showToast(context, message, Toast.LENGTH_LONG)
                }
            }
        }
    }

    override fun onValidationSucceeded() {
        gtmScreenTracker.setModule(Module.Login)
        // Anchoring the indicator to the login button happens before the request, so it is ready
        // when the view model reports loading.
        loading.create(context, loginButton)
        val mailAddress = editMail.text.toString()
        val password = editPassword.text.toString()
        viewModel.loginByEmail(mailAddress, password)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editMail = view.findViewById(R.id.login_edit_mail)
        editPassword = view.findViewById(R.id.login_edit_password)
        mailTextInputLayout = view.findViewById(R.id.mail_address_textInputLayout)
        // Any edit disables the error display, so a message set by onValidationFailed disappears
        // as soon as the user starts correcting that field.
        mailTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mailTextInputLayout.isErrorEnabled = false
            }
        })
        passwordTextInputLayout = view.findViewById(R.id.password_textInputLayout)
        passwordTextInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                passwordTextInputLayout.isErrorEnabled = false
            }
        })
        loginButton = view.findViewById(R.id.login_button)
        loginButton.setOnClickListener(this)
        twitterLoginButton = view.findViewById(R.id.twitter_login)
        twitterLoginButton.setOnClickListener(this)
        appleLoginButton = view.findViewById(R.id.appleid_login)
        appleLoginButton.setOnClickListener(this)
        view.findViewById<View>(R.id.login_link_password_reset)!!.setOnClickListener(this)
        // Registering the listener here, in the same method that sets the click listeners, means
        // it is in place before any login tap can call validate().
        validator.setValidationListener(this)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Every
        // result closes the Apple sign-in fragment and resends the login screen event, and Cancel
        // does nothing beyond that.
        siwaViewModel.result.observe(viewLifecycleOwner) { result ->
            SignInWithAppleFragment.dismiss(childFragmentManager)
            gtmScreenTracker.send(Screen.Auth.Login.Top())
            when (result) {
                is SiwaResult.Success -> loginWithApple(result.code)

                is SiwaResult.Failure -> {
                    // The failure message is wrapped in an exception tagged with the "Siwa" auth
                    // type so crash reports show which sign-in path failed.
                    val e = AuthTypeException(result.error.message)
                    e.setAuthType("Siwa")
                    crashlyticsService.logException(e)
                    Utility.showToast(context, "Apple ログイン中にエラーが発生しました。", Toast.LENGTH_SHORT)
                }

                SiwaResult.Cancel -> {}
            }
        }

        with(viewModel) {
            // The view model's loading state drives the fragment's blocking loading indicator
            loading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) this@LoginFragment.loading.show() else this@LoginFragment.loading.close()
            }
            successLogin.observe(viewLifecycleOwner, Observer {
                // A null emission is ignored, so only a real LoginType triggers the toast, the
                // login analytics event and the host callback.
                it ?: return@Observer
                val loginType: LoginType = it
                Utility.showToast(context, "ログイン完了しました。", Toast.LENGTH_SHORT)
                gtmEventTracker.send(Event.Login(loginType))
                loginFragmentListener?.successfulLoginCallback()
            })
            error.observe(viewLifecycleOwner, Observer {
                val error = it ?: return@Observer
                // Every error first dismisses the Twitter sign-in fragment and then shows the
                // message chosen by handleError, whichever login path produced it.
                SignInWithTwitterFragment.dismiss(childFragmentManager)
                handleError(error)
            })
        }
    }
}
