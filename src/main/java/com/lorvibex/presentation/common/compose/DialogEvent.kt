/*
 * Names a dialog's outcomes: confirm click, dismiss click, dismiss request.
 */
package com.lorvibex.presentation.common.compose

enum class DialogEvent {
    CONFIRM_BUTTON_CLICKED,
    DISMISS_BUTTON_CLICKED,
    REQUEST_DISMISS,
}
