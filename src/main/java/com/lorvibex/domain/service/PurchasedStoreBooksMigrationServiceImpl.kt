/*
 * Migrates purchased store books into local storage and reports whether a legacy database still
 * holds any. The remote purchase list and the server time are fetched together and saved locally.
 * Then each legacy volume id that now exists locally gets a download completion date, and finally
 * the server time is stored in preferences as the last fetch time. The Rx3 chain is awaited inside
 * rxCompletable from the rx2 bridge, so callers receive the io.reactivex Completable the interface
 * declares.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.library.AppDateFormatterProviderImpl
import com.lorvibex.data.repository.PurchasedStoreBooksLocalDataSource
import com.lorvibex.data.repository.PurchasedStoreBooksMigrationDataSource
import com.lorvibex.data.repository.PurchasedStoreBooksRemoteDataSource
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.AppTimeZone
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.LegacyPurchasedStoreBooksRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksMigrationRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository
import com.lorvibex.utils.DBHelper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.kotlin.Singles
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxSingle

import java.util.Date

import javax.inject.Inject

class PurchasedStoreBooksMigrationServiceImpl @Inject constructor(
    purchasedStoreBooksMigrationRepository: PurchasedStoreBooksMigrationDataSource,
    purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalDataSource,
    purchasedStoreBooksRemoteRepository: PurchasedStoreBooksRemoteDataSource,
    legacyPurchasedStoreBooksRepository: DBHelper,
    private val appPrefsRepository: AppPrefsRepository,
    private val serverTimeService: ServerTimeService,
    appDateFormatterProvider: AppDateFormatterProviderImpl,
) : PurchasedStoreBooksMigrationService {

    /**
     * The injected data-source types are held as domain repository interfaces, so the methods
     * below only call through those interfaces.
     */
    private val purchasedStoreBooksMigrationRepository: PurchasedStoreBooksMigrationRepository =
        purchasedStoreBooksMigrationRepository
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository =
        purchasedStoreBooksLocalRepository
    private val purchasedStoreBooksRemoteRepository: PurchasedStoreBooksRemoteRepository =
        purchasedStoreBooksRemoteRepository
    private val legacyPurchasedStoreBooksRepository: LegacyPurchasedStoreBooksRepository =
        legacyPurchasedStoreBooksRepository
    private val appDateFormatterProvider: AppDateFormatterProvider = appDateFormatterProvider

    /**
     * The steps must run in this order: the local insert comes before the hasPurchasedStoreBook
     * filter, because otherwise no legacy id would match. The preferences write comes last, so any
     * error in the zip, the insert or an update ends the chain before the timestamp is saved.
     */
    override fun migrate(): io.reactivex.Completable {
        return rxCompletable { Singles.zip(
            purchasedStoreBooksRemoteRepository.findPurchasedStoreBooks(),
            serverTimeService.getServerTime(),
        ).flatMapCompletable { (purchasedStoreBooks, date) ->
            purchasedStoreBooksLocalRepository.insertPurchasedStoreBooks(purchasedStoreBooks, date)
                .andThen(Completable.fromCallable { purchasedStoreBooks.forEach { purchasedStoreBooksMigrationRepository.isMigrated(it.contentId) } })
                .andThen(
                    // Copy each matching legacy volume, then its download completion date if the history has one.
                    Flowable.fromIterable(legacyPurchasedStoreBooksRepository.getPurchasedStoreBooks())
                        .filter { mddcId -> rxSingle { purchasedStoreBooksLocalRepository.hasPurchasedStoreBook(mddcId) }.blockingGet() }
                        .flatMapCompletable { mddcId ->
                            purchasedStoreBooksLocalRepository.updateDownloadCompletionDate(mddcId, date).andThen(
                                Maybe.fromCallable<String> {
                                    // If no remote book has this contentId, or its createdAt is
                                    // null, the Maybe completes empty and the server-time date set
                                    // just above stays in place.
                                    purchasedStoreBooks.find { rtWard -> rtWard.contentId == mddcId }?.createdAt
                                }
                                    .flatMapCompletable { createdAt ->
                                        val completedAt: Date =
                                            appDateFormatterProvider.get().parse(
                                                createdAt,
                                                DateFormatPattern.YYYYMMDDMIS_TZZZZZ,
                                                AppTimeZone.TOKYO,
                                            )
                                        // This overwrites the server time written just before with
                                        // the parsed purchase time. For example, a volume bought
                                        // earlier than the migration ends up with its createdAt
                                        // instant, read in Tokyo time, rather than the migration
                                        // time.
                                        purchasedStoreBooksLocalRepository.updateDownloadCompletionDate(mddcId, completedAt)
                                    }
                            )
                        }
                )
                .andThen(Completable.fromCallable { appPrefsRepository.purchasedStoreBooksLastFetchedMillis = date.time })
        }.await() }
    }

    /**
     * Checks only the legacy database, not the new local store.
     */
    override fun hasLegacyBooks(): Boolean {
        return legacyPurchasedStoreBooksRepository.hasPurchasedStoreBooks()
    }
}
