/*
 * Declares the store catalog operations: paged new and ranking lists, feature pages, title and
 * volume details, the next volume and a title's shelf volume list. List, feature and shelf calls
 * return RxJava Single values, while detail and next-volume calls are suspend functions, so
 * callers need both an Rx subscription and a coroutine scope.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.store.StoreContentDetailsEntity
import com.lorvibex.data.entity.store.StoreContentEntity
import com.lorvibex.data.entity.store.StoreFeatureEntity
import com.lorvibex.data.entity.store.StoreNewContentsContentEntity
import com.lorvibex.data.entity.store.StoreRankingBookTitleEntity
import com.lorvibex.data.entity.store.StoreTitleContentDetailEntity
import com.lorvibex.data.entity.store.StoreTitleDetailEntity
import com.lorvibex.domain.model.PageData
import io.reactivex.rxjava3.core.Single

interface StoreBooksService {
    /**
     * Page defaults to null, so callers may omit it.
     */
    fun getNewBooks(page: Int? = null): Single<PageData<List<StoreNewContentsContentEntity>>>
    /**
     * Neither argument has a default, so callers must pass both, even when null.
     */
    fun getPopularBooks(page: Int?, type: String?): Single<PageData<List<StoreRankingBookTitleEntity>>>
    /**
     * The nullable return lets a caller find that there is no entity without an exception.
     */
    suspend fun getStoreBookNextVolume(volumeId: String): StoreContentEntity?
    fun getStoreBookShelfVolumeList(titleId: Int): Single<StoreContentDetailsEntity>
    /**
     * Failure arrives inside the Result, so callers must unwrap it rather than catch an exception.
     */
    suspend fun getStoreContentDetail(volumeId: String): Result<StoreTitleContentDetailEntity>
    fun getStoreFeatures(pathName: String): Single<StoreFeatureEntity>
    suspend fun getStoreTitleDetail(titleId: Int): Result<StoreTitleDetailEntity>
}
