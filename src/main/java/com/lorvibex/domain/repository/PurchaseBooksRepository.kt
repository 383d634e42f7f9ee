/*
 * Declares an RxJava purchase of one store book by content id, transaction id, point amount and
 * coin amount, emitting one purchase entity.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.store.PurchaseStoreBookEntity
import io.reactivex.rxjava3.core.Single

interface PurchaseBooksRepository {
    fun purchaseStoreBook(
        contentId: String,
        transactionId: Int,
        point: Int,
        coin: Int,
    ): Single<PurchaseStoreBookEntity>
}
