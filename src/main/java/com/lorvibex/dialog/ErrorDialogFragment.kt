/*
 * Builds an AlertDialog from arguments packed by newInstance, with a title, a message, an OK
 * button and an optional Cancel button. OK dismisses the dialog and then reports the stored int
 * tag to the host activity through DialogListener, which lets the host tell which dialog was
 * confirmed. Cancel only dismisses.
 */
package com.lorvibex.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.lorvibex.R

class ErrorDialogFragment : BaseDialogFragment() {

    private var listener: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // This throws when the fragment was created without arguments, so instances must come from
        // newInstance.
        val arguments = this.arguments!!
        // The second newInstance stores no tag, so getInt returns 0 and the callback receives 0.
        val tag = arguments.getInt(ARG_TAG)
        val title = arguments.getString(ARG_TITLE)
        val message = arguments.getString(ARG_MESSAGE)
        val oneButton = arguments.getBoolean(ARG_ONE_BUTTON)
        val cancelable = arguments.getBoolean(ARG_CANCELABLE)

        // 可能なら登録
        if (activity is DialogListener) {
            listener = activity as DialogListener
        }

        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                dismiss()
                listener?.errorDialogPositive(tag)
            }

        // When oneButton is false (the default), Cancel is added, and it dismisses without any
        // callback.
        if (!oneButton) {
            builder.setNegativeButton(R.string.cancel) { _, _ ->
                dismiss()
            }
        }

        return builder.create().also {
            // The cancelable argument governs only touches outside the dialog here.
            it.setCanceledOnTouchOutside(cancelable)
        }
    }

    interface DialogListener {
        fun errorDialogPositive(tag: Int)
    }

    companion object {

        private const val ARG_TAG = "tag"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_ONE_BUTTON = "one_button"
        private const val ARG_CANCELABLE = "cancelable"

        /**
         * JvmOverloads gives Java callers overloads that omit the trailing defaults. For example,
         * newInstance(1, title, msg) yields two buttons and cancels on an outside touch.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            tag: Int,
            title: String,
            message: String,
            oneButton: Boolean = false,
            cancelable: Boolean = true,
        ): ErrorDialogFragment {
            return ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TAG, tag)
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putBoolean(ARG_ONE_BUTTON, oneButton)
                    putBoolean(ARG_CANCELABLE, cancelable)
                }
            }
        }

        @JvmStatic
        fun newInstance(
            name: String?,
            message: String,
            oneButton: Boolean,
            cancelable: Boolean = true,
        ): ErrorDialogFragment {
            return ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null name becomes an empty title.
                    putString(ARG_TITLE, name.orEmpty())
                    putString(ARG_MESSAGE, message)
                    putBoolean(ARG_ONE_BUTTON, oneButton)
                    putBoolean(ARG_CANCELABLE, cancelable)
                }
            }
        }
    }
}
