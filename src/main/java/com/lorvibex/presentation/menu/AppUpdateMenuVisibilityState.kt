/*
 * Two states: Invisible carries nothing, while Visible carries a function taking an Activity and
 * returning a Boolean.
 */
package com.lorvibex.presentation.menu

import android.app.Activity

sealed class AppUpdateMenuVisibilityState {
    object Invisible : AppUpdateMenuVisibilityState()
    class Visible(val startImmediateUpdate: (Activity) -> Boolean) :
        AppUpdateMenuVisibilityState()
}
