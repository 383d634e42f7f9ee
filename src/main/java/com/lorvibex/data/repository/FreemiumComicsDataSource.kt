/*
 * Loads one page of freemium comic titles by translating the domain RevenueType into the API's
 * FreemiumRevenueType and forwarding the page number unchanged.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.entity.v2.FreemiumBookTitlesEntity
import com.lorvibex.domain.repository.FreemiumComicsRepository
import com.lorvibex.domain.repository.FreemiumComicsRepository.RevenueType
import javax.inject.Inject

class FreemiumComicsDataSource @Inject constructor(
    private val staticApi: LorviBexStaticApiV2,
) : FreemiumComicsRepository {
    override suspend fun fetchFreemiumComicTitles(
        type: RevenueType,
        page: Int,
    ): FreemiumBookTitlesEntity {
        // The when has no else branch and is used as the return value. Adding a RevenueType
        // constant therefore fails to compile here until it is mapped.
        return when (type) {
            RevenueType.MEDAL -> staticApi.findFreemiumBookTitles(
                revenueType = LorviBexStaticApiV2.FreemiumRevenueType.MEDAL,
                page = page,
            )

            RevenueType.TICKET -> staticApi.findFreemiumBookTitles(
                revenueType = LorviBexStaticApiV2.FreemiumRevenueType.TICKET,
                page = page,
            )
        }
    }
}
