/*
 * Shows a progress dialog as a DialogFragment registered under a fixed tag, so a repeated show
 * call is ignored while one is present. newInstance stores the message and cancelability in the
 * arguments bundle, and onCreateDialog reads them back. A user cancel is posted as a fragment
 * result under REQUEST_KEY, and setCancelListener turns that result into a plain callback. dismiss
 * looks the fragment up by the same tag.
 */
package com.lorvibex.library.dialog

import androidx.appcompat.app.AlertDialog.Builder
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.lorvibex.R
import androidx.core.os.bundleOf

class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext())
            .inflate(
                R.layout.library_view_progress,
                null,
                false
            )

        // The layout must contain text_message, otherwise this throws.
        val textMessage: TextView = view.findViewById<TextView>(R.id.text_message)!!
        textMessage.text = arguments?.getString(MESSAGE)

        val dialog = Builder(requireContext())
            .setView(view)
            .create()

        // If the arguments or the key are missing, the dialog is not cancelable. DialogFragment
        // applies this flag to the dialog, so onCancel can only fire when it is true.
        isCancelable = arguments?.getBoolean(CANCELABLE, false) ?: false
        return dialog
    }

    // キャンセルされたことを結果として通知する
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(CANCELED to true)
        )
    }

    companion object {
        private const val MESSAGE = "message"
        private const val CANCELABLE = "cancelable"
        private const val CANCELED = "canceled"
        private const val REQUEST_KEY = "ProgressDialogFragment"
        private const val TAG = "progress_dialog"

        fun show(fragmentManager: FragmentManager, message: String, cancelable: Boolean = false) {
            // 既に表示中なら何もしない
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            // showNow commits synchronously, so an immediate second show call already finds this
            // fragment by its tag.
            newInstance(message, cancelable).showNow(fragmentManager, TAG)
        }

        fun setCancelListener(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onCanceled: () -> Unit
        ) {
            // The listener is registered on the same FragmentManager that hosts the dialog, and
            // the result is delivered only while lifecycleOwner is at least STARTED.
            fragmentManager.setFragmentResultListener(REQUEST_KEY, lifecycleOwner) { _, bundle ->
                notifyCancel(onCanceled, REQUEST_KEY, bundle)
            }
        }

        // 通知を受け取るための橋渡し
        private fun notifyCancel(cancelable: () -> Unit, request: String, bundle: Bundle) {
            if (bundle.getBoolean(CANCELED, false)) {
                cancelable()
            }
        }

        fun dismiss(fragmentManager: FragmentManager) {
            val dialog = fragmentManager.findFragmentByTag(TAG) as? ProgressDialogFragment
            // If no fragment has the tag, nothing happens; dismissAllowingStateLoss also works
            // after state has been saved.
            dialog?.dismissAllowingStateLoss()
        }

        fun newInstance(message: String, cancelable: Boolean): ProgressDialogFragment {
            val fragment = ProgressDialogFragment()
            fragment.arguments = bundleOf(
                MESSAGE to message,
                CANCELABLE to cancelable
            )
            return fragment
        }
    }
}
