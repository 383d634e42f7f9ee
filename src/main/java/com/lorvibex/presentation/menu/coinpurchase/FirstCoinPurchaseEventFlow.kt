/*
 * Turns the first-purchase event into null once first-time-only display is done; otherwise passes
 * it through.
 */
package com.lorvibex.presentation.menu.coinpurchase

private suspend fun firstCoinPurchaseEventFlow(
    isFirstTimeOnlyDisplayDone: Boolean,
    event: CoinPurchaseViewModel.FirstCoinPurchaseEvent?,
): CoinPurchaseViewModel.FirstCoinPurchaseEvent? {
    return if (isFirstTimeOnlyDisplayDone) null else event
}
