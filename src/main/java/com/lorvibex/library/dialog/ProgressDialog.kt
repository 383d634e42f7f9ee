/*
 * Builds a non-cancelable plain Dialog from the shared progress layout and optionally fills in its
 * message text. The private constructor means callers must go through newInstance, which returns
 * the dialog without showing it.
 */
package com.lorvibex.library.dialog

import android.content.Context
import android.widget.TextView
import android.app.Dialog
import com.lorvibex.R

class ProgressDialog private constructor(context: Context) : Dialog(context) {
    companion object {
        @JvmStatic
        fun newInstance(context: Context): ProgressDialog = newInstance(context, null)

        @JvmStatic
        fun newInstance(context: Context, message: String?): ProgressDialog {
            val progressDialog = ProgressDialog(context)
            progressDialog.setContentView(R.layout.library_view_progress)

            // A null or empty message leaves the layout's default text as it is, and the safe call
            // skips the update if the view is not found.
            if (!message.isNullOrEmpty()) {
                progressDialog.findViewById<TextView>(R.id.text_message)
                    ?.text = message
            }
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)

            return progressDialog
        }
    }
}
