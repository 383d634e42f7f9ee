/*
 * By default there is no pending dialog and no unauthorized-user error.
 */
package com.lorvibex.presentation.dailybonus

data class DailyBonusEventState(
    val dialogMessage: DailyBonusDialogMessage? = null,
    val unauthorizedUserError: Boolean = false,
)
