/*
 * Lets a member change their password by collecting the current, new and confirmation passwords
 * and checking them on the device with Saripaar annotations before the ViewModel acts on them. The
 * validator reports its outcome to the activity-scoped EditPasswordViewModel as its listener. The
 * fragment observes that ViewModel's validationFailed and error streams and routes each problem to
 * the matching TextInputLayout, a toast, or a reset. The binding receives the activity, ViewModel
 * and validator so the layout can reach them, and typing in a field hides that field's error.
 */
package com.lorvibex.presentation.menu.editpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.lorvibex.R
import com.lorvibex.activity.MemberInfoActivity
import com.lorvibex.data.entity.EditPasswordBadRequestErrorEntity
import com.lorvibex.databinding.FragmentEditPasswordBinding
import com.lorvibex.domain.exception.EditPasswordBadRequestException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.utils.Utility
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Password
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditPasswordFragment : Hilt_EditPasswordFragment() {
    // region field

    private val validator: Validator by lazy(LazyThreadSafetyMode.NONE) {
        val validator = Validator(this)
        validator.setValidationListener(viewModel)
        validator
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs on first access, which is in onCreate, after Hilt has injected
     * viewModelFactory; the instance is shared with the host activity.
     */
    private val viewModel: EditPasswordViewModel by activityViewModels { viewModelFactory }

    // endregion

    // region NotifyFields

    private lateinit var binding: FragmentEditPasswordBinding

    /**
     * These fields are assigned only in onCreateView, so validation can run only once the view
     * exists.
     */
    @NotEmpty(
        messageResId = R.string.current_password_not_empty_error_message
    )
    private lateinit var currentPassword: EditText

    /**
     * Requires at least 8 characters with both letters and digits: "abcdefgh" fails, "abcd1234"
     * passes.
     */
    @Password(
        min = 8,
        scheme = Password.Scheme.ALPHA_NUMERIC,
        messageResId = R.string.new_password_error_message
    )
    private lateinit var newPassword: EditText

    @ConfirmPassword(
        messageResId = R.string.confirmation_new_password_error_message
    )
    private lateinit var confirmationPassword: EditText

    // endregion

    // region creation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel receives this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentEditPasswordBinding.inflate(inflater, container, false)
        // This cast requires the host to be MemberInfoActivity; any other host throws
        // ClassCastException.
        binding.activity = requireActivity() as MemberInfoActivity
        binding.viewmodel = viewModel
        binding.validator = validator
        // Keeping the bound instances lets onValidationFailed match error.view against them by
        // identity.
        this.currentPassword = binding.currentPassword
        this.newPassword = binding.newPassword
        this.confirmationPassword = binding.confirmationPassword
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The title is set on each start, so it is restored whenever the fragment becomes visible
        // again.
        requireActivity().setTitle(R.string.edit_password_activity_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each watcher clears the error on its own layout only.
        addTextWatcherToEditText(binding.currentPasswordTextInputLayout)
        addTextWatcherToEditText(binding.newPasswordTextInputLayout)
        addTextWatcherToEditText(binding.confirmationNewPasswordTextInputLayout)

        // Observing with viewLifecycleOwner ties the observers to the view, and null values are
        // ignored.
        viewModel.validationFailed.observe(viewLifecycleOwner) {
            val errors = it ?: return@observe
            onValidationFailed(errors)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            val error = it ?: return@observe
            handleError(error)
        }
    }

    // endregion

    // region logic

    private fun onValidationFailed(errors: List<ValidationError>) {
        // Each error goes to the layout of the view it belongs to; errors on any other view fall
        // through to a long toast.
        errors.forEach { error ->
            val view = error.view
            val message = error.getCollatedErrorMessage(context)
            when (view) {
                currentPassword -> {
                    binding.currentPasswordTextInputLayout.error = message
                    binding.currentPasswordTextInputLayout.isErrorEnabled = true
                }

                newPassword -> {
                    binding.newPasswordTextInputLayout.error = message
                    binding.newPasswordTextInputLayout.isErrorEnabled = true
                }

                confirmationPassword -> {
                    binding.confirmationNewPasswordTextInputLayout.error = message
                    binding.confirmationNewPasswordTextInputLayout.isErrorEnabled = true
                }

                else -> {
                    Utility.showToast(context, message, Toast.LENGTH_LONG)
                }
            }
        }
    }

    private fun handleError(e: Throwable) {
        // Exception types other than these two are ignored.
        when (e) {
            is UnauthorizedUserException -> {
                Utility.factoryReset(requireActivity())
            }

            is EditPasswordBadRequestException -> {
                // The server names the rejected input: PASSWORD marks the current password,
                // NEW_PASSWORD marks the new one, and PARAMETER has no single field, so it is
                // shown as a toast.
                when (e.error.error) {
                    EditPasswordBadRequestErrorEntity.Error.PASSWORD -> {
                        binding.currentPasswordTextInputLayout.isErrorEnabled = true
                        binding.currentPasswordTextInputLayout.error = getString(R.string.current_password_invalid_error_message)
                    }

                    EditPasswordBadRequestErrorEntity.Error.NEW_PASSWORD -> {
                        binding.newPasswordTextInputLayout.isErrorEnabled = true
                        binding.newPasswordTextInputLayout.error = getString(R.string.new_password_error_message)
                    }

                    EditPasswordBadRequestErrorEntity.Error.PARAMETER -> {
                        Utility.showToast(context, getString(R.string.new_password_invalid_format_error_message), Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

    // endregion

    companion object {
        /**
         * The watcher captures only the layout, not the fragment. A layout without an EditText
         * gets no watcher, and every text change, including one made from code, hides the error.
         */
        private fun addTextWatcherToEditText(textInputLayout: TextInputLayout) {
            textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    textInputLayout.isErrorEnabled = false
                }
            })
        }

        // region factory

        @JvmStatic
        fun newInstance(): EditPasswordFragment {
            // Takes no arguments, so the fragment needs no Bundle.
            return EditPasswordFragment()
        }

        // endregion
    }
}
