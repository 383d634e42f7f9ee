/*
 * Shows an error message that cannot be retried for a failed login bonus reward, with the text
 * chosen by a Type enum. show stores the type's ordinal in the arguments. onCreateDialog maps that
 * ordinal back to a Type and builds an alert that cannot be cancelled, with one button that only
 * closes it.
 */
package com.lorvibex.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.lorvibex.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginBonusRewardErrorDialogFragment : Hilt_LoginBonusRewardErrorDialogFragment() {

    companion object {
        private const val TAG = "LoginBonusRewardErrorDialogFragment"
        private const val ARG_TYPE = "type"

        fun show(fragmentManager: FragmentManager, type: Type) {
            LoginBonusRewardErrorDialogFragment().apply {
                // The type is saved as its ordinal, so reordering the entries changes which
                // message a saved argument maps to.
                arguments = bundleOf(
                    ARG_TYPE to type.ordinal,
                )
            }.show(fragmentManager, TAG)
        }
    }

    enum class Type(
        val messageResId: Int,
    ) {
        NON_RETRYABLE(R.string.error_unexpected_for_reward),

        ALREADY_RECEIVED(R.string.dialog_login_bonus_reward_error_message_already_received);

        companion object {
            /**
             * Returns null for any ordinal outside the entries, for example 2 or -1.
             */
            fun fromOrdinal(ordinal: Int): Type? {
                return entries.getOrNull(ordinal)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An ordinal with no matching Type falls back to the base class dialog.
        val type = requireArguments().getInt(ARG_TYPE)
            .let(Type::fromOrdinal)
            ?: return super.onCreateDialog(savedInstanceState)

        return AlertDialog.Builder(activity)
            .setMessage(type.messageResId)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_yes, null)
            .create()
    }
}
