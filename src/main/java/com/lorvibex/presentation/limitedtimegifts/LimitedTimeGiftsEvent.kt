/*
 * Actions that the gifts dialogs report to their handler through the viewEvent callback.
 */
package com.lorvibex.presentation.limitedtimegifts

sealed interface LimitedTimeGiftsEvent {
    object OnDismissDialog : LimitedTimeGiftsEvent

    object OnRetry : LimitedTimeGiftsEvent

    object OnReceiveClicked : LimitedTimeGiftsEvent

    object UnauthorizedUser : LimitedTimeGiftsEvent

    object OnFinished : LimitedTimeGiftsEvent
}
