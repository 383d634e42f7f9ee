/*
 * Shows the first-time-only coin only when the pair's first value is true and its second is false.
 */
package com.lorvibex.presentation.menu.coinpurchase

private suspend fun CoinPurchaseViewModel.updateShouldShowFirstTimeOnlyCoin(
    pair: Pair<Boolean, Boolean>,
) {
    shouldShowFirstTimeOnlyCoin.value = pair.first && !pair.second
}
