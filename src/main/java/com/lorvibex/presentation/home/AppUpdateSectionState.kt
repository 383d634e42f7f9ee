/*
 * Tells whether the app update cell is hidden, or shown with its two callbacks.
 */
package com.lorvibex.presentation.home

import android.app.Activity

sealed class AppUpdateSectionState {
    object Invisible : AppUpdateSectionState()
    /**
     * Carries the same callback shapes that the `AppUpdate` constructor takes.
     */
    data class Visible(
        val onCloseButtonClicked: () -> Unit,
        val onDownloadButtonClicked: (activity: Activity) -> Boolean,
    ) : AppUpdateSectionState()
}
