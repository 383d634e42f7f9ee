/*
 * Lists the error cases the daily bonus dialog can show. Only RetryableError carries data: a call
 * date string and a call count.
 */
package com.lorvibex.presentation.dailybonus

sealed class DailyBonusDialogMessage {
    object UnAvailableError : DailyBonusDialogMessage()
    object InValidDateError : DailyBonusDialogMessage()
    object LotteryError : DailyBonusDialogMessage()
    data class RetryableError(
        val dateOfCall: String,
        val numberOfCall: Int,
    ) : DailyBonusDialogMessage()

    object GrantItemError : DailyBonusDialogMessage()
}
