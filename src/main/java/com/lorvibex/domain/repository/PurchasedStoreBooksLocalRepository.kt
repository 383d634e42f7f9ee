/*
 * Declares the local store of purchased store books: ownership checks, downloaded files and
 * license keys, expiry checks against a server time, and which titles are on the bookshelf. The
 * methods mix RxJava Single, Flowable and Completable with coroutine Flows and suspend calls, so
 * each caller must use the style of the method it calls. Volumes are keyed by string content or
 * volume ids. Most title-scoped calls take integer title ids, but
 * deleteStoreBookTitlesFromBookshelf takes string ids.
 */
package com.lorvibex.domain.repository

import kotlinx.coroutines.flow.Flow
import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import com.lorvibex.domain.model.store.PurchasedStoreBook
import com.lorvibex.domain.model.store.bookshelf.DownloadedStoreBookVolume
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitle
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitleWithVolumesCount
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookVolumeWithDownloadState
import com.lorvibex.domain.model.store.bookshelf.StoreBookshelfTitle
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.util.Date

interface PurchasedStoreBooksLocalRepository {

    suspend fun hasPurchasedStoreBook(contentId: String): Boolean

    fun findPurchasedStoreBooks(contentIds: List<String>): Flowable<List<PurchasedStoreBook>>

    fun findDownloadedStoreBookVolumes(titleId: Int): Flow<List<DownloadedStoreBookVolume>>

    /**
     * Emits a Boolean through a Single instead of only completing, so callers get an outcome flag
     * back.
     */
    fun deleteBookVolumeIfExist(contentId: String): Single<Boolean>

    /**
     * Expiry is checked against nowServerTime per volume, per title, or for all volumes.
     */
    fun checkExpiredBookVolume(nowServerTime: Date, contentId: String): Single<Boolean>

    fun checkExpiredBookVolumes(nowServerTime: Date, titleId: Int): Single<Boolean>

    fun checkExpiredAllBookVolumes(nowServerTime: Date): Single<Boolean>

    /**
     * Clears the license key and the download completion date of one volume in a single call,
     * whereas updateLicenseKey and updateDownloadCompletionDate each change one of these values on
     * its own.
     */
    fun removeLicenseKeyAndDownloadCompletionDate(volumeId: String): Completable

    /**
     * downloadCompletionDate is nullable, so the signature allows passing null to unset the date.
     */
    fun updateDownloadCompletionDate(volumeId: String, downloadCompletionDate: Date?): Completable

    fun updateLicenseKey(contentId: String, licenseKey: String?): Completable

    fun findPurchasedStoreBookVolumes(titleId: Int): Flow<List<PurchasedStoreBookVolume>>

    fun findPurchasedStoreBookVolumesWithDownloadState(titleId: Int): Flow<List<PurchasedStoreBookVolumeWithDownloadState>>

    fun insertPurchasedStoreBooks(
        purchasedStoreBookInfo: List<StoreBookPurchaseHistoryEntity>,
    ): Completable

    /**
     * This overload also takes a download completion date, which it stores along with the purchase
     * history entities; the one-argument overload above takes no date.
     */
    fun insertPurchasedStoreBooks(
        purchasedStoreBookInfo: List<StoreBookPurchaseHistoryEntity>,
        downloadCompletionDate: Date,
    ): Completable

    /**
     * Generic over T: each PurchasedStoreBookTitle goes through transform, and the Flow emits the
     * mapped list for the given keyword.
     */
    fun <T> findPurchasedStoreBookTitles(
        keyword: String,
        transform: (PurchasedStoreBookTitle) -> T
    ): Flow<List<T>>

    fun <T> findPurchasedStoreBookTitlesWithVolumesCount(
        keyword: String,
        transform: (PurchasedStoreBookTitleWithVolumesCount) -> T
    ): Flow<List<T>>

    /**
     * Works like the other keyword title queries but adds showHidden, and uses the same transform
     * pattern so callers can map results to their own type.
     */
    fun <T> findStoreBookshelfTitles(
        keyword: String,
        showHidden: Boolean,
        transform: (StoreBookshelfTitle) -> T,
    ): Flow<List<T>>

    fun countStoreBookshelfTitles(): Flow<Int>

    /**
     * The result is nullable, so callers must handle a volume id that has no stored volume.
     */
    suspend fun findContent(volumeId: String): PurchasedStoreBookVolume?

    fun countPurchasedStoreBookTitles(): Flow<Int>

    /**
     * Returns a File directly, with no suspend or Rx wrapper; existStoreBookVolumeFile is the
     * separate check for whether that file exists.
     */
    fun findBookVolumeFile(volumeId: String): File

    /**
     * readAt is a Long, unlike the Date values used by the other methods in this interface.
     */
    suspend fun updateReadAt(volumeId: String, readAt: Long)

    suspend fun findLicenseKey(volumeId: String): String?

    suspend fun findUndownloadedBookVolumeIds(titleId: Int): List<String>

    suspend fun addAllPurchasedStoreBookTitlesToBookshelf()

    fun existStoreBookVolumeFile(volumeId: String): Boolean

    fun hasDownloadCompletionDate(volumeId: String): Single<Boolean>

    fun findPurchasedStoreBookIds(volumeIds: List<String>): Flow<List<PurchasedStoreBookId>>

    /**
     * The out projection lets an implementation emit a subtype of List.
     */
    fun findPurchasedStoreBookVolumesOrderByPurchasedDate(): Flowable<out List<PurchasedStoreBookVolume>>

    suspend fun findPurchasedStoreBookVolumeIds(volumeIds: List<String>): List<String>

    /**
     * A plain synchronous call with no suspend or Rx wrapper that returns strings.
     */
    fun findInheritedStoreBookshelfTitles(): List<String>

    suspend fun findPurchasedStoreTitleIds(): List<Int>

    suspend fun deleteStoreBookTitlesFromBookshelf(storeTitleIds: List<String>)

    suspend fun addStoreBookTitlesToBookshelf(storeTitleIds: List<Int>)

    fun hasNonAddedToBookshelfVolumes(): Flow<Boolean>

    /**
     * Takes a list of content id strings and emits a list of strings, so callers can compare what
     * is emitted with their input.
     */
    fun observePurchasedContentIds(contentIds: List<String>): Flow<List<String>>
}
