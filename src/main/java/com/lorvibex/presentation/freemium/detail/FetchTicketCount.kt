/*
 * Ignores its Boolean receiver and returns the premium ticket count from the view model's service.
 */
package com.lorvibex.presentation.freemium.detail

@Suppress("unused")
private class FetchTicketCount(
    private val model: FreemiumComicDetailViewModel,
) {
    suspend operator fun Boolean.invoke(): Int = model.premiumTicketService.fetchPremiumTicketCountOnceDaily()
}
