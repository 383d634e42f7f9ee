package com.lorvibex.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ProgressBar

/**
 * A full-screen, non-cancelable progress dialog that blocks input while a request runs. create()
 * binds it to a screen and the view that started the request; show() and close() toggle it, and the
 * view is disabled while it shows.
 */
class LoadingBlockManager private constructor() {

    private var dialog: Dialog? = null
    private var anchor: View? = null

    fun create(context: Context?, view: View?) {
        close()
        anchor = view
        dialog = context?.let {
            Dialog(it).apply {
                setCancelable(false)
                setContentView(ProgressBar(it))
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    fun show() {
        anchor?.isEnabled = false
        dialog?.takeUnless { it.isShowing }?.show()
    }

    fun close() {
        anchor?.isEnabled = true
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    companion object {
        private val instance = LoadingBlockManager()

        @JvmStatic
        fun getInstance(): LoadingBlockManager = instance
    }
}
