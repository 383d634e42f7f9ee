package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.OnboardingGenreDetailEntity
import com.lorvibex.data.entity.v2.OnboardingGenreEntity
import javax.inject.Inject

/**
 * Takes no dependencies (its factory has none). No API of this version serves onboarding genres,
 * so both lookups fail and the screens take their own error path.
 */
class OnBoardingServiceImpl @Inject constructor() : OnBoardingService {
    override suspend fun findOnBoardingGenres(): List<OnboardingGenreEntity> =
        throw UnsupportedOperationException("onboarding genres are not served")

    override suspend fun findOnBoardingGenreDetail(genreId: Int): OnboardingGenreDetailEntity =
        throw UnsupportedOperationException("onboarding genre $genreId is not served")
}
