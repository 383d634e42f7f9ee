/*
 * Shows a short toast for a string resource id, using the application context instead of an
 * Activity.
 */
package com.lorvibex.presentation.common.utils

import android.content.Context
import android.widget.Toast
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ToastHelper @Inject constructor(@ApplicationContext private val context: Context) {

    fun show(messageId: Int) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show()
    }
}
