/*
 * Asks the view model's point-back repository about entry for this title's promotion event,
 * passing the event id, which may be null, and the title key; a null response or null result
 * yields false.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity

internal class PromotionPointBackEventAvailability(
    private val viewModel: FreemiumComicDetailViewModel,
    private val entity: FreemiumBookTitleDetailEntity,
) {
    suspend operator fun invoke(hasReadUrl: Boolean): Boolean {
        val result = viewModel.promotionPointBackEventRepository.checkPointBackEventEntry(
            entity.promotionPointBackEvent?.id,
            entity.key,
        )?.result ?: false
        return result
    }
}
