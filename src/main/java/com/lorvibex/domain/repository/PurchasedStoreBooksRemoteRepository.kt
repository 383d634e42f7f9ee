/*
 * Declares remote RxJava calls for purchased store books: purchase history with optional filters,
 * a license code for a content id, and download details for a content id.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import kotlin.Triple
import io.reactivex.rxjava3.core.Single

interface PurchasedStoreBooksRemoteRepository {
    /**
     * Both filters default to null; modifyDate is a Long and expiredDate is a String.
     */
    fun findPurchasedStoreBooks(
        modifyDate: Long? = null,
        expiredDate: String? = null,
    ): Single<List<StoreBookPurchaseHistoryEntity>>

    fun findLicenseCode(contentId: String): Single<String>

    fun findDownloadUrl(
        contentId: String,
    ): Single<Triple<String, String, List<String>>>
}
