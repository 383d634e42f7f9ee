/*
 * Shows an error alert for a failed login bonus reward request, offering retry or cancel. show
 * passes a uuid through the arguments, and onCreateDialog reads it back. On retry, the uuid goes
 * to requestLoginBonusReward on the activity-scoped MainViewModel, which the injected factory
 * creates if needed. Cancel has a null listener, so it only closes the alert.
 */
package com.lorvibex.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.lorvibex.R
import com.lorvibex.helper.ViewModelFactory
import com.lorvibex.presentation.main.MainViewModel
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginBonusRewardRetryableErrorDialogFragment : Hilt_LoginBonusRewardRetryableErrorDialogFragment() {

    companion object {
        private const val TAG = "LoginBonusRewardRetryableErrorDialogFragment"
        private const val ARG_UUID = "uuid"

        fun show(fragmentManager: FragmentManager, uuid: String) {
            LoginBonusRewardRetryableErrorDialogFragment().apply {
                arguments = bundleOf(
                    ARG_UUID to uuid,
                )
            }.show(fragmentManager, TAG)
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: MainViewModel by activityViewModels {
        viewModelFactory
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing uuid becomes an empty string, which is still sent on retry.
        val uuid = requireArguments().getString(ARG_UUID).orEmpty()
        // Because the alert cannot be cancelled, back presses and outside taps do not close it;
        // only the two buttons do.
        return AlertDialog.Builder(activity)
            .setMessage(R.string.error_unexpected)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_retry) { dialog, which ->
                viewModel.requestLoginBonusReward(uuid)
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }
}
