/*
 * Implements the freemium purchase repository by sending purchase and history requests to the v2
 * API and by recording unfinished bulk purchases in a Room DAO keyed by a code string. HTTP
 * failures are turned into domain exceptions: 401 becomes UnauthorizedUserException and 423
 * becomes FrozenUserException. Bulk purchase also reads a 400 error body with Gson to choose a
 * more specific exception. The DAO methods let callers insert, check and delete an
 * unfinished-purchase marker, and this class enforces no order among them.
 */
package com.lorvibex.data.repository

import com.google.gson.Gson
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.db.room.freemium.dao.FreemiumUndoneBulkPurchaseDao
import com.lorvibex.data.entity.v2.BulkPurchaseEpisodesBadRequestErrorEntity
import com.lorvibex.data.entity.v2.BulkPurchaseEpisodesEntity
import com.lorvibex.data.entity.v2.FreemiumTitlePurchaseHistoriesEntity
import com.lorvibex.data.entity.v2.FreemiumTitlePurchaseHistoryEntity
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.NotEnoughCoinException
import com.lorvibex.domain.exception.NotEnoughPointException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.BulkPurchaseEpisodesBadRequestException
import com.lorvibex.domain.repository.FreemiumPurchaseRepository
import dagger.Reusable
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * The class keeps no mutable state of its own, so whether Dagger shares an instance does not
 * change its behavior.
 */
@Reusable
class FreemiumPurchaseDataSource @Inject constructor(
    private val gson: Gson,
    private val apiV2: LorviBexApiV2,
    private val freemiumUndoneBulkPurchaseDao: FreemiumUndoneBulkPurchaseDao,
) : FreemiumPurchaseRepository {

    /**
     * All arguments go to the API unchanged, and null usedPoint or usedCoin are forwarded as null.
     */
    override suspend fun bulkPurchaseEpisodes(
        titleId: String,
        episodeIds: List<Int>,
        totalPrice: Int,
        usedPoint: Int?,
        usedCoin: Int?,
    ): BulkPurchaseEpisodesEntity {
        return try {
            apiV2.bulkPurchaseEpisodes(
                titleId,
                episodeIds,
                totalPrice,
                usedPoint,
                usedCoin,
            )
        } catch (e: HttpException) {
            // Only HttpException is caught here, so other failures, cancellation included,
            // propagate unchanged.
            when (e.code()) {
                400 -> {
                    // The error body tells why the bulk purchase was rejected
                    val errorResponse = gson.fromJson(
                        e.response()?.errorBody()?.string(),
                        BulkPurchaseEpisodesBadRequestErrorEntity::class.java
                    )
                    // The when picks one exception per server error value. For example, a 400 body
                    // whose error is NOT_ENOUGH_COIN makes the call throw NotEnoughCoinException.
                    throw when (errorResponse.error) {
                        BulkPurchaseEpisodesBadRequestErrorEntity.Error.NO_REVENUE_MODEL -> BulkPurchaseEpisodesBadRequestException(reason = BulkPurchaseEpisodesBadRequestException.Reason.NO_REVENUE_MODEL)
                        // The original HttpException is rethrown here, so callers still see the
                        // raw 400 response instead of a domain exception.
                        BulkPurchaseEpisodesBadRequestErrorEntity.Error.OVER_EPISODE_COUNT_LIMIT -> e
                        BulkPurchaseEpisodesBadRequestErrorEntity.Error.INCLUDE_FREE_EPISODE -> BulkPurchaseEpisodesBadRequestException(reason = BulkPurchaseEpisodesBadRequestException.Reason.INCLUDE_FREE_EPISODE)
                        BulkPurchaseEpisodesBadRequestErrorEntity.Error.INCLUDE_PURCHASED_EPISODE -> BulkPurchaseEpisodesBadRequestException(reason = BulkPurchaseEpisodesBadRequestException.Reason.INCLUDE_PURCHASED_EPISODE)
                        BulkPurchaseEpisodesBadRequestErrorEntity.Error.NOT_ENOUGH_POINT -> NotEnoughPointException()
                        BulkPurchaseEpisodesBadRequestErrorEntity.Error.NOT_ENOUGH_COIN -> NotEnoughCoinException()
                        BulkPurchaseEpisodesBadRequestErrorEntity.Error.MISMATCH_TOTAL_EPISODE_PRICE -> BulkPurchaseEpisodesBadRequestException(reason = BulkPurchaseEpisodesBadRequestException.Reason.MISMATCH_TOTAL_EPISODE_PRICE)
                        BulkPurchaseEpisodesBadRequestErrorEntity.Error.NO_POINT_BACK_EVENT -> BulkPurchaseEpisodesBadRequestException(reason = BulkPurchaseEpisodesBadRequestException.Reason.NO_POINT_BACK_EVENT)
                    }
                }
                401 -> throw UnauthorizedUserException()
                423 -> throw FrozenUserException()
                else -> throw e
            }
        }
    }

    /**
     * Removes the unfinished-purchase marker for this code.
     */
    override suspend fun deleteUndoneBulkPurchase(code: String) {
        freemiumUndoneBulkPurchaseDao.delete(code)
    }

    /**
     * Reports whether a marker for this code is currently stored, as inserted by
     * insertUndoneBulkPurchase.
     */
    override suspend fun existUndoneBulkPurchase(code: String): Boolean {
        return freemiumUndoneBulkPurchaseDao.exist(code)
    }

    override suspend fun findTitlePurchaseHistories(
        userId: String?,
        code: String,
    ): FreemiumTitlePurchaseHistoriesEntity {
        return try {
            // A null userId is passed through to the API as is.
            apiV2.findTitlePurchaseHistories(userId, code)
        } catch (e: HttpException) {
            when (e.code()) {
                401 -> throw UnauthorizedUserException()
                423 -> throw FrozenUserException()
                else -> throw e
            }
        }
    }

    /**
     * Records the code as an unfinished bulk purchase, to be checked with existUndoneBulkPurchase
     * and cleared with deleteUndoneBulkPurchase.
     */
    override suspend fun insertUndoneBulkPurchase(code: String) {
        freemiumUndoneBulkPurchaseDao.insert(code)
    }

    override suspend fun searchTitlePurchaseHistoriesByKeyword(keyword: String): List<FreemiumTitlePurchaseHistoryEntity> {
        // Any failure yields an empty result
        return try {
            apiV2.searchTitlePurchaseHistoriesByKeyword(keyword).titlePurchaseHistories
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            emptyList()
        }
    }
}
