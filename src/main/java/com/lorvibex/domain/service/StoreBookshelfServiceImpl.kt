/*
 * Implements the store bookshelf service, mostly by forwarding each call to the local
 * purchased-books repository. It adds logic in two places. canReadStoreBook combines a volume file
 * check, a license-key lookup and, for read-period volumes, the server time into a single result.
 * The expiry checks fetch server time first and pass it into the repository queries. RxJava Single
 * and Completable, suspend functions and Flow are mixed here, and the suspend methods bridge from
 * Single with await.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.store.bookshelf.DownloadedStoreBookVolume
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitle
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookTitleWithVolumesCount
import com.lorvibex.domain.model.store.bookshelf.PurchasedStoreBookVolumeWithDownloadState
import com.lorvibex.domain.model.store.bookshelf.StoreBookshelfTitle
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle
import javax.inject.Inject

/**
 * Holds no state of its own beyond the three injected collaborators, so every call's result
 * depends on the repository, server time or purchase-history service.
 */
class StoreBookshelfServiceImpl @Inject constructor(
    private val storePurchaseHistoryService: StorePurchaseHistoryService,
    private val serverTimeService: ServerTimeService,
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
) : StoreBookshelfService {

    override suspend fun addAllPurchasedStoreBookTitlesToBookshelf() {
        purchasedStoreBooksLocalRepository.addAllPurchasedStoreBookTitlesToBookshelf()
    }

    override suspend fun addStoreBookTitlesToBookshelf(titleIdSet: List<Int>) {
        purchasedStoreBooksLocalRepository.addStoreBookTitlesToBookshelf(titleIdSet)
    }

    /**
     * Yields one of four outcomes: ExpiredRentalPeriod, DownloadRequired, Readable or Error.
     */
    override fun canReadStoreBook(
        volume: PurchasedStoreBookVolume
    ): Single<StoreBookshelfService.CanReadStoreBookResult> {
        val contentId = volume.contentId

        // fromCallable defers the file check until the zipped Single is subscribed, rather than
        // running it when this method is called.
        val existFile = Single.fromCallable {
            purchasedStoreBooksLocalRepository.existStoreBookVolumeFile(contentId)
        }
        // findLicenseKey may return null, and an RxJava Single cannot emit null, so the key is
        // wrapped before zipping.
        val existLicense = rxSingle {
            Optional(
                purchasedStoreBooksLocalRepository.findLicenseKey(contentId)
            )
        }
        // zip waits for both lookups; if either fails, the failure skips the flatMap and is turned
        // into Error by the final onErrorReturn.
        return Single.zip(existFile, existLicense) { a, b -> a to b }
            .flatMap { pair ->
                val (fileExists, license) = pair

                // Only volumes flagged as read-period content use publishEndDate as a deadline;
                // for every other volume the date is ignored and the server is not queried.
                val readPeriodEndDate = if (volume.readPeriodContentFlag) {
                    volume.publishEndDate
                } else {
                    null
                }
                if (readPeriodEndDate != null) {
                    // Expiry is decided before file or license, so an expired rental reports
                    // ExpiredRentalPeriod even when its file is missing.
                    serverTimeService.getServerTime()
                        .map { serverTime ->
                            val expired = serverTime > readPeriodEndDate
                            if (expired) {
                                StoreBookshelfService.CanReadStoreBookResult.ExpiredRentalPeriod(volume)
                            } else {
                                when {
                                    !fileExists -> {
                                        StoreBookshelfService.CanReadStoreBookResult.DownloadRequired(
                                            volume
                                        )
                                    }
                                    // A null or blank key needs a download even when the file
                                    // exists, because reading requires both.
                                    license.value.isNullOrBlank() -> {
                                        StoreBookshelfService.CanReadStoreBookResult.DownloadRequired(
                                            volume
                                        )
                                    }
                                    else -> {
                                        StoreBookshelfService.CanReadStoreBookResult.Readable(volume)
                                    }
                                }
                            }
                        }
                        .onErrorReturn { StoreBookshelfService.CanReadStoreBookResult.Error(it) }
                } else {
                    // Non-rental path: decided locally from the two lookups, with no server-time
                    // request.
                    val license = license.value
                    when {
                        !fileExists -> {
                            Single.just(
                                StoreBookshelfService.CanReadStoreBookResult.DownloadRequired(
                                    volume
                                )
                            )
                        }
                        license.isNullOrBlank() -> {
                            Single.just(StoreBookshelfService.CanReadStoreBookResult.DownloadRequired(volume))
                        }
                        else -> {
                            Single.just(StoreBookshelfService.CanReadStoreBookResult.Readable(volume))
                        }
                    }
                }
            }
            .onErrorReturn { StoreBookshelfService.CanReadStoreBookResult.Error(it) }
    }

    /**
     * Server time is fetched first, so the repository judges expiry against the server clock
     * rather than the device clock; await rethrows any failure from either step as an exception.
     */
    override suspend fun checkExpiredAllBookVolumes(): Boolean {
        return serverTimeService.getServerTime()
            .flatMap { nowServerTime ->
                purchasedStoreBooksLocalRepository.checkExpiredAllBookVolumes(
                    nowServerTime = nowServerTime
                )
            }
            .await()
    }

    /**
     * Same server-time-then-repository chain as checkExpiredAllBookVolumes, scoped to one volume
     * and returned as a Single for the caller to subscribe to.
     */
    override fun checkExpiredBookVolume(contentId: String): Single<Boolean> {
        return serverTimeService.getServerTime()
            .flatMap { nowServerTime ->
                purchasedStoreBooksLocalRepository.checkExpiredBookVolume(
                    nowServerTime = nowServerTime,
                    contentId = contentId
                )
            }
    }

    /**
     * Scoped to all volumes of one title; suspends until the Single emits and rethrows its
     * failure.
     */
    override suspend fun checkExpiredBookVolumes(titleId: Int): Boolean {
        return serverTimeService.getServerTime()
            .flatMap { nowServerTime ->
                purchasedStoreBooksLocalRepository.checkExpiredBookVolumes(
                    nowServerTime = nowServerTime,
                    titleId = titleId,
                )
            }
            .await()
    }

    override fun countPurchasedStoreBookTitles(): Flow<Int> {
        return purchasedStoreBooksLocalRepository.countPurchasedStoreBookTitles()
    }

    override fun countStoreBookshelfTitles(): Flow<Int> {
        return purchasedStoreBooksLocalRepository.countStoreBookshelfTitles()
    }

    override fun findDownloadedStoreBookVolumes(
        titleId: Int
    ): Flow<List<DownloadedStoreBookVolume>> {
        return purchasedStoreBooksLocalRepository.findDownloadedStoreBookVolumes(
            titleId = titleId,
        )
    }

    /**
     * Unlike the surrounding lookups, this returns a plain list synchronously on the calling
     * thread.
     */
    override fun findInheritedStoreBookshelfTitles(): List<String> {
        return purchasedStoreBooksLocalRepository.findInheritedStoreBookshelfTitles()
    }

    /**
     * The caller's mapper is handed to the repository as transform, so mapping happens inside the
     * repository's flow.
     */
    override fun <T> findPurchasedStoreBookTitles(
        keyword: String,
        mapper: (title: PurchasedStoreBookTitle) -> T,
    ): Flow<List<T>> {
        return purchasedStoreBooksLocalRepository.findPurchasedStoreBookTitles(
            keyword = keyword,
            transform = mapper,
        )
    }

    override fun <T> findPurchasedStoreBookTitlesWithVolumesCount(
        keyword: String,
        mapper: (title: PurchasedStoreBookTitleWithVolumesCount) -> T,
    ): Flow<List<T>> {
        return purchasedStoreBooksLocalRepository.findPurchasedStoreBookTitlesWithVolumesCount(
            keyword = keyword,
            transform = mapper,
        )
    }

    override fun findPurchasedStoreBookVolumes(titleId: Int): Flow<List<PurchasedStoreBookVolume>> {
        return purchasedStoreBooksLocalRepository.findPurchasedStoreBookVolumes(titleId)
    }

    override fun findPurchasedStoreBookVolumesWithDownloadState(
        titleId: Int
    ): Flow<List<PurchasedStoreBookVolumeWithDownloadState>> {
        return purchasedStoreBooksLocalRepository.findPurchasedStoreBookVolumesWithDownloadState(
            titleId = titleId
        )
    }

    /**
     * showHidden is passed through unchanged; which titles count as hidden is decided by the
     * repository.
     */
    override fun <T> findStoreBookshelfTitles(
        keyword: String,
        showHidden: Boolean,
        mapper: (storeBookshelfTitle: StoreBookshelfTitle) -> T
    ): Flow<List<T>> {
        return purchasedStoreBooksLocalRepository.findStoreBookshelfTitles(
            keyword = keyword,
            showHidden = showHidden,
            transform = mapper
        )
    }

    override suspend fun findUndownloadedBookVolumeIds(titleId: Int): List<String> {
        return purchasedStoreBooksLocalRepository.findUndownloadedBookVolumeIds(titleId)
    }

    override fun hasNonAddedToBookshelfVolumes(): Flow<Boolean> {
        return purchasedStoreBooksLocalRepository.hasNonAddedToBookshelfVolumes()
    }

    /**
     * Refreshing purchases is delegated to the purchase-history service, not the local repository.
     */
    override fun updatePurchasedStoreBooks(): Completable {
        return storePurchaseHistoryService.updatePurchasedStoreBooks()
    }

    /**
     * Non-null carrier for a possibly null value, so a missing license key can travel through a
     * Single.
     */
    class Optional<T>(val value: T?)
}
