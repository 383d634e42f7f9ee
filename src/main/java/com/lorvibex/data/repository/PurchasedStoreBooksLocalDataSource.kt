/*
 * Implements the purchased-store-book local repository over two DAOs, the app's file storage and
 * the store downloader, exposing both RxJava and coroutine APIs. Most reads hand the DAO's stream
 * or result straight back. Keyword searches escape SQL wildcards and page their results in blocks
 * of 50, with a first load of 200, before being exposed as Flow. Purchase history records become
 * volume and title entities that are inserted together, after which the stored title image URLs
 * are refreshed. The expiry checks refresh those URLs again for any title that has an affected
 * volume.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.lorvibex.data.db.room.purchasedstorebook.dao.BookVolumeDownloadInfoDao
import com.lorvibex.data.db.room.purchasedstorebook.dao.PurchasedStoreBookDao
import com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleBookshelfAddStateEntity
import com.lorvibex.data.db.room.purchasedstorebook.entity.BookTitleEntity
import com.lorvibex.data.db.room.purchasedstorebook.entity.ContentEntity
import com.lorvibex.data.downloader.LorviBexStoreDownloader
import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.data.library.toDate
import com.lorvibex.data.utils.getPurchasedStoreBookFile
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.libs.endOfDay
import com.lorvibex.domain.model.store.PurchasedStoreBook
import com.lorvibex.domain.model.store.bookshelf.DownloadedStoreBookVolume
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitle
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitleWithVolumesCount
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookVolumeWithDownloadState
import com.lorvibex.domain.model.store.bookshelf.StoreBookshelfTitle
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import androidx.paging.Config
import com.lorvibex.data.utils.toFlowable

/**
 * The Context is used only to resolve the file path of a downloaded volume through
 * getPurchasedStoreBookFile.
 */
class PurchasedStoreBooksLocalDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dao: PurchasedStoreBookDao,
    private val downloadInfoDao: BookVolumeDownloadInfoDao,
    private val schedulerProvider: SchedulerProvider,
    private val lorviBexStoreDownloader: LorviBexStoreDownloader,
) : PurchasedStoreBooksLocalRepository {
    /**
     * This Single sets no scheduler, so the file deletion runs on whichever thread subscribes to
     * it.
     */
    override fun deleteBookVolumeIfExist(contentId: String): Single<Boolean> {
        return Single.fromCallable { deleteBookVolume(contentId) }
            .flatMap {
                // The downloader is told to delete on every emission, even when no local file was
                // removed; its return value is ignored and the emitted Boolean reports only the
                // file deletion.
                lorviBexStoreDownloader.delete(contentId)
                Single.just(it)
            }
    }

    override suspend fun deleteStoreBookTitlesFromBookshelf(bookTitleIds: List<String>) {
        dao.deleteStoreBookTitlesFromBookshelf(bookTitleIds)
    }

    /**
     * Returns false both when the file is absent and when File.delete fails, so callers cannot
     * tell those two cases apart.
     */
    private fun deleteBookVolume(contentId: String): Boolean {
        val file = context.getPurchasedStoreBookFile(contentId)
        return if (file.exists()) file.delete() else false
    }

    override fun existStoreBookVolumeFile(contentId: String): Boolean {
        val file = context.getPurchasedStoreBookFile(contentId)
        return file.exists()
    }

    /**
     * The File is returned whether or not it exists on disk; use existStoreBookVolumeFile to check
     * for it.
     */
    override fun findBookVolumeFile(contentId: String): File {
        return context.getPurchasedStoreBookFile(contentId)
    }

    override suspend fun findContent(contentId: String): PurchasedStoreBookVolume? {
        return dao.findContent(contentId)
    }

    override fun findDownloadedStoreBookVolumes(
        limit: Int
    ): Flow<List<DownloadedStoreBookVolume>> {
        return dao.findDownloadedStoreBookVolumes(limit)
    }

    override fun findInheritedStoreBookshelfTitles(): List<String> {
        return dao.findInheritedStoreBookshelfTitles()
    }

    override suspend fun findLicenseKey(contentId: String): String? {
        return downloadInfoDao.findLicenseKey(contentId)
    }

    override fun findPurchasedStoreBookIds(
        contentIds: List<String>
    ): Flow<List<PurchasedStoreBookId>> {
        return dao.findPurchasedStoreBookIds(contentIds)
    }

    override fun <T> findPurchasedStoreBookTitles(
        keyword: String,
        mapper: PurchasedStoreBookTitle.() -> T
    ): Flow<List<T>> {
        // Each page item passes through the caller's mapper, and the !! throws if the mapper
        // returns null. Config(50, 50, initialLoadSizeHint = 200) sets a page size of 50 and a
        // prefetch distance of 50, with 200 items in the first load.
        return dao.findPurchasedStoreBookTitles(keyword.escape()).map { it.mapper()!! }.toFlowable(Config(50, 50, initialLoadSizeHint = 200)).asFlow()
    }

    /**
     * `%`、`_` をリテラルとして扱うために、それぞれのワイルドカード文字をエスケープします。
     */
    private fun String.escape(): String {
        // For example, "50%_off" becomes "50\%\_off". Only the two wildcards are escaped; the
        // backslash itself is left as it is.
        return replace("%", "\\%").replace("_", "\\_")
    }

    override fun <T> findPurchasedStoreBookTitlesWithVolumesCount(
        keyword: String,
        mapper: PurchasedStoreBookTitleWithVolumesCount.() -> T
    ): Flow<List<T>> {
        return dao.findPurchasedStoreBookTitlesWithVolumesCount(keyword.escape()).map { it.mapper()!! }.toFlowable(Config(50, 50, initialLoadSizeHint = 200)).asFlow()
    }

    override suspend fun findPurchasedStoreBookVolumeIds(volumeIds: List<String>): List<String> {
        return dao.findPurchasedStoreBookVolumeIds(volumeIds)
    }

    override fun findPurchasedStoreBookVolumes(
        bookTitleId: Int
    ): Flow<List<PurchasedStoreBookVolume>> {
        return dao.findPurchasedStoreBookVolumes(bookTitleId)
    }

    override fun findPurchasedStoreBookVolumesOrderByPurchasedDate(): Flowable<out List<PurchasedStoreBookVolume>> {
        // Unlike the other paged queries, this one stays a Flowable and is explicitly subscribed
        // on the IO scheduler.
        return dao.findBookVolumesOrderByPurchasedDate().toFlowable(Config(50, 50, initialLoadSizeHint = 200))
            .subscribeOn(schedulerProvider.io)
    }

    override fun findPurchasedStoreBookVolumesWithDownloadState(
        bookTitleId: Int
    ): Flow<List<PurchasedStoreBookVolumeWithDownloadState>> {
        return dao.findPurchasedStoreBookVolumesWithDownloadState(bookTitleId)
    }

    override fun findPurchasedStoreBooks(
        contentIds: List<String>
    ): Flowable<List<PurchasedStoreBook>> {
        return dao.findPurchasedStoreBooks(contentIds)
    }

    override suspend fun findPurchasedStoreTitleIds(): List<Int> {
        return dao.findPurchasedStoreTitleIds()
    }

    override fun <T> findStoreBookshelfTitles(
        keyword: String,
        hiddenOnly: Boolean,
        mapper: StoreBookshelfTitle.() -> T
    ): Flow<List<T>> {
        return dao.findStoreBookshelfTitles(keyword.escape(), hiddenOnly).map { it.mapper()!! }.toFlowable(Config(50, 50, initialLoadSizeHint = 200)).asFlow()
    }

    override suspend fun findUndownloadedBookVolumeIds(bookTitleId: Int): List<String> {
        return dao.findUndownloadedBookVolumeIds(bookTitleId)
    }

    override fun hasDownloadCompletionDate(contentId: String): Single<Boolean> {
        // The DAO call is subscribed on the IO scheduler before it is converted to a Single.
        return downloadInfoDao.hasDownloadCompletionDate(contentId).subscribeOn(schedulerProvider.io)
            .toSingle()
    }

    override fun hasNonAddedToBookshelfVolumes(): Flow<Boolean> {
        return dao.hasNonAddedToBookshelfVolumes()
    }

    override suspend fun hasPurchasedStoreBook(id: String): Boolean {
        return dao.hasPurchasedStoreBook(id)
    }

    override suspend fun addAllPurchasedStoreBookTitlesToBookshelf() {
        dao.insertAllPurchasedStoreBookTitlesToBookshelf()
    }

    override suspend fun addStoreBookTitlesToBookshelf(bookTitleIds: List<Int>) {
        // Each id is wrapped in an entity that sets only bookTitleId, so all other fields take the
        // entity's defaults.
        val entities = bookTitleIds.map { BookTitleBookshelfAddStateEntity(bookTitleId = it) }
        dao.insertStoreBookTitlesToBookshelf(entities)
    }

    override fun insertPurchasedStoreBooks(purchasedStoreBooks: List<StoreBookPurchaseHistoryEntity>): Completable {
        // Date(0) is the epoch. A limited-period volume is therefore marked expired only when its
        // end-of-day end date is at or before the epoch.
        return insertPurchasedStoreBooks(purchasedStoreBooks, Date(0))
    }

    override fun insertPurchasedStoreBooks(
        purchasedStoreBooks: List<StoreBookPurchaseHistoryEntity>,
        serverDate: Date
    ): Completable {
        return Completable.fromCallable {
            // Each history record maps to one ContentEntity. The publish end date is parsed as a
            // dash-separated date and pushed to the end of that day, so a volume remains valid
            // through its whole last day.
            val bookVolumes = purchasedStoreBooks.map { purchasedStoreBook ->
                val publishedBefore = purchasedStoreBook.publishEndDate
                    .toDate(DateFormatPattern.YYYYMMDD_DASH).endOfDay()
                // The expiry argument is true only when readPeriodContentFlag is set and
                // publishedBefore <= serverDate. For example, if both dates fall on the same
                // calendar day, the volume counts as expired only once serverDate reaches the last
                // instant of that day.
                ContentEntity(
                    purchasedStoreBook.contentId,
                    purchasedStoreBook.titleId,
                    purchasedStoreBook.titleName,
                    purchasedStoreBook.volumeNo,
                    purchasedStoreBook.price,
                    purchasedStoreBook.contentImageUrl,
                    purchasedStoreBook.readPeriodContentFlag,
                    publishedBefore,
                    purchasedStoreBook.readPeriodContentFlag && publishedBefore <= serverDate,
                    purchasedStoreBook.createdAt
                        .toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
                    purchasedStoreBook.issueForm,
                )
            }
            // Records are grouped by titleId. The first record in each group supplies the title
            // name, kana and authors, so these values are taken to be identical across one title's
            // records.
            val bookTitles = purchasedStoreBooks
                .groupBy { it.titleId }
                .map {
                    val volume = it.value.first()
                    // The last argument is the latest purchase time, in milliseconds, among the
                    // new volumes of this title. The image URL is chosen by retrieveImageUrl from
                    // those same volumes.
                    BookTitleEntity(
                        volume.titleId,
                        volume.titleName,
                        volume.titleNameKana,
                        volume.authorNameList,
                        retrieveImageUrl(bookVolumes, volume.titleId),
                        bookVolumes.asSequence()
                            .filter { bookVolume -> bookVolume.bookTitleId == volume.titleId }
                            .maxOf { bookVolume -> bookVolume.purchasedDate.time }
                    )
                }

            // Titles and volumes go in through a single DAO call. The image URL update runs
            // afterwards because it works on the rows that were just stored.
            dao.insertPurchasedStoreBooks(bookTitles.toTypedArray(), bookVolumes.toTypedArray())

            val bookTitleIds = bookTitles.map { it.bookTitleId }
            dao.updatePurchasedStoreBookTitleImageUrl(bookTitleIds)
        }.subscribeOn(schedulerProvider.io)
    }

    override fun checkExpiredAllBookVolumes(serverDate: Date): Single<Boolean> {
        return Single.fromCallable {
            // Every title with a matching volume is refreshed once, thanks to distinct. The result
            // is whatever isAddedToBookshelf reports for those titles, and it is false when no
            // volume matched.
            val notDownloadedVolumes = dao.checkExpiredAllBookVolumes(serverDate)
            if (notDownloadedVolumes.isNotEmpty()) {
                val archivedBookTitleIds = notDownloadedVolumes.map { it.bookTitleId }.distinct()
                dao.updatePurchasedStoreBookTitleImageUrl(archivedBookTitleIds)
                dao.isAddedToBookshelf(archivedBookTitleIds)
            } else {
                false
            }
        }.subscribeOn(schedulerProvider.io)
    }

    override fun checkExpiredBookVolume(
        serverDate: Date,
        contentId: String
    ): Single<Boolean> {
        return Single.fromCallable {
            // When the volume matches but findBookTitleId returns null, no image update happens,
            // yet the result is still true.
            if (dao.checkExpiredBookVolume(serverDate, contentId)) {
                val bookTitleId = dao.findBookTitleId(contentId)
                bookTitleId?.let {
                    dao.updatePurchasedStoreBookTitleImageUrl(listOf(it))
                }
                true
            } else {
                false
            }
        }.subscribeOn(schedulerProvider.io)
    }

    override fun checkExpiredBookVolumes(serverDate: Date, bookTitleId: Int): Single<Boolean> {
        return Single.fromCallable {
            // This variant is scoped to one title and returns whether any volume matched, without
            // consulting the bookshelf state.
            val notDownloadedVolumes = dao.checkExpiredBookVolumes(serverDate, bookTitleId)
            if (notDownloadedVolumes.isNotEmpty()) {
                val archivedBookTitleIds = notDownloadedVolumes.map { it.bookTitleId }.distinct()
                dao.updatePurchasedStoreBookTitleImageUrl(archivedBookTitleIds)
            }
            notDownloadedVolumes.isNotEmpty()
        }.subscribeOn(schedulerProvider.io)
    }

    override fun countPurchasedStoreBookTitles(): Flow<Int> {
        return dao.countPurchasedStoreBookTitles()
    }

    override fun countStoreBookshelfTitles(): Flow<Int> {
        return dao.countStoreBookshelfTitles()
    }

    override fun observePurchasedContentIds(contentIds: List<String>): Flow<List<String>> {
        return dao.observePurchasedContentIds(contentIds)
    }

    override fun removeLicenseKeyAndDownloadCompletionDate(contentId: String): Completable {
        // The DAO deletes the whole download info row for the content, so the license key and
        // completion date are removed together.
        return Completable.fromCallable { downloadInfoDao.delete(contentId) }
            .subscribeOn(schedulerProvider.io)
    }

    override fun updateDownloadCompletionDate(contentId: String, date: Date?): Completable {
        return Completable.fromCallable {
            // A null date is passed through to the DAO unchanged.
            downloadInfoDao.updateDownloadCompletionDate(contentId, date)
        }.subscribeOn(schedulerProvider.io)
    }

    override fun updateLicenseKey(contentId: String, licenseKey: String?): Completable {
        return Completable.fromCallable { downloadInfoDao.updateLicenseKey(contentId, licenseKey) }
            .subscribeOn(schedulerProvider.io)
    }

    override suspend fun updateReadAt(contentId: String, readAt: Long) {
        dao.updateReadAt(contentId, readAt)
    }

    companion object {
        /**
         * Expired volumes are dropped first. Then the comparator puts non-limited volumes before
         * limited ones and orders each group by descending volume number. Example: a limited vol
         * 3, normal vols 1 and 2, and an expired vol 5 are sorted as 2, 1, 3, so vol 2's imageUrl
         * is returned. The result is null when the title has no unexpired volume.
         */
        internal fun retrieveImageUrl(volumes: List<ContentEntity>, bookTitleId: Int): String? =
            volumes.asSequence()
                .filter { it.bookTitleId == bookTitleId && !it.hasExpiredRentalLimitDate }
                // 期間限定でない巻を優先し、巻数の大きい順に並べる
                .sortedWith { bookVolume, otherBookVolume ->
                    if (bookVolume.readPeriodContentFlag) {
                        // When both volumes are limited-period, they are compared by descending
                        // volume number, the same as two normal volumes.
                        if (otherBookVolume.readPeriodContentFlag) {
                            otherBookVolume.volume.compareTo(bookVolume.volume)
                        } else {
                            // A positive value places the limited-period volume after the
                            // non-limited one.
                            1
                        }
                    } else if (otherBookVolume.readPeriodContentFlag) {
                        -1
                    } else {
                        otherBookVolume.volume.compareTo(bookVolume.volume)
                    }
                }
                .map { it.imageUrl }
                .firstOrNull()
    }
}
