/*
 * Sends a coin purchase (product, order and purchase token) to the API and returns its Rx Single
 * with two error-handling steps chained on.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexApi
import com.lorvibex.data.entity.UserCoinEntity
import com.lorvibex.data.utils.handleFrozenUserError
import com.lorvibex.data.utils.handleUnauthorizedError
import com.lorvibex.domain.repository.CoinPurchaseRepository

class CoinPurchaseDataSource @Inject constructor(
    private val api: LorviBexApi
) : CoinPurchaseRepository {

    override fun purchaseCoin(
        productId: String,
        orderId: String,
        token: String
    ): io.reactivex.rxjava3.core.Single<UserCoinEntity> {
        return api.purchaseCoin(
            productId,
            orderId,
            token
        ).handleUnauthorizedError().handleFrozenUserError()
    }
}
