/*
 * Tells a frozen user which action was refused. show stores the Type's ordinal in the arguments
 * under a fixed tag, and onCreateDialog maps it back to a Type and shows that type's message. The
 * positive button and cancelling both finish the host activity, while the negative button opens
 * MainActivity at the feedback route.
 */
package com.lorvibex.dialog

import com.lorvibex.helper.MainActivityRouting
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.lorvibex.R
import com.lorvibex.presentation.main.MainActivity

class FrozenUserErrorDialogFragment : BaseDialogFragment() {

    enum class Type(@StringRes val stringResId: Int) {
        PURCHASE_COIN(R.string.purchase_error_coin_in_freeze),
        RECEIVE_PRESENT(R.string.receive_error_present_in_freeze),
        READ_BOOK(R.string.read_basic_error_book_in_freeze),
        DOWNLOAD_BOOK(R.string.download_error_book_in_freeze),
        SEND_COMMENT(R.string.error_comment_in_freeze),
        REPORT_COMMENT(R.string.error_report_in_freeze),
        EXCHANGE_ITEM(R.string.error_item_in_freeze),
        GET_SP_MEDAL(R.string.error_sp_medal_in_freeze);

        companion object {
            /**
             * The lookup is by ordinal, so reordering the constants changes which message a stored
             * index maps to, and an out-of-range index gives null.
             */
            fun fromIndex(index: Int): Type? = values().firstOrNull { it.ordinal == index }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val frozenType = requireArguments().getInt(FROZEN_TYPE).let {
            Type.fromIndex(it)
        } ?: return super.onCreateDialog(savedInstanceState)
        return AlertDialog.Builder(activity)
            .setMessage(frozenType.stringResId)
            .setPositiveButton(R.string.freeze_positive_button) { _, _ ->
                activity?.finish()
            }
            .setNegativeButton(R.string.freeze_negative_button) { _, _ ->
                MainActivity.start(requireActivity(), MainActivityRouting.URL_MENU_FEEDBACK)
            }.create()
    }

    /**
     * Cancelling the dialog, for example with back, ends the activity just like the positive
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        activity?.finish()
    }

    companion object {
        private const val FROZEN_TYPE = "FrozenType"
        private const val TAG = "FrozenUserDialog"

        fun show(
            fragmentManager: FragmentManager,
            type: Type
        ) {
            val dialog = FrozenUserErrorDialogFragment().apply {
                arguments = bundleOf(
                    FROZEN_TYPE to type.ordinal
                )
            }
            // Because the TAG is fixed, BaseDialogFragment.show ignores the call while another of
            // these dialogs is attached.
            dialog.show(fragmentManager, TAG)
        }
    }
}
