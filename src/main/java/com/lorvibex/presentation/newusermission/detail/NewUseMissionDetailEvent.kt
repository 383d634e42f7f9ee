/*
 * Lists the user actions the detail screen reports upward through its event callback.
 */
package com.lorvibex.presentation.newusermission.detail

sealed interface NewUseMissionDetailEvent {
    object RecommendButtonClicked : NewUseMissionDetailEvent
    object CloseButtonClicked : NewUseMissionDetailEvent
}
