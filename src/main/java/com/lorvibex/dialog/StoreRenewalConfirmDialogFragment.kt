/*
 * Renewal confirmation dialog with a single OK button that dismisses it.
 */
package com.lorvibex.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.lorvibex.R

class StoreRenewalConfirmDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setTitle(R.string.store_renewal_confirm_title)
            .setMessage(R.string.store_renewal_confirm_message)
            .setCancelable(false)
            .setPositiveButton(R.string.com_ok) { _, _ -> dismiss() }
            .create()
            .apply {
                // Applied to the created dialog after the builder's setCancelable(false), so an
                // outside tap still closes it.
                setCanceledOnTouchOutside(true)
            }
    }

    companion object {

        fun newInstance(): StoreRenewalConfirmDialogFragment = StoreRenewalConfirmDialogFragment()
    }
}
