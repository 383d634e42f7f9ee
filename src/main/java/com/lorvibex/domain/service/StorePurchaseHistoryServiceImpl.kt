/*
 * Keeps a local record of purchased store books in step with the server. Reads come only from the
 * local repository's stream, ordered by purchase date. An update fetches purchases changed since
 * the last stored fetch time, together with the server's current time. It writes both into the
 * local repository and only then saves that server time as the new fetch time, so the saved time
 * follows the server's clock, not the device's.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject

class StorePurchaseHistoryServiceImpl @Inject constructor(
    private val serverTimeService: ServerTimeService,
    private val appPrefsRepository: AppPrefsRepository,
    private val purchasedStoreBooksRemoteRepository: PurchasedStoreBooksRemoteRepository,
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
) : StorePurchaseHistoryService {

    override fun findPurchasedStoreBooks(): Flowable<out List<PurchasedStoreBookVolume>> =
        purchasedStoreBooksLocalRepository.findPurchasedStoreBookVolumesOrderByPurchasedDate()

    /**
     * zip waits for both the remote fetch and the server-time request, and an error in either
     * fails the Completable before anything is written locally. The modifyDate argument is read
     * from preferences when this method is called, not when the Completable is subscribed.
     */
    override fun updatePurchasedStoreBooks(): Completable =
        Single
            .zip(
                purchasedStoreBooksRemoteRepository.findPurchasedStoreBooks(
                    modifyDate = appPrefsRepository.purchasedStoreBooksLastFetchedMillis,
                ),
                serverTimeService.getServerTime(),
                BiFunction { purchasedStoreBooks, serverTime -> purchasedStoreBooks to serverTime }
            )
            .flatMap { (purchasedStoreBooks, serverTime) ->
                purchasedStoreBooksLocalRepository
                    .insertPurchasedStoreBooks(
                        purchasedStoreBooks,
                        serverTime,
                    )
                    .toSingleDefault(serverTime)
            }
            .flatMapCompletable { serverDate ->
                // Remember the server time of this fetch for the next incremental request
                Completable.fromAction {
                    // This runs only after the insert completes. A failed insert therefore keeps
                    // the previous timestamp, and the next update asks for the same range again.
                    appPrefsRepository.purchasedStoreBooksLastFetchedMillis = serverDate.time
                }
            }
}
