/*
 * Maps the service's RevenueType onto the repository's own RevenueType and forwards pageId as
 * page, returning the repository's entity unchanged.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.FreemiumBookTitlesEntity
import com.lorvibex.domain.repository.FreemiumComicsRepository
import javax.inject.Inject

/**
 * This single repository serves both the MEDAL and the TICKET branches.
 */
class FreemiumComicsServiceImpl @Inject constructor(
    private val medalComicsRepository: FreemiumComicsRepository
) : FreemiumComicsService {
    override suspend fun fetchFreemiumComicTitles(
        type: FreemiumComicsService.RevenueType,
        pageId: Int
    ): FreemiumBookTitlesEntity {
        // The when is an expression over the enum, so it must be exhaustive: adding a RevenueType
        // constant fails compilation until a branch is added here.
        return when (type) {
            FreemiumComicsService.RevenueType.MEDAL -> {
                medalComicsRepository.fetchFreemiumComicTitles(
                    revenueType = FreemiumComicsRepository.RevenueType.MEDAL,
                    page = pageId
                )
            }
            FreemiumComicsService.RevenueType.TICKET -> {
                medalComicsRepository.fetchFreemiumComicTitles(
                    revenueType = FreemiumComicsRepository.RevenueType.TICKET,
                    page = pageId
                )
            }
        }
    }
}
