/*
 * Deletes purchased store books in two stages: first the downloaded volume data with its license
 * key and download completion date, then the bookshelf titles. The RxJava chain does the per-book
 * work, and the suspend function waits for it before touching the bookshelf.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

/**
 * Upper bound on how many books are deleted at the same time.
 */
private const val MAX_CONCURRENCY = 4

class DeleteStoreBookServiceImpl @Inject constructor(
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
) : DeleteStoreBookService {

    override fun deleteDownloadedStoreBooks(
        contentIds: List<String>
    ): Completable {
        // An empty list completes at once; with delayErrors set to true, one failed ID does not
        // stop the others, and the error is reported after all of them finish.
        return Flowable.fromIterable(contentIds)
            .flatMapCompletable(
                { contentId ->
                    purchasedStoreBooksLocalRepository.deleteBookVolumeIfExist(contentId)
                        .flatMapCompletable {
                            removeLicenseKeyAndDownloadCompletionDate(contentId)
                        }
                },
                true,
                MAX_CONCURRENCY,
            )
    }

    private fun removeLicenseKeyAndDownloadCompletionDate(contentId: String): Completable {
        return purchasedStoreBooksLocalRepository.removeLicenseKeyAndDownloadCompletionDate(
            contentId
        )
    }

    override suspend fun deleteStoreBooksFromBookshelf(contentIds: List<String>) {
        val downloadedContentIds = purchasedStoreBooksLocalRepository.findPurchasedStoreBookVolumeIds(
            contentIds,
        )
        // If any deletion fails, await throws and the bookshelf titles are kept.
        deleteDownloadedStoreBooks(downloadedContentIds)
            .await()
        purchasedStoreBooksLocalRepository.deleteStoreBookTitlesFromBookshelf(
            storeTitleIds = contentIds,
        )
    }
}
