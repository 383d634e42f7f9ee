/*
 * Answers read-confirmation questions by delegating straight to the confirmation repository. Only
 * the reread check takes a time argument, so it alone asks the date provider for the current time.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.FreemiumReadConfirmationRepository
import javax.inject.Inject

class FreemiumReadConfirmationServiceImpl @Inject constructor(
    private val readConfirmationRepository: FreemiumReadConfirmationRepository,
    private val currentDateProvider: CurrentDateProvider,
) : FreemiumReadConfirmationService {
    override suspend fun hasPurchasedEpisode(
        titleId: String,
        episodeDisplayNo: Int,
    ) = readConfirmationRepository.hasPurchasedEpisode(
        titleId = titleId,
        episodeDisplayNo = episodeDisplayNo,
    )

    /**
     * The time is taken at each call, so the answer can depend on the moment the call is made.
     */
    override suspend fun canRereadEpisode(
        titleId: String,
        episodeDisplayNo: Int,
    ) = readConfirmationRepository.canRereadEpisode(
        titleId = titleId,
        episodeDisplayNo = episodeDisplayNo,
        now = currentDateProvider.provide().time,
    )
}
