package com.lorvibex.domain.repository

import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import kotlin.Triple as v_2
import io.reactivex.rxjava3.core.Single as s_2

interface PurchasedStoreBooksRemoteRepository {
    /**
     * Both filters default to null; modifyDate is a Long while expiredDate is a String.
     */
    fun findPurchasedStoreBooks(
        modifyDate: Long? = null,
        expiredDate: String? = null,
    ): s_2<List<StoreBookPurchaseHistoryEntity>>

    fun findLicenseCode(contentId: String): s_2<String>

    fun findDownloadUrl(
        contentId: String,
    ): s_2<v_2<String, String, List<String>>>
}
