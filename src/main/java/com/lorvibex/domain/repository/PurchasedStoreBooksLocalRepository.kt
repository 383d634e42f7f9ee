package com.lorvibex.domain.repository

import kotlinx.coroutines.flow.Flow as i_2
import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import com.lorvibex.domain.model.store.PurchasedStoreBook
import com.lorvibex.domain.model.store.bookshelf.DownloadedStoreBookVolume
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitle
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitleWithVolumesCount
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookVolumeWithDownloadState
import com.lorvibex.domain.model.store.bookshelf.StoreBookshelfTitle
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import io.reactivex.rxjava3.core.Completable as b_2
import io.reactivex.rxjava3.core.Flowable as h_2
import io.reactivex.rxjava3.core.Single as s_2
import java.io.File
import java.util.Date

interface PurchasedStoreBooksLocalRepository {

    suspend fun hasPurchasedStoreBook(contentId: String): Boolean

    fun findPurchasedStoreBooks(contentIds: List<String>): h_2<List<PurchasedStoreBook>>

    fun findDownloadedStoreBookVolumes(titleId: Int): i_2<List<DownloadedStoreBookVolume>>

    fun deleteBookVolumeIfExist(contentId: String): s_2<Boolean>

    /**
     * Expiry is checked against nowServerTime per volume, per title, or for all volumes.
     */
    fun checkExpiredBookVolume(nowServerTime: Date, contentId: String): s_2<Boolean>

    fun checkExpiredBookVolumes(nowServerTime: Date, titleId: Int): s_2<Boolean>

    fun checkExpiredAllBookVolumes(nowServerTime: Date): s_2<Boolean>

    fun removeLicenseKeyAndDownloadCompletionDate(volumeId: String): b_2

    /**
     * A null date is accepted here, unlike the second insertPurchasedStoreBooks overload.
     */
    fun updateDownloadCompletionDate(volumeId: String, downloadCompletionDate: Date?): b_2

    /**
     * licenseKey may be null here.
     */
    fun updateLicenseKey(contentId: String, licenseKey: String?): b_2

    fun findPurchasedStoreBookVolumes(titleId: Int): i_2<List<PurchasedStoreBookVolume>>

    fun findPurchasedStoreBookVolumesWithDownloadState(titleId: Int): i_2<List<PurchasedStoreBookVolumeWithDownloadState>>

    /**
     * This overload takes no download date; the next takes one Date for the whole list.
     */
    fun insertPurchasedStoreBooks(
        purchasedStoreBookInfo: List<StoreBookPurchaseHistoryEntity>,
    ): b_2

    fun insertPurchasedStoreBooks(
        purchasedStoreBookInfo: List<StoreBookPurchaseHistoryEntity>,
        downloadCompletionDate: Date,
    ): b_2

    /**
     * The transform maps each title, so callers choose the element type of the observed list.
     */
    fun <T> findPurchasedStoreBookTitles(
        keyword: String,
        transform: (PurchasedStoreBookTitle) -> T
    ): i_2<List<T>>

    fun <T> findPurchasedStoreBookTitlesWithVolumesCount(
        keyword: String,
        transform: (PurchasedStoreBookTitleWithVolumesCount) -> T
    ): i_2<List<T>>

    fun <T> findStoreBookshelfTitles(
        keyword: String,
        showHidden: Boolean,
        transform: (StoreBookshelfTitle) -> T,
    ): i_2<List<T>>

    fun countStoreBookshelfTitles(): i_2<Int>

    suspend fun findContent(volumeId: String): PurchasedStoreBookVolume?

    fun countPurchasedStoreBookTitles(): i_2<Int>

    /**
     * The returned File is non-null; whether it exists is checked by existStoreBookVolumeFile.
     */
    fun findBookVolumeFile(volumeId: String): File

    /**
     * readAt is a Long, while other timestamps in this interface use Date.
     */
    suspend fun updateReadAt(volumeId: String, readAt: Long)

    suspend fun findLicenseKey(volumeId: String): String?

    suspend fun findUndownloadedBookVolumeIds(titleId: Int): List<String>

    suspend fun addAllPurchasedStoreBookTitlesToBookshelf()

    fun existStoreBookVolumeFile(volumeId: String): Boolean

    fun hasDownloadCompletionDate(volumeId: String): s_2<Boolean>

    fun findPurchasedStoreBookIds(volumeIds: List<String>): i_2<List<PurchasedStoreBookId>>

    /**
     * The list type is declared with out, so callers can only read elements from it.
     */
    fun findPurchasedStoreBookVolumesOrderByPurchasedDate(): h_2<out List<PurchasedStoreBookVolume>>

    suspend fun findPurchasedStoreBookVolumeIds(volumeIds: List<String>): List<String>

    fun findInheritedStoreBookshelfTitles(): List<String>

    suspend fun findPurchasedStoreTitleIds(): List<Int>

    /**
     * Takes String title ids, while addStoreBookTitlesToBookshelf takes Int ids.
     */
    suspend fun deleteStoreBookTitlesFromBookshelf(storeTitleIds: List<String>)

    suspend fun addStoreBookTitlesToBookshelf(storeTitleIds: List<Int>)

    fun hasNonAddedToBookshelfVolumes(): i_2<Boolean>

    fun observePurchasedContentIds(contentIds: List<String>): i_2<List<String>>
}
