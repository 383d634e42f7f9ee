/*
 * Immutable takeover screen state that defaults to Idle, with both flags false and no dialog.
 */
package com.lorvibex.presentation.menu.takeover

data class TakeoverUiState(
    val status: TakeoverStatus = TakeoverStatus.Idle,
    val isAccepting: Boolean = false,
    val isUserReset: Boolean = false,
    val dialogEvent: TakeoverDialogEvent? = null,
) {
    /**
     * Only Idle and Loading show it; every other status hides it.
     */
    val isShowNavigationIcon: Boolean
        get() = status == TakeoverStatus.Idle || status == TakeoverStatus.Loading
}
