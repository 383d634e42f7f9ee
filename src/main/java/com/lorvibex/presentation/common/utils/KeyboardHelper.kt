package com.lorvibex.presentation.common.utils

import android.app.Activity
import com.lorvibex.utils.ActivityUtils

/**
 * Hides the soft keyboard for the activity given at construction.
 */
class KeyboardHelper(private val activity: Activity) {

    fun hideSoftwareKeyboard() {
        ActivityUtils.hideKeyboard(activity)
    }
}
