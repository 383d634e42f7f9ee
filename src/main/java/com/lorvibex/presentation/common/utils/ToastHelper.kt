package com.lorvibex.presentation.common.utils

import android.content.Context
import android.widget.Toast

/**
 * Each call shows a new short toast from a string resource id.
 */
class ToastHelper(private val context: Context) {

    fun show(messageId: Int) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
    }
}
