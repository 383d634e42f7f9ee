/*
 * Sends a store book purchase to the v2 store API and turns failures into domain exceptions.
 * purchaseStoreBook wraps the API's Single in SingleResumeNext, so any error goes to
 * mapStoreBookError while a successful entity passes through unchanged. mapStoreBookError chooses
 * the exception from the HTTP status code. For a 400 it also parses the error body with the
 * injected Gson to read the reason.
 */
package com.lorvibex.data.repository

import retrofit2.HttpException
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import com.lorvibex.data.api.LorviBexStoreApiV2
import com.lorvibex.data.entity.PurchaseStoreBooksBadRequestErrorEntity
import com.lorvibex.data.entity.store.PurchaseStoreBookEntity
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.UnavailableException
import com.lorvibex.domain.exception.store.StoreInvalidPriceException
import com.lorvibex.domain.repository.PurchaseBooksRepository
import com.google.gson.Gson
import javax.inject.Inject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

class PurchaseBooksDataSource @Inject constructor(
    private val lorviBexStoreApiV2: LorviBexStoreApiV2,
    private val gson: Gson,
) : PurchaseBooksRepository {
    /**
     * The four arguments go to the API call in the same order. Nothing is sent until the returned
     * Single is subscribed.
     */
    override fun purchaseStoreBook(
        contentId: String,
        purchaseType: Int,
        bookPrice: Int,
        pointUsage: Int,
    ): Single<PurchaseStoreBookEntity> =
        SingleResumeNext(
            lorviBexStoreApiV2.purchaseStoreBook(
                contentId,
                purchaseType,
                bookPrice,
                pointUsage,
            ),
            ::mapStoreBookError,
        )

    // Turns HTTP error codes of a purchase request into domain exceptions.
    private fun mapStoreBookError(error: Throwable): SingleSource<PurchaseStoreBookEntity> =
        if (error is HttpException) {
            // Each known status code gets its own exception, for example 423 becomes
            // FrozenUserException. Any code not listed, such as 500, keeps the original
            // HttpException.
            val value = when (error.code()) {
                400 -> {
                    // The raw error body text is parsed into the bad-request entity so that the
                    // specific 400 reason can be checked.
                    val errorResponse = gson.fromJson(
                        error.response()?.errorBody()?.string(),
                        PurchaseStoreBooksBadRequestErrorEntity::class.java,
                    )
                    // Only an INVALID_PRICE reason is translated; any other 400 reason is
                    // re-emitted as the original HttpException.
                    if (errorResponse.error == PurchaseStoreBooksBadRequestErrorEntity.Error.INVALID_PRICE) {
                        StoreInvalidPriceException()
                    } else {
                        error
                    }
                }

                401 -> UnauthorizedUserException()
                423 -> FrozenUserException()
                503 -> UnavailableException()
                else -> error
            }
            // The chosen throwable replaces the failure, so subscribers see the domain exception
            // rather than the HttpException.
            Single.error(value)
        } else {
            // Errors that are not HttpException are passed on without remapping.
            Single.error(error)
        }
}
