/*
 * Lets the user enter an activation code and a new password, checks both on the device, and hands
 * the result to the host screen. A Saripaar Validator reads the annotated editCode and
 * editPassword fields and reports to the view model, which is its validation listener. The
 * fragment then observes three LiveData streams from the view model: success, validation failures
 * and server errors. Failures become errors under a field or toasts. Success goes to the host
 * through MailActivationFragmentListener.
 */
package com.lorvibex.presentation.menu.mailactivation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.lorvibex.R
import com.lorvibex.data.entity.AccountActivationErrorEntity
import com.lorvibex.databinding.FragmentMailActivationBinding
import com.lorvibex.domain.exception.RegistrationAccountActivationBadRequestException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.utils.Utility
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Length
import com.mobsandgeeks.saripaar.annotation.Password
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MailActivationFragment : Hilt_MailActivationFragment() {

    /**
     * The host Context implements this interface. If it does not, onAttach leaves listener null
     * and both callbacks are skipped without error.
     */
    interface MailActivationFragmentListener {
        fun activationCallback(mail: String)
        fun popBackStack()
    }

    companion object {
        private const val ARG_ACTIVATION_KEY = "activationKey"
        private const val ARG_EMAIL = "email"
        private const val ARG_FROM_SIGN_UP = "fromSignUp"

        /**
         * Use this to create the fragment, because onViewCreated calls requireArguments and throws
         * if no Bundle was set.
         */
        @JvmStatic
        fun newInstance(email: String, activationKey: String, fromSignUp: Boolean) =
            MailActivationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EMAIL, email)
                    putString(ARG_ACTIVATION_KEY, activationKey)
                    putBoolean(ARG_FROM_SIGN_UP, fromSignUp)
                }
            }
    }

    /**
     * Hilt injects this by onAttach, so it is ready when onCreate first touches the lazy
     * viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentMailActivationBinding

    /**
     * This is null when the host does not implement the interface, or after onDetach. Every call
     * goes through ?., so those calls do nothing.
     */
    private var listener: MailActivationFragmentListener? = null

    /**
     * A missing argument gives an empty string, not null. The fragment uses this only on the main
     * thread, hence LazyThreadSafetyMode.NONE.
     */
    private val email: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARG_EMAIL).orEmpty()
    }

    /**
     * This is copied into the view model in onCreate, before any view exists.
     */
    private val activationKey: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(ARG_ACTIVATION_KEY).orEmpty()
    }

    private val viewModel: MailActivationViewModel by viewModels { viewModelFactory }

    // password入力内容に不備がある場合のメッセージ表示に使用される
    @Password(min = 8, scheme = Password.Scheme.ALPHA_NUMERIC, messageResId = R.string.activation_password_error)
    private lateinit var editPassword: EditText

    // 認証code入力内容に不備がある場合のメッセージ表示に使用される
    @Length(min = 6, max = 6, messageResId = R.string.authentication_code_error_enter_all)
    private lateinit var editCode: EditText

    // 入力内容の検証用object
    private val validator: Validator by lazy(LazyThreadSafetyMode.NONE) {
        // The Validator is built on first use, in onCreateView. It reads the annotated fields of
        // this fragment, so editCode and editPassword must be assigned before a validation runs.
        // Results go to the view model, not here.
        Validator(this).apply { setValidationListener(viewModel) }
    }

    /**
     * Any edit hides the field's error text and its reserved space. If the layout has no EditText,
     * no watcher is added.
     */
    private fun addTextWatcherToEditText(textInputLayout: TextInputLayout) {
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                // setErrorEnabled(false)で空の領域も含めて非表示にする。
                textInputLayout.isErrorEnabled = false
            }
        })
    }

    /**
     * Only two exception types are handled; any other is ignored. Code-mismatch and
     * invalid-password errors stay on screen under their field. Expired code and unregistered
     * account show a toast and leave through popBackStack. Invalid parameters show a toast only.
     */
    private fun errorHandling(e: Throwable) {
        when (e) {
            is UnauthorizedUserException -> Utility.factoryReset(requireActivity())
            is RegistrationAccountActivationBadRequestException -> {
                when (e.error.error) {
                    AccountActivationErrorEntity.Error.ACTIVATION_CODE_NOT_MATCH -> {
                        binding.codeTextInputLayout.isErrorEnabled = true
                        binding.codeTextInputLayout.error = getString(R.string.activation_code_not_match)
                    }
                    AccountActivationErrorEntity.Error.EXPIRE_ACTIVATION_CODE -> {
                        Toast.makeText(context, getString(R.string.activation_expire_activation_code), Toast.LENGTH_SHORT)
                            .show()
                        listener?.popBackStack()
                    }
                    AccountActivationErrorEntity.Error.INVALID_PASSWORD -> {
                        binding.passwordTextInputLayout.isErrorEnabled = true
                        binding.passwordTextInputLayout.error = getString(R.string.activation_password_invalid)
                    }
                    AccountActivationErrorEntity.Error.INVALID_PARAMETER -> {
                        Toast.makeText(context, getString(R.string.activation_invalid_params), Toast.LENGTH_SHORT)
                            .show()
                    }
                    AccountActivationErrorEntity.Error.NOT_REGISTERED_ACCOUNT -> {
                        Toast.makeText(context, getString(R.string.activation_not_register_account), Toast.LENGTH_SHORT)
                            .show()
                        listener?.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Each error is routed to a field by comparing its view with the annotated fields. If one
     * field has several errors, the last one written is the one shown.
     */
    private fun onValidationFailed(errors: List<ValidationError>) {
        errors.forEach { error: ValidationError ->
            val view = error.view
            val message = error.getCollatedErrorMessage(context)

            if (view == editCode) {
                binding.codeTextInputLayout.isErrorEnabled = true
                binding.codeTextInputLayout.error = message
            } else if (view == editPassword) {
                binding.passwordTextInputLayout.isErrorEnabled = true
                binding.passwordTextInputLayout.error = message
            } else {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The Unit value carries no data. Only the email from the arguments is passed on.
     */
    private fun successfulActivationCallback(unit: Unit) {
        listener?.activationCallback(email)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing ClassCastException when the host lacks the
        // interface.
        listener = context as? MailActivationFragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is registered as a lifecycle observer here, and it gets the key from the
        // arguments every time the fragment is created.
        lifecycle.addObserver(viewModel)

        viewModel.activationKey = activationKey
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout receives both the view model and the validator as binding variables.
        binding = FragmentMailActivationBinding.inflate(inflater, container, false).apply {
            viewmodel = viewModel
            validator = this@MailActivationFragment.validator
        }
        // These lateinit fields must be set here, before any validation, because the Validator
        // reads them.
        editCode = binding.editCode
        editPassword = binding.editPassword

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // サインアップからの遷移かどうかでボタンテキストを切り替える
        val fromSignUp = requireArguments().getBoolean(ARG_FROM_SIGN_UP, false)
        // When fromSignUp is true the button shows activation_button_text; otherwise it shows
        // activation_button_text_to_homepage. A missing key counts as false.
        when (fromSignUp) {
            true -> R.string.activation_button_text
            false -> R.string.activation_button_text_to_homepage
        }
            .also { binding.buttonActivation.setText(it) }

        addTextWatcherToEditText(binding.codeTextInputLayout)
        addTextWatcherToEditText(binding.passwordTextInputLayout)

        // nullの通知は無視する
        viewModel.successfulActivation.observe(viewLifecycleOwner, Observer { unit ->
            if (unit != null) successfulActivationCallback(unit)
        })

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed while
        // the fragment lives on.
        viewModel.validationFailed.observe(viewLifecycleOwner, Observer { errors ->
            if (errors != null) onValidationFailed(errors)
        })

        viewModel.error.observe(viewLifecycleOwner, Observer { e ->
            if (e != null) errorHandling(e)
        })
    }
}
