package com.lorvibex.data.repository

import retrofit2.HttpException as n_2
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext as o_2
import com.lorvibex.data.api.LorviBexStoreApiV2
import com.lorvibex.data.entity.PurchaseStoreBooksBadRequestErrorEntity
import com.lorvibex.data.entity.store.PurchaseStoreBookEntity
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.UnavailableException
import com.lorvibex.domain.exception.store.StoreInvalidPriceException
import com.lorvibex.domain.repository.PurchaseBooksRepository
import com.google.gson.Gson as i_2
import javax.inject.Inject
import io.reactivex.rxjava3.core.Single as s_2
import io.reactivex.rxjava3.core.SingleSource as w_2

class PurchaseBooksDataSource @Inject constructor(
    private val lorviBexStoreApiV2: LorviBexStoreApiV2,
    private val gson: i_2,
) : PurchaseBooksRepository {
    override fun purchaseStoreBook(
        contentId: String,
        purchaseType: Int,
        bookPrice: Int,
        pointUsage: Int,
    ): s_2<PurchaseStoreBookEntity> =
        o_2(
            lorviBexStoreApiV2.purchaseStoreBook(
                contentId,
                purchaseType,
                bookPrice,
                pointUsage,
            ),
            ::mapStoreBookError,
        )

    // Turns HTTP error codes of a purchase request into domain exceptions.
    private fun mapStoreBookError(error: Throwable): w_2<PurchaseStoreBookEntity> =
        if (error is n_2) {
            val value = when (error.code()) {
                400 -> {
                    // Only an INVALID_PRICE body turns a 400 into StoreInvalidPriceException; any
                    // other 400 body keeps the original error.
                    val errorResponse = gson.fromJson(
                        error.response()?.errorBody()?.string(),
                        PurchaseStoreBooksBadRequestErrorEntity::class.java,
                    )
                    if (errorResponse.error == PurchaseStoreBooksBadRequestErrorEntity.Error.INVALID_PRICE) {
                        StoreInvalidPriceException()
                    } else {
                        error
                    }
                }

                401 -> UnauthorizedUserException()
                423 -> FrozenUserException()
                // Codes with no case here, including any other 4xx or 5xx, keep the original
                // error.
                503 -> UnavailableException()
                else -> error
            }
            s_2.error(value)
        } else {
            // Errors that are not n_2 are passed on without remapping.
            s_2.error(error)
        }
}
