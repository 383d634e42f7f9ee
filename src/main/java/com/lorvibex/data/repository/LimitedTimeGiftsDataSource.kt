/*
 * Calls the gift endpoints and wraps each outcome in a Result, turning selected HTTP errors into
 * domain exceptions. Both methods take the same steps: catch any failure with runCatching, log the
 * HTTP error body, map status 401, 404 and 410 to unauthorized, not-found and expired exceptions,
 * and otherwise return the result unchanged.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.entity.v2.LimitedTimeGiftReceiveEntity
import com.lorvibex.data.entity.v2.LimitedTimeGiftShowEntity
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.ExpiredException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.repository.LimitedTimeGiftsRepository
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class LimitedTimeGiftsDataSource @Inject constructor(
    private val api: LorviBexApiV2,
) : LimitedTimeGiftsRepository {
    override suspend fun getLimitedTimeGiftsInfo(limitedTimeableId: String): Result<LimitedTimeGiftShowEntity> {
        val result = runCatching {
            api.getLimitedTimeGiftsInfo(limitedTimeableId)
        }
        val exception = result.exceptionOrNull()
        if (exception is HttpException) {
            // toString turns a missing error body into the text null instead of failing.
            Timber.tag("LimitedTimeGiftsDataSource").e(exception.response()?.errorBody()?.string().toString())
            // Example: a 410 response becomes Result.failure(ExpiredException()), dropping the
            // HttpException; a 500 matches no branch and falls through.
            when (exception.code()) {
                401 -> return Result.failure(UnauthorizedUserException())
                404 -> return Result.failure(NotFoundException())
                410 -> return Result.failure(ExpiredException())
            }
        }
        // Successes, non-HTTP failures and unmapped HTTP codes come back exactly as runCatching
        // produced them.
        return result
    }

    override suspend fun receiveLimitedTimeGifts(limitedTimeableId: String): Result<LimitedTimeGiftReceiveEntity> {
        val result = runCatching {
            api.receiveLimitedTimeGifts(limitedTimeableId)
        }
        val exception = result.exceptionOrNull()
        if (exception is HttpException) {
            Timber.tag("LimitedTimeGiftsDataSource").e(exception.response()?.errorBody()?.string().toString())
            when (exception.code()) {
                401 -> return Result.failure(UnauthorizedUserException())
                404 -> return Result.failure(NotFoundException())
                410 -> return Result.failure(ExpiredException())
            }
        }
        return result
    }
}
