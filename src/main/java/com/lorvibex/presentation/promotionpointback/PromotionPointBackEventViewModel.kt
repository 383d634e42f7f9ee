/*
 * Gets a point-back event page's HTML from the repository. Any failure is logged and returned as
 * null, but cancellation is rethrown so that it still reaches the caller's coroutine.
 */
package com.lorvibex.presentation.promotionpointback

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.lorvibex.domain.repository.PromotionPointBackEventRepository
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

@HiltViewModel
class PromotionPointBackEventViewModel @Inject constructor(
    private val pointBackEventRepository: PromotionPointBackEventRepository,
) : ViewModel() {
    /**
     * ポイントバックイベントページのHTMLを取得する
     */
    suspend fun pointBackEventPage(pointBackEventId: Int): String? {
        return runCatching {
            pointBackEventRepository.pointBackEventPage(pointBackEventId)
        }.onFailure {
            // runCatching also catches CancellationException; rethrowing it stops a cancelled
            // scope from carrying on as if the fetch had simply failed.
            if (it is CancellationException) throw it
            Timber.e(it)
        }.getOrNull()
    }
}
