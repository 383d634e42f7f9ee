package com.lorvibex.presentation.promotionpointback

import androidx.lifecycle.ViewModel
import com.lorvibex.domain.repository.PromotionPointBackEventRepository
import timber.log.Timber

class PromotionPointBackEventViewModel(
    private val pointBackEventRepository: PromotionPointBackEventRepository,
) : ViewModel() {
    /**
     * ポイントバックイベントページのHTMLを取得する
     */
    suspend fun pointBackEventPage(pointBackEventId: Int): String? {
        // Repository failures are logged and become null, so callers cannot tell them apart from a
        // missing page.
        return runCatching {
            pointBackEventRepository.pointBackEventPage(pointBackEventId)
        }.onFailure {
            Timber.e(it)
        }.getOrNull()
    }
}
