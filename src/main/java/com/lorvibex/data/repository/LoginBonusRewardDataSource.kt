/*
 * Fetches the remaining login bonus count and claims a login bonus through the v2 API, returning a
 * Result rather than throwing. Each method runs its request inside runCatching. recoverCatching
 * then turns selected HTTP status codes into domain exceptions and rethrows any other error
 * unchanged. onFailure logs each failure with Timber, so a caller gets either the value or a
 * failed Result holding the mapped exception.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.domain.exception.BadRequestException
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.LoginBonusLimitExceededException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.model.LoginBonusRewardResult
import com.lorvibex.domain.repository.LoginBonusRewardRepository
import retrofit2.HttpException
import timber.log.Timber
import java.net.HttpURLConnection
import javax.inject.Inject

// 422 エラー
private const val HTTP_UNPROCESSABLE_ENTITY = 422

class LoginBonusRewardDataSource @Inject constructor(
    private val apiV2: LorviBexApiV2,
) : LoginBonusRewardRepository {
    // ログインボーナスの受取回数を取得する
    override suspend fun getRemainingLoginBonusCount(): Result<Int> {
        return kotlin.runCatching {
            apiV2.getLoginBonusRemainCount().remainingCount
        }.recoverCatching { e ->
            when (e) {
                is HttpException -> {
                    // Only 400 is mapped here, so a 401 or 500 stays as the original
                    // HttpException.
                    when (e.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> throw BadRequestException()
                        else -> throw e
                    }
                }
                else -> throw e
            }
        }.onFailure {
            // Logging here does not recover the error, so the returned Result is still a failure.
            Timber.e(it)
        }
    }

    // ログインボーナスを報酬を受け取る
    override suspend fun requestLoginBonus(id: String): Result<LoginBonusRewardResult> {
        return kotlin.runCatching {
            val entity = apiV2.requestLoginBonus(id)
            LoginBonusRewardResult(entity.spMedalCount, entity.remainingCount)
        }.recoverCatching { e ->
            when (e) {
                is HttpException -> {
                    when (e.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> throw BadRequestException()
                        HttpURLConnection.HTTP_UNAUTHORIZED -> throw UnauthorizedUserException()
                        // A 422 response is reported as the login bonus limit being exceeded.
                        HTTP_UNPROCESSABLE_ENTITY -> throw LoginBonusLimitExceededException()
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> throw InternalServerException()
                        else -> throw e
                    }
                }
                else -> throw e
            }
        }.onFailure {
            Timber.e(it)
        }
    }
}
