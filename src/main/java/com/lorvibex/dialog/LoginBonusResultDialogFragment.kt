/*
 * Shows a login bonus result dialog from a layout and reports its closing to the parent fragment
 * manager as a fragment result under REQUEST_KEY. show uses a tag check to avoid adding a second
 * copy. In onCreateDialog, a tap on the background and a tap on the close button both send the
 * same result and then dismiss.
 */
package com.lorvibex.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.lorvibex.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginBonusResultDialogFragment : Hilt_LoginBonusResultDialogFragment() {
    companion object {
        private const val TAG = "LoginBonusResultDialogFragment"
        /**
         * This key is public so a caller can register a result listener with it on the same
         * fragment manager.
         */
        const val REQUEST_KEY = "LoginBonusResultDialogFragment_ok"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            fragmentManager.beginTransaction()
                .add(LoginBonusResultDialogFragment(), TAG)
                .commit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog(R.layout.fragment_login_bonus_result_dialog).apply {
            // Making the inner panel clickable keeps taps on it from counting as background taps.
            findViewById<LinearLayout>(R.id.view_dialog)!!.isClickable = true
            findViewById<ConstraintLayout>(R.id.constraint)!!.setOnClickListener {
                // The result carries no data. The empty bundle only signals that the dialog
                // closed, and it is sent before dismissing.
                parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle(0))
                dismissAllowingStateLoss()
            }
            findViewById<TextView>(R.id.button_close)!!.setOnClickListener {
                parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle(0))
                dismissAllowingStateLoss()
            }
        }
    }
}
