/*
 * Enumerates four dialog kinds, with no values or behaviour attached.
 */
package com.lorvibex.presentation.bonusmedal.receive

enum class DialogType {
    UNAVAILABLE,
    RECEIVE_CONFIRM,
    RECEIVE_SUCCESS,
    RECEIVE_FAILED
}
