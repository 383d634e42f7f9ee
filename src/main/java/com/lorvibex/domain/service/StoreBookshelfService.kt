/*
 * Declares the purchased-book and bookshelf operations: adding titles to the shelf, deciding
 * whether a volume can be read, counting and searching titles, listing volumes with download
 * state, refreshing purchases and checking rental expiry. Counts and searches are Flows that keep
 * emitting. The readability and single-volume expiry checks and the refresh use Rx, other work
 * uses suspend functions, and findInheritedStoreBookshelfTitles returns a list directly.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.store.bookshelf.DownloadedStoreBookVolume
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitle
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitleWithVolumesCount
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookVolumeWithDownloadState
import com.lorvibex.domain.model.store.bookshelf.StoreBookshelfTitle
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

interface StoreBookshelfService {
    /**
     * The four cases let a when over the result cover every outcome. Three carry the volume that
     * was checked, and Error carries the cause instead.
     */
    sealed class CanReadStoreBookResult {
        data class Readable(val volume: PurchasedStoreBookVolume) : CanReadStoreBookResult()
        data class DownloadRequired(val volume: PurchasedStoreBookVolume) : CanReadStoreBookResult()
        data class ExpiredRentalPeriod(val volume: PurchasedStoreBookVolume) : CanReadStoreBookResult()
        data class Error(val e: Throwable): CanReadStoreBookResult()
    }

    suspend fun addAllPurchasedStoreBookTitlesToBookshelf()
    suspend fun addStoreBookTitlesToBookshelf(titleIds: List<Int>)
    fun canReadStoreBook(volume: PurchasedStoreBookVolume): Single<CanReadStoreBookResult>
    fun countPurchasedStoreBookTitles(): Flow<Int>
    fun countStoreBookshelfTitles(): Flow<Int>
    /**
     * The transform maps each matched title to the caller's own type, so each emitted list holds T
     * values and not the domain model.
     */
    fun <T> findPurchasedStoreBookTitles(
        query: String,
        transform: (PurchasedStoreBookTitle) -> T,
    ): Flow<List<T>>

    fun <T> findPurchasedStoreBookTitlesWithVolumesCount(
        query: String,
        transform: (PurchasedStoreBookTitleWithVolumesCount) -> T,
    ): Flow<List<T>>

    fun findPurchasedStoreBookVolumes(titleId: Int): Flow<List<PurchasedStoreBookVolume>>
    fun findPurchasedStoreBookVolumesWithDownloadState(titleId: Int): Flow<List<PurchasedStoreBookVolumeWithDownloadState>>
    /**
     * The inherited flag is passed along with the query, so one method serves both title sets.
     */
    fun <T> findStoreBookshelfTitles(
        query: String,
        inherited: Boolean,
        transform: (StoreBookshelfTitle) -> T,
    ): Flow<List<T>>
    fun hasNonAddedToBookshelfVolumes(): Flow<Boolean>
    /**
     * Completable signals only completion or error, so updated data has to be read back through
     * the Flow queries.
     */
    fun updatePurchasedStoreBooks(): Completable
    fun findDownloadedStoreBookVolumes(titleId: Int): Flow<List<DownloadedStoreBookVolume>>
    fun checkExpiredBookVolume(volumeId: String): Single<Boolean>
    /**
     * Unlike checkExpiredBookVolume, which returns a Single for one volume id, this suspend
     * variant takes a title id.
     */
    suspend fun checkExpiredBookVolumes(titleId: Int): Boolean
    /**
     * This is neither suspend nor reactive, so it returns on the calling thread.
     */
    fun findInheritedStoreBookshelfTitles(): List<String>
    suspend fun checkExpiredAllBookVolumes(): Boolean
    suspend fun findUndownloadedBookVolumeIds(titleId: Int): List<String>
}
