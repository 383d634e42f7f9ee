/*
 * Sends a play-points exchange request and emits whether the server answered 201. A non-2xx
 * response becomes an HttpException, which passes through the unauthorized and frozen-user
 * handlers and then reaches handleError, where it is parsed into a PlayExchangeItemsException;
 * other errors are re-emitted as they are.
 */
package com.lorvibex.data.repository

import com.google.gson.Gson
import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.data.entity.ExchangePlayPointsBadRequestErrorEntity
import com.lorvibex.data.utils.handleFrozenUserError
import com.lorvibex.data.utils.handleUnauthorizedError
import com.lorvibex.domain.exception.PlayExchangeItemsException
import com.lorvibex.domain.repository.PlayExchangeItemsRepository
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import javax.inject.Inject

class PlayExchangeItemsDataSource @Inject constructor(
    private val lorviBexApi: LorviBexApi,
    private val gson: Gson,
) : PlayExchangeItemsRepository {
    override fun exchangePlayItems(
        orderId: String,
        productId: String,
        token: String,
    ): Single<Boolean> {
        // The API receives productId before orderId, the reverse of this method's parameters. A
        // 2xx other than 201, such as 200, emits false, not an error.
        return lorviBexApi.exchangePlayPoints(
            productId,
            orderId,
            token,
        )
            // a refusal (non-2xx) goes on as its HttpException, so the purchase is not consumed
            .map { if (!it.isSuccessful) throw HttpException(it); it.code() == 201 }
            .handleUnauthorizedError()
            .handleFrozenUserError()
            .onErrorResumeNext {
                handleError(it)
            }
    }

    private fun handleError(throwable: Throwable): Single<Boolean> {
        if (throwable is HttpException) {
            val errorEntity = try {
                // A missing response or error body becomes an empty string, for which Gson returns
                // null, so retryable falls back to true.
                val errorString = throwable.response()?.errorBody()?.string() ?: ""
                gson.fromJson(errorString, ExchangePlayPointsBadRequestErrorEntity::class.java)
            } catch (t: Throwable) {
                null
            }
            return Single.error(
                PlayExchangeItemsException(
                    retryable = errorEntity?.retryable ?: true,
                    errorCode = errorEntity?.error?.value ?: "",
                )
            )
        }
        return Single.error(throwable)
    }
}
