/*
 * Declares fetching one page of freemium comic titles for a revenue type, either medal or ticket.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.FreemiumBookTitlesEntity

interface FreemiumComicsService {
    enum class RevenueType {
        MEDAL,
        TICKET
    }

    suspend fun fetchFreemiumComicTitles(
        type: RevenueType,
        pageId: Int
    ): FreemiumBookTitlesEntity
}
