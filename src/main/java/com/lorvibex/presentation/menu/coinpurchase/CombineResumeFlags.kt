/*
 * Pairs the two first-time-only flags, display-done first and help-shown second.
 */
package com.lorvibex.presentation.menu.coinpurchase

private suspend fun combineResumeFlags(
    isFirstTimeOnlyDisplayDone: Boolean,
    isFirstTimeOnlyHelpShowDone: Boolean,
): Pair<Boolean, Boolean> {
    return isFirstTimeOnlyDisplayDone to isFirstTimeOnlyHelpShowDone
}
