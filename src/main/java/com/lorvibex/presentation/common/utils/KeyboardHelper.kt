/*
 * Hides the soft keyboard by passing the injected Activity to ActivityUtils.hideKeyboard, so
 * callers never hold the Activity themselves.
 */
package com.lorvibex.presentation.common.utils

import android.app.Activity
import com.lorvibex.utils.ActivityUtils
import javax.inject.Inject

class KeyboardHelper @Inject constructor(private val activity: Activity) {

    fun hideSoftwareKeyboard() {
        ActivityUtils.hideKeyboard(activity)
    }
}
