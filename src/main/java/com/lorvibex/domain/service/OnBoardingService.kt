/*
 * Declares suspend lookups for the onboarding genres, one genre's detail by id and the ad books.
 * Every call must be made from a coroutine.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.AdBookEntity
import com.lorvibex.data.entity.v2.OnboardingGenreDetailEntity
import com.lorvibex.data.entity.v2.OnboardingGenreEntity

interface OnBoardingService {
    suspend fun findOnBoardingGenres(): List<OnboardingGenreEntity>

    suspend fun findOnBoardingGenreDetail(genreId: Int): OnboardingGenreDetailEntity

    suspend fun findAdBooks(): List<AdBookEntity>
}
