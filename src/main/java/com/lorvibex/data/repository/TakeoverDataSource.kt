/*
 * Implements the takeover repository on the v2 API, with one call that starts a takeover using
 * email and password and one that reads its status. Both wrap the API call in runCatching. Known
 * HTTP codes are logged with their error body and turned into domain exceptions. Any other failure
 * is logged and returned unchanged.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.entity.v2.MangatoteTakeoverStatusEntity
import com.lorvibex.domain.exception.BadRequestException
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.TakeoverAlreadyInProgressException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.model.TakeoverStatus
import com.lorvibex.domain.repository.TakeoverRepository
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class TakeoverDataSource @Inject constructor(
    private val api: LorviBexApiV2,
) : TakeoverRepository {

    /**
     * The when has no else branch, so a new entity constant will not compile until it is mapped
     * here.
     */
    private fun toDomainModel(entity: MangatoteTakeoverStatusEntity): TakeoverStatus {
        return when (entity) {
            MangatoteTakeoverStatusEntity.NONE -> TakeoverStatus.NONE
            MangatoteTakeoverStatusEntity.PROCESSING -> TakeoverStatus.PROCESSING
            MangatoteTakeoverStatusEntity.COMPLETED -> TakeoverStatus.COMPLETED
            MangatoteTakeoverStatusEntity.COMPLETED_WITH_ERRORS -> TakeoverStatus.COMPLETED_WITH_ERRORS
            MangatoteTakeoverStatusEntity.ERROR -> TakeoverStatus.ERROR
        }
    }

    override suspend fun executeMangatoteTakeover(
        email: String,
        password: String
    ): Result<Unit> {
        return runCatching {
            api.executeMangatoteTakeover(
                email,
                password,
            )
            // Because runCatching is inline, this return leaves executeMangatoteTakeover itself,
            // and onFailure is only reached on an exception.
            return Result.success(Unit)
        }.onFailure {
            if (it is HttpException) {
                // Reading the body as a string consumes it. With no response or body, the text
                // null is logged.
                val errorBody = it.response()?.errorBody()?.string()
                Timber.tag(TOPIC).e(errorBody.toString())
                // 400 and 422 both become BadRequestException. An unlisted code, such as 503,
                // falls through to the log below, and the function returns the failure holding the
                // HttpException.
                when (it.code()) {
                    400 -> return Result.failure(BadRequestException())
                    422 -> return Result.failure(BadRequestException())
                    401 -> return Result.failure(UnauthorizedUserException())
                    409 -> return Result.failure(TakeoverAlreadyInProgressException())
                    500 -> return Result.failure(InternalServerException())
                }
            }
            Timber.tag(TOPIC).e(it)
        }
    }

    override suspend fun getMangatoteTakeoverStatus(): Result<TakeoverStatus> {
        return runCatching {
            val status = api.getMangatoteTakeoverStatus()
            return Result.success(toDomainModel(status.status))
        }.onFailure {
            if (it is HttpException) {
                val errorBody = it.response()?.errorBody()?.string()
                Timber.tag(TOPIC).e(errorBody.toString())
                // Only 400 and 401 are mapped for status reads, so a 500 here returns the original
                // HttpException.
                when (it.code()) {
                    400 -> return Result.failure(BadRequestException())
                    401 -> return Result.failure(UnauthorizedUserException())
                }
            }
            Timber.tag(TOPIC).e(it)
        }
    }

    private companion object {
        const val TOPIC = "TakeoverDataSource"
    }
}
