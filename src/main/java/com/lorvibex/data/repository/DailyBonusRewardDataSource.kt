/*
 * Wraps the daily bonus reward API call in an RxJava Single that logs success and turns one kind
 * of HTTP 400 reply into a success. Errors that are not HTTP 400 pass through unchanged. A 400
 * error body is parsed with Gson into ApiError, and only the DUPLICATED_REQUEST code yields a
 * result built from its spMedalCount.
 */
package com.lorvibex.data.repository

import com.google.gson.Gson
import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.data.entity.RequestDailyBonusRewardResultEntity
import com.lorvibex.domain.repository.DailyBonusRewardRepository
import com.lorvibex.domain.value.RewardType
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class DailyBonusRewardDataSource @Inject constructor(
    private val api: LorviBexApi,
    private val gson: Gson
) : DailyBonusRewardRepository {

    override fun requestDailyBonusReward(rewardType: RewardType): Single<RequestDailyBonusRewardResultEntity> {
        return api.requestLoginBonusReward(rewardType)
            .doOnSuccess {
                Timber.d("[ログインボーナスAPI]成功: SPメダル(${it.spMedalCount}枚)")
            }
            .onErrorResumeNext { throwable ->
                Timber.d("[ログインボーナスAPI]失敗: $throwable")

                // Only an HttpException with status 400 is inspected further; a 500 or an
                // IOException, for example, is re-emitted as is.
                if ((throwable !is HttpException) ||
                    (throwable.code() != 400)
                ) {
                    Single.error(throwable)
                } else {
                    try {
                        val errorResponse = throwable.response()?.errorBody()?.string()
                        val apiError = gson.fromJson(errorResponse, ApiError::class.java)
                        Timber.d("[ログインボーナスAPI]ApiError: $apiError")

                        // A duplicated request still reports the medal count, so it is treated as a success
                        if (apiError.error == "DUPLICATED_REQUEST") {
                            // If a duplicated-request body has no spMedalCount, the !! throws and
                            // the catch below re-emits the original HTTP error.
                            Single.just(
                                RequestDailyBonusRewardResultEntity(apiError.spMedalCount!!)
                            )
                        } else {
                            Single.error(throwable)
                        }
                    } catch (e: Exception) {
                        // Any failure while reading or parsing the body ends with the original
                        // HttpException, not the parse exception.
                        Timber.d("[ログインボーナスAPI]パース失敗: $e")
                        Single.error(throwable)
                    }
                }
            }
    }

    /**
     * The Gson target for the JSON error body; spMedalCount is nullable and is read only for
     * DUPLICATED_REQUEST.
     */
    data class ApiError(val error: String, val spMedalCount: Int?)
}
