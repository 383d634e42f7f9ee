package com.lorvibex.domain.repository

import com.lorvibex.data.entity.store.PurchaseStoreBookEntity
import io.reactivex.rxjava3.core.Single as s_2

interface PurchaseBooksRepository {
    /**
     * point and coin are passed separately, and the wrapped result may be null.
     */
    fun purchaseStoreBook(
        contentId: String,
        transactionId: Int,
        point: Int,
        coin: Int,
    ): s_2<PurchaseStoreBookEntity>
}
