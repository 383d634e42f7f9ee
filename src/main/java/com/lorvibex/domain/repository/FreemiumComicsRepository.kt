/*
 * Declares one suspend, paged fetch of freemium titles for the nested RevenueType, which is either
 * MEDAL or TICKET.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.FreemiumBookTitlesEntity

interface FreemiumComicsRepository {

    enum class RevenueType { MEDAL, TICKET }

    suspend fun fetchFreemiumComicTitles(revenueType: RevenueType, page: Int): FreemiumBookTitlesEntity
}
