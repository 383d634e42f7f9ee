/*
 * Lists every action TakeoverScreen can report to its caller, as one sealed type.
 */
package com.lorvibex.presentation.menu.takeover

sealed interface TakeoverScreenEvent {
    /**
     * Carries the two entered codes as plain strings.
     */
    data class SubmitClicked(val takeoverCode: String, val userCode: String) : TakeoverScreenEvent
    data object DismissDialog : TakeoverScreenEvent
    data object NavigationIconClicked : TakeoverScreenEvent
    data object BackToMyPageClicked : TakeoverScreenEvent
    data object InquiryClicked : TakeoverScreenEvent
    data object UserReset : TakeoverScreenEvent
}
