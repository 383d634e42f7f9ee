/*
 * Builds a status stream for one book by merging two sources: the repository's list of downloading
 * books and the downloader's shared flow of (id, state) pairs. For each emitted list, switchMap
 * chooses a status source from whether the book is listed and from its operation fields, so only
 * the latest list drives that branch. The merged stream drops consecutive equal statuses and is
 * delivered on the ui scheduler.
 */
package com.lorvibex.presentation.store.bookshelf

import com.lorvibex.data.downloader.DownloadBookState
import com.lorvibex.data.downloader.LorviBexStoreDownloader
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.model.store.DownloadingBookVolume
import com.lorvibex.domain.repository.DownloadingStoreBookRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import javax.inject.Inject
import kotlinx.coroutines.rx3.asObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

class BookStatusObserver @Inject constructor(
    private val downloadingStoreBookRepository: DownloadingStoreBookRepository,
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
    private val schedulerProvider: SchedulerProvider,
    private val lorviBexStoreDownloader: LorviBexStoreDownloader,
) {
    fun observeBookStatus(
        contentId: String,
    ): Observable<BookStatus> {
        return Observable.merge(
            downloadingStoreBookRepository.findDownloadingStoreBooks()
                .observeOn(schedulerProvider.io)
                .switchMap(downloadingBooksFunction(contentId)),
            lorviBexStoreDownloader.sharedFlow.asObservable()
                .flatMap { (id, state) ->
                    val status = state.toBookStatus()
                    // The shared flow carries events for every book. Events whose id differs from
                    // contentId become an empty observable and are dropped.
                    if (id == contentId) {
                        Observable.just(status)
                    } else {
                        Observable.empty()
                    }
                }
        )
            .distinctUntilChanged()
            .observeOn(schedulerProvider.ui)
    }

    private fun downloadingBooksFunction(
        contentId: String,
    ): (books: List<DownloadingBookVolume>) -> ObservableSource<out BookStatus> {
        return { downloadingBooks ->
            val downloadingBook = downloadingBooks.find { it.contentId == contentId }
            if (downloadingBook != null) {
                // An operation error outranks a pending operationId. Only when neither is set does
                // the status follow the downloader's live state.
                if (downloadingBook.isOperationError) {
                    Observable.just(BookStatus.FailedOperation)
                } else if (downloadingBook.operationId != null) {
                    Observable.just(BookStatus.Operating)
                } else {
                    lorviBexStoreDownloader.observeDownload(contentId).asObservable()
                        .switchMap { state ->
                            Observable.just(state.toBookStatus())
                        }
                }
            } else {
                // A book missing from the downloading list is still observed. Each state is
                // checked against the local completion record, so a Successful state with no
                // completion date gives Idle(false).
                lorviBexStoreDownloader.observeDownload(contentId).asObservable()
                    .flatMap { state ->
                        checkDownloadCompletion(contentId, state)
                    }
            }
        }
    }

    private fun DownloadBookState.toBookStatus(): BookStatus {
        return BookStatus.createFromFetchDownload(
            state = this,
        )
    }

    private fun checkDownloadCompletion(
        contentId: String,
        downloadState: DownloadBookState,
    ): Observable<out BookStatus> {
        val downloadingStatus = downloadState.toBookStatus()
        // Equality works here because FailedDownload is a singleton object. Any other state is
        // replaced by the stored completion flag rather than the downloader's own status.
        if (downloadingStatus == BookStatus.FailedDownload) {
            return Observable.just(BookStatus.FailedDownload)
        }
        return purchasedStoreBooksLocalRepository.hasDownloadCompletionDate(contentId)
            .map { hasDownloaded: Boolean ->
                BookStatus.Idle(hasDownloadedBook = hasDownloaded)
            }
            .toObservable()
    }
}
