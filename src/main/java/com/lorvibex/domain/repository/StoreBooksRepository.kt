/*
 * Declares store book reads: new and popular books paged through PageData, features, a book's
 * volume list, the next volume after a content, and content and title details. The paged and list
 * calls return an RxJava Single. The detail lookups suspend and return a Result, while
 * getStoreBookNextVolume suspends and returns a nullable entity.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.store.StoreContentDetailsEntity
import com.lorvibex.data.entity.store.StoreContentEntity
import com.lorvibex.data.entity.store.StoreFeatureEntity
import com.lorvibex.data.entity.store.StoreNewContentsContentEntity
import com.lorvibex.data.entity.store.StoreRankingBookTitleEntity
import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.entity.store.StoreTitleDetailEntity
import com.lorvibex.domain.model.PageData
import io.reactivex.rxjava3.core.Single

interface StoreBooksRepository {
    /**
     * page defaults to null so callers may omit it; getPopularBooks has no default, so callers
     * must pass page and type, though either may be null.
     */
    fun getNewBooks(
        page: Int? = null,
    ): Single<PageData<List<StoreNewContentsContentEntity>>>

    suspend fun getStoreBookNextVolume(contentId: String): StoreContentEntity?

    fun getStoreFeatures(featureId: String): Single<StoreFeatureEntity>

    /**
     * bookId is an Int, while the content ids used elsewhere in this interface are strings.
     */
    fun getStoreBookShelfVolumeList(bookId: Int): Single<StoreContentDetailsEntity>

    suspend fun getStoreContentDetail(
        contentId: String,
    ): Result<StoreTitleContentDetailEntity>

    suspend fun getStoreTitleDetail(
        titleId: Int,
    ): Result<StoreTitleDetailEntity>

    fun getPopularBooks(page: Int?, type: String?): Single<PageData<List<StoreRankingBookTitleEntity>>>
}
