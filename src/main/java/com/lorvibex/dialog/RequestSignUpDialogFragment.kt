/*
 * Dialog asking the user to sign up now or later. Each way out (the positive button, the negative
 * button or a cancel) goes through saveShownTime. That records the shown time in UserService only
 * when show was called with calledFromTopScreen true. show adds the dialog under a fixed tag and
 * does nothing if a fragment with that tag is already found.
 */
package com.lorvibex.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.lorvibex.R
import com.lorvibex.activity.SignUpActivity
import com.lorvibex.domain.service.UserService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 会員登録を促すダイアログ。(会員登録または後で会員登録を選択するパターン)
 */
@AndroidEntryPoint
class RequestSignUpDialogFragment : Hilt_RequestSignUpDialogFragment() {

    @Inject
    lateinit var userService: UserService

    /**
     * A back press or outside tap ends up here. Button clicks call dismiss instead, which does not
     * trigger onCancel, so each exit saves the time once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        saveShownTime()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setTitle(R.string.request_sign_up_dialog_title)
            .setMessage(R.string.request_sign_up_dialog_description)
            .setPositiveButton(R.string.request_sign_up_dialog_sign_up_button) { _, _ ->
                saveShownTime()
                // The sign-up screen is started before the dialog is dismissed.
                startActivity(SignUpActivity.createIntent(requireActivity()))
                this.dismiss()
            }
            .setNegativeButton(R.string.request_sign_up_dialog_later_button) { _, _ ->
                saveShownTime()
                this.dismiss()
            }
            .create()
    }

    private fun saveShownTime() {
        // A missing flag reads as false, so nothing is saved.
        if (!requireArguments().getBoolean(CALLED_FROM_TOP_SCREEN, false)) return

        userService.saveRequestSignUpDialogShownMillis()
    }

    companion object {

        private const val TAG = "RequestSignUpDialogFragment"
        private const val CALLED_FROM_TOP_SCREEN = "called_from_top_screen"

        /**
         * 既にダイアログが表示されていれば、表示しない。
         *
         * @param calledFromTopScreen ホーム画面などのトップ画面から呼ばれる場合はtrue
         */
        fun show(fragmentManager: FragmentManager, calledFromTopScreen: Boolean) {
            if (fragmentManager.findFragmentByTag(TAG) != null) return

            fragmentManager.beginTransaction().apply {
                add(newInstance(calledFromTopScreen), TAG)
                commit()
            }
        }

        private fun newInstance(calledFromTopScreen: Boolean): RequestSignUpDialogFragment {
            return RequestSignUpDialogFragment().apply {
                arguments = bundleOf(CALLED_FROM_TOP_SCREEN to  calledFromTopScreen)
            }
        }
    }
}
