package com.lorvibex.domain.service

import com.lorvibex.data.entity.AdBookEntity
import com.lorvibex.data.entity.v2.OnboardingGenreDetailEntity
import com.lorvibex.data.entity.v2.OnboardingGenreEntity
import com.lorvibex.domain.repository.OnBoardingRepository
import javax.inject.Inject

/**
 * No API of this version serves onboarding genres, so both genre lookups fail and the screens
 * take their own error path. Ad books come from OnBoardingRepository.
 */
class OnBoardingServiceImpl @Inject constructor(
    private val onBoardingRepository: OnBoardingRepository,
) : OnBoardingService {
    override suspend fun findOnBoardingGenres(): List<OnboardingGenreEntity> =
        throw UnsupportedOperationException("onboarding genres are not served")

    override suspend fun findOnBoardingGenreDetail(genreId: Int): OnboardingGenreDetailEntity =
        throw UnsupportedOperationException("onboarding genre $genreId is not served")

    override suspend fun findAdBooks(): List<AdBookEntity> = onBoardingRepository.findAdBooks()
}
