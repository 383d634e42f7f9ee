/*
 * Stores the latest first-coin-purchase event, null included, in the view model's flow.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent

internal suspend fun FreemiumComicDetailViewModel.collectFirstCoinPurchaseEvent(event: PromotionFirstCoinPurchaseEvent?) {
    firstCoinPurchaseEventStateFlow.value = event
}
