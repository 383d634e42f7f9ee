package com.lorvibex.domain.service

import com.lorvibex.domain.model.store.bookshelf.DownloadedStoreBookVolume
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitle
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitleWithVolumesCount
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookVolumeWithDownloadState
import com.lorvibex.domain.model.store.bookshelf.StoreBookshelfTitle
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Single as s_2
import kotlinx.coroutines.flow.Flow as i_2

interface StoreBookshelfService {
    /**
     * Outcome of canReadStoreBook: every case except Error carries the checked volume, so callers
     * can download it or show its expiry without another lookup.
     */
    sealed class CanReadStoreBookResult {
        data class Readable(val volume: PurchasedStoreBookVolume) : CanReadStoreBookResult()
        data class DownloadRequired(val volume: PurchasedStoreBookVolume) : CanReadStoreBookResult()
        data class ExpiredRentalPeriod(val volume: PurchasedStoreBookVolume) : CanReadStoreBookResult()
        data class Error(val e: Throwable): CanReadStoreBookResult()
    }

    /**
     * Adds every purchased title, where addStoreBookTitlesToBookshelf adds only the given ids.
     */
    suspend fun addAllPurchasedStoreBookTitlesToBookshelf()
    suspend fun addStoreBookTitlesToBookshelf(titleIds: List<Int>)
    fun canReadStoreBook(volume: PurchasedStoreBookVolume): s_2<CanReadStoreBookResult>
    fun countPurchasedStoreBookTitles(): i_2<Int>
    fun countStoreBookshelfTitles(): i_2<Int>
    /**
     * transform maps each matched title, so callers build their own item type from one query.
     */
    fun <T> findPurchasedStoreBookTitles(
        query: String,
        transform: (PurchasedStoreBookTitle) -> T,
    ): i_2<List<T>>

    fun <T> findPurchasedStoreBookTitlesWithVolumesCount(
        query: String,
        transform: (PurchasedStoreBookTitleWithVolumesCount) -> T,
    ): i_2<List<T>>

    fun findPurchasedStoreBookVolumes(titleId: Int): i_2<List<PurchasedStoreBookVolume>>
    fun findPurchasedStoreBookVolumesWithDownloadState(titleId: Int): i_2<List<PurchasedStoreBookVolumeWithDownloadState>>
    fun <T> findStoreBookshelfTitles(
        query: String,
        inherited: Boolean,
        transform: (StoreBookshelfTitle) -> T,
    ): i_2<List<T>>
    fun hasNonAddedToBookshelfVolumes(): i_2<Boolean>
    fun updatePurchasedStoreBooks(): b_2
    fun findDownloadedStoreBookVolumes(titleId: Int): i_2<List<DownloadedStoreBookVolume>>
    /**
     * Checks one volume as a stream; checkExpiredBookVolumes covers a whole title as a suspend
     * call.
     */
    fun checkExpiredBookVolume(volumeId: String): s_2<Boolean>
    suspend fun checkExpiredBookVolumes(titleId: Int): Boolean
    fun findInheritedStoreBookshelfTitles(): List<String>
    suspend fun checkExpiredAllBookVolumes(): Boolean
    suspend fun findUndownloadedBookVolumeIds(titleId: Int): List<String>
}
