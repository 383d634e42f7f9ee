/*
 * Fetches the user's point data from the v2 API, giving the history through a suspend call and the
 * total count as an Rx Single.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.entity.v2.UserPointHistoriesEntity
import com.lorvibex.domain.repository.UserPointRepository
import javax.inject.Inject
import io.reactivex.rxjava3.core.Single

class UserPointDataSource @Inject constructor(
    private val apiV2: LorviBexApiV2,
) : UserPointRepository {

    override suspend fun fetchPointHistories(): UserPointHistoriesEntity =
        apiV2.fetchUserPointHistories()

    /**
     * Keeps only totalPointCount from the response; userId is passed to the API as given, null
     * included.
     */
    override fun fetchTotalPointCount(userId: String?): Single<Int> =
        apiV2.fetchTotalPointCount(userId).map { it.totalPointCount }
}
