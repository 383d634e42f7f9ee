/*
 * Declares the purchase-history contract: a stream of purchased volume lists and a Completable
 * that refreshes them.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

interface StorePurchaseHistoryService {
    fun findPurchasedStoreBooks(): Flowable<out List<PurchasedStoreBookVolume>>

    fun updatePurchasedStoreBooks(): Completable
}
