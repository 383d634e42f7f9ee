package com.lorvibex.domain.repository

import com.lorvibex.data.entity.UserCoinEntity
import io.reactivex.rxjava3.core.Single

interface CoinPurchaseRepository {
    /**
     * The purchase result comes back as a UserCoinEntity wrapped in Single.
     */
    fun purchaseCoin(
        orderId: String,
        productId: String,
        device: String,
    ): Single<UserCoinEntity>
}
