/*
 * Sets up in-app update UI on an activity and forwards its results.
 */
package com.lorvibex.inappupdates

import android.app.Activity

interface InAppUpdateUiHelper {
    fun setup(activity: Activity)
    fun onActivityResult(requestCode: Int, resultCode: Int)
}
