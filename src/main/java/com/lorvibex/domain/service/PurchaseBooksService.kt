/*
 * Declares purchase of a store book with coins and points, and lookup of already-purchased books
 * by content ID, using both RxJava and coroutine Flow types.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.store.PurchaseStoreBookEntity
import com.lorvibex.domain.model.store.PurchasedStoreBook
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface PurchaseBooksService {
  fun purchaseStoreBook(
    contentId: String,
    price: Int,
    coinCount: Int,
    pointCount: Int,
  ): Single<PurchaseStoreBookEntity>

  /**
   * Returns only ID wrappers, unlike findPurchasedStoreBooks, which returns full book models.
   */
  fun findPurchasedStoreBookIds(contentIds: List<String>): kotlinx.coroutines.flow.Flow<List<PurchasedStoreBookId>>

  /**
   * DBから条件に合う購入済み電子書籍を取得する
   *
   * @param contentIds 購入電子書籍ID
   */
  fun findPurchasedStoreBooks(contentIds: List<String>): Flowable<List<PurchasedStoreBook>>
}
