/*
 * Downloads a queue of store books one at a time on an IO coroutine scope and publishes running
 * totals through a status stream. downloadStoreBooks makes a child Job of the caller's scope,
 * takes ids from the front of the queue and launches one coroutine per id that calls
 * downloadStoreBook. That method resumes or starts a download through the downloader, suspends
 * until it ends, then records the completion date and renames the file. Counts live in a shared
 * Ref that updateStatus and the progress callback change under a lock on this object. Unavailable
 * and frozen-user errors cancel the whole batch, while other errors count as failures.
 */
package com.lorvibex.data.helper

import javax.inject.Inject
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.UnavailableException
import com.lorvibex.domain.helper.FrozenUserErrorEventBus
import com.lorvibex.domain.repository.DownloadingStoreBookRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import com.lorvibex.domain.service.CrashlyticsService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.Collections
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class DownloadMultipleStoreBooksHelperImpl @Inject constructor(
    private val dispatchers: AppCoroutineDispatchers,
    private val downloadingStoreBookRepository: DownloadingStoreBookRepository,
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
    private val downloader: SingleStoreBookDownloader,
    private val crashlyticsService: CrashlyticsService,
    private val frozenUserErrorEventBus: FrozenUserErrorEventBus,
) : DownloadMultipleStoreBooksHelper {

    /**
     * A PublishSubject only delivers events sent after a subscription; toSerialized lets download
     * coroutines on different IO threads call onNext without overlapping.
     */
    private val _status: Subject<DownloadMultipleStoreBooksStatus> = PublishSubject.create<DownloadMultipleStoreBooksStatus>()
        .toSerialized()
    override val status: Observable<DownloadMultipleStoreBooksStatus> = _status

    override fun downloadStoreBooks(
        parentScope: CoroutineScope,
        downloadQueueName: String?,
        contentIds: List<String>
    ): CoroutineScope {
        // The new Job is a child of the parent's Job, so cancelling the parent stops the batch,
        // while job.cancel() below stops only this batch.
        val job = Job(parentScope.coroutineContext[Job])
        log("downloadStoreBooks # size = ${contentIds.size}")
        // The list is copied so that removing ids here leaves the caller's list unchanged.
        val targetBookIds = contentIds.toMutableList()
        val downloadingBookIds =
            Collections.synchronizedList(arrayListOf<String>())
        val scope = CoroutineScope(job + dispatchers.io)
        // The Ref holds the latest status shared by the loop, the download coroutines and the
        // progress lambda; element is set just below before any read, so the later !! reads find a
        // value.
        var status = Ref.ObjectRef<DownloadMultipleStoreBooksStatus>()
        DownloadMultipleStoreBooksStatus(
            totalBooks = targetBookIds.size,
            downloadedBooks = 0,
            failedBooks = 0,
            downloadingBookProgress = 0,
        ).let {
            status.element = it
            _status.onNext(it)
        }
        // Progress emits a copy of the current counts without storing it; for example, {total 3,
        // downloaded 1, failed 0} with progress 40 emits {3, 1, 0, 40}, and the next updateStatus
        // resets progress to 0.
        val updateProgress: (Int) -> Unit = { progress: Int ->
            synchronized(this) {
                _status.onNext(status.element!!.copy(downloadingBookProgress = progress))
            }
        }
        scope.launch {
            // The loop re-checks without suspending, so it keeps its thread until the running
            // download finishes or the job is cancelled.
            while (isActive) {
                // books are downloaded one at a time: wait until the running download has finished
                if (downloadingBookIds.isNotEmpty()) {
                    continue
                }
                // Because of the check above, reaching here means nothing is downloading, so the
                // loop ends once the queue is empty; an empty contentIds emits {0, 0, 0, 0} and
                // then completes.
                if (targetBookIds.isEmpty() && downloadingBookIds.isEmpty()) {
                    log("downloadStoreBooks break loop")
                    break
                }
                // Taking from the front downloads books in the order the caller gave.
                val contentId = targetBookIds.removeAt(0)
                log("contentId = $contentId")
                // The id is added before launching so that the next pass waits; it is removed only
                // in invokeOnCompletion.
                downloadingBookIds.add(contentId)
                val downloadJob = scope.launch {
                    try {
                        val success = downloadStoreBook(contentId, updateProgress)
                        if (success) {
                            log("download succeeded : $contentId")
                            updateStatus(status, true)
                        } else {
                            log("download failed : $contentId")
                            updateStatus(status, false)
                        }
                    } catch (e: CancellationException) {
                        log("download cancelled $contentId")
                        withContext(NonCancellable) {
                            cancelDownload(contentId = contentId)
                        }
                    } catch (e: UnavailableException) {
                        log("unavailable error $contentId")
                        // Cancelling job stops the loop, so queued ids after this one are not
                        // downloaded.
                        job.cancel()
                        withContext(NonCancellable) {
                            cancelDownload(contentId = contentId)
                        }
                    } catch (e: FrozenUserException) {
                        log("frozen user $contentId")
                        frozenUserErrorEventBus.post()
                        job.cancel()
                        withContext(NonCancellable) {
                            cancelDownload(contentId = contentId)
                        }
                    } catch (e: Throwable) {
                        log("download error $contentId")
                        log(e)
                        crashlyticsService.logException(e)
                        updateStatus(status, false)
                        withContext(NonCancellable) {
                            try {
                                downloadingStoreBookRepository.updateAsOperationError(
                                    contentId = contentId
                                )
                            } catch (e: Throwable) {
                                log(e)
                            }
                        }
                    }
                }
                // This runs whether the download finished, failed or was cancelled, which frees
                // the loop for the next id.
                downloadJob.invokeOnCompletion {
                    downloadingBookIds.remove(contentId)
                }
            }
            _status.onComplete()
        }
        // The returned scope lets the caller cancel this batch alone.
        return scope
    }

    override suspend fun pauseDownload(contentId: String) {
        log("pauseDownload : $contentId")
        // Errors are logged and not rethrown, so the caller gets no signal of a failed pause.
        try {
            downloader.pauseDownload(contentId = contentId)
        } catch (e: Throwable) {
            log("pause download error : $contentId")
            log(e)
        }
    }

    override suspend fun cancelDownload(contentId: String) {
        log("cancelDownload : $contentId")

        // The row is removed before the downloader is told to cancel; if removal throws,
        // downloader.cancelDownload is skipped and the error is only logged.
        try {
            downloadingStoreBookRepository.removeByContentId(contentId)
            downloader.cancelDownload(contentId = contentId)
        } catch (e: Throwable) {
            log("cancel download error : $contentId")
            log(e)
        }
    }

    /**
     * Downloads a StoreBook, resuming an existing download when possible,
     * and waits until the download has finished
     *
     * @param contentId id of the book to download
     * @param progressCallback receives the download progress
     * @return false if the download failed
     */
    override suspend fun downloadStoreBook(
        contentId: String,
        progressCallback: (progress: Int) -> Unit
    ): Boolean {
        log("downloadStoreBook : $contentId")
        //if is resumable
        if (!downloader.resumeDownload(contentId)) {
            // save into db
            downloadingStoreBookRepository.addOrUpdate(contentId, null)
            log("downloadStoreBook before executeOperation")
            // The pair returned by executeOperation is passed unchanged to startDownload.
            val (result, code) = downloader.executeOperation(
                contentId = contentId
            )
            // make a download request
            log("downloadStoreBook before startDownload")
            downloader.startDownload(contentId, result, code)
        }
        // wait download complete
        log("downloadStoreBook before awaitDownload")
        val state =
            downloader.awaitDownload(
                contentId,
                "",
                false,
                progressCallback
            )
        log("downloadStoreBook before removeByContentId: state = ${state::class.java.simpleName}")
        // remove from download list
        downloadingStoreBookRepository.removeByContentId(contentId)
        // rename download file if complete only
        val success = if (state is SingleStoreBookDownloadState.Completed) {
            log("downloadStoreBook before updateDownloadCompletionDate")
            // await suspends until the Rx call that stores the completion date finishes, so the
            // file is renamed only after that date is saved.
            purchasedStoreBooksLocalRepository.updateDownloadCompletionDate(
                contentId,
                Date()
            ).await()
            log("downloadStoreBook before renameDownloadedFile")
            downloadingStoreBookRepository.renameDownloadedFile(contentId, state.file)
            true
        } else {
            // Every state other than Failed returns true, so only Failed adds to failedBooks,
            // while only Completed sets the date and renames the file.
            state != SingleStoreBookDownloadState.Failed
        }
        return success
    }

    /**
     * Errors go both to Timber at error level and to Crashlytics as exceptions.
     */
    private fun log(e: Throwable) {
        Timber.tag("DownloadService").e(e)
        crashlyticsService.logException(e)
    }

    /**
     * Messages are logged at error level and also added to the Crashlytics log.
     */
    private fun log(message: String) {
        Timber.tag("DownloadService").e(message)
        crashlyticsService.log(message)
    }

    /**
     * The lock on this is shared with the progress lambda, so each read-copy-write of the counts
     * finishes before another starts; for example, {3, 1, 0, 55} plus one failure becomes {3, 1,
     * 1, 0}.
     */
    private fun updateStatus(ref: Ref.ObjectRef<DownloadMultipleStoreBooksStatus>, success: Boolean) {
        synchronized(this) {
            val status = if (success) {
                ref.element!!.copy(downloadedBooks = ref.element!!.downloadedBooks + 1, downloadingBookProgress = 0)
            } else {
                ref.element!!.copy(failedBooks = ref.element!!.failedBooks + 1, downloadingBookProgress = 0)
            }
            ref.element = status
            _status.onNext(status)
        }
    }
}
