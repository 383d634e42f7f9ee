package com.lorvibex.domain.repository

import com.lorvibex.data.entity.UserCoinEntity
import io.reactivex.rxjava3.core.Single as s_2

interface CoinPurchaseRepository {
    /**
     * The purchase result comes back as a UserCoinEntity wrapped in s_2.
     */
    fun purchaseCoin(
        orderId: String,
        productId: String,
        device: String,
    ): s_2<UserCoinEntity>
}
