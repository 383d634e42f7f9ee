/*
 * Closed set of takeover error dialogs, each case a stateless singleton.
 */
package com.lorvibex.presentation.menu.takeover

sealed interface TakeoverDialogEvent {
    data object InputError: TakeoverDialogEvent
    data object AlreadyTakenOverError: TakeoverDialogEvent
    data object GeneralError: TakeoverDialogEvent
}
