/*
 * Implements OnBoardingRepository by returning the static API's ad books unchanged, so any error
 * from that call reaches the caller.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.entity.AdBookEntity
import com.lorvibex.domain.repository.OnBoardingRepository
import javax.inject.Inject

class OnBoardingDataSource @Inject constructor(
    private val apiV2: LorviBexStaticApiV2,
) : OnBoardingRepository {
    override suspend fun findAdBooks(): List<AdBookEntity> = apiV2.findAdBooks()
}
