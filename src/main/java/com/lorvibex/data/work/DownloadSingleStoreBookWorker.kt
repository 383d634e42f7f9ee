/*
 * Downloads one purchased store book as a WorkManager coroutine job, where start() enqueues a
 * tagged one-time request carrying the content id and title. Each run first tries to pause an
 * active download, then to resume a paused one, and otherwise either cancels an earlier recorded
 * operation or starts a fresh download. The downloading-book repository holds this worker's id
 * while a download is being set up, null once it has started, and an error flag after a failure.
 * Every return in doWork reports success, so WorkManager never retries; failures show up only
 * through the repository and the logs.
 */
package com.lorvibex.data.work

import dagger.assisted.AssistedInject
import dagger.assisted.Assisted
import androidx.hilt.work.HiltWorker
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.CoroutineWorker
import androidx.work.workDataOf
import com.lorvibex.data.helper.SingleStoreBookDownloadState
import com.lorvibex.data.helper.SingleStoreBookDownloader
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.UnavailableException
import com.lorvibex.domain.helper.FrozenUserErrorEventBus
import com.lorvibex.domain.repository.DownloadingStoreBookRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import com.lorvibex.domain.service.CrashlyticsService
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltWorker
class DownloadSingleStoreBookWorker @AssistedInject constructor(
  @Assisted context: Context,
  @Assisted params: WorkerParameters,
  private val downloadingStoreBookRepository: DownloadingStoreBookRepository,
  private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
  private val frozenUserErrorEventBus: FrozenUserErrorEventBus,
  private val crashlyticsService: CrashlyticsService,
  private val downloader: SingleStoreBookDownloader
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    val operationId = id.toString()
    // These reads sit outside the try, so a missing input throws from doWork and none of the catch
    // blocks below run.
    val contentId = inputData.getString(CONTENT_ID)!!
    val title = inputData.getString(TITLE)!!
    log("start download $contentId")
    try {
      // A true result means an ongoing download was paused, so this run ends without touching the
      // repository record.
      if (downloader.pauseDownload(contentId)) {
        log("pause download $contentId")
        return Result.success()
      } else {
        if (downloader.resumeDownload(contentId)) {
          log("resume download $contentId")
        } else {
          val book = downloadingStoreBookRepository.findDownloadingStoreBook(contentId)
          val previousOperationId = book?.operationId
          // A record with a non-empty operation id and no error flag means another run is still
          // setting up. This run removes the record and cancels that work, so a second request
          // undoes the first. A stored id that is not a UUID makes fromString throw, which the
          // Throwable branch handles.
          if (book != null && !previousOperationId.isNullOrEmpty() && !book.isOperationError) {
            log("cancelWork $contentId")
            downloadingStoreBookRepository.removeByContentId(contentId)
            WorkManager.getInstance(applicationContext)
              .cancelWorkById(UUID.fromString(previousOperationId))
            return Result.success()
          }
          log("doWork before addOrUpdate $contentId")
          // Storing this worker's id first lets a concurrent run find and cancel it during setup.
          // The second addOrUpdate clears the id once startDownload has returned.
          downloadingStoreBookRepository.addOrUpdate(contentId, operationId)
          log("doWork before executeOperation $contentId")
          val executed = downloader.executeOperation(contentId)
          log("doWork before startDownload $contentId")
          downloader.startDownload(contentId, executed.first, executed.second)
          log("doWork before addOrUpdate2 $contentId")
          downloadingStoreBookRepository.addOrUpdate(contentId, null)
        }
        log("doWork before awaitDownload $contentId")
        val state = downloader.awaitDownload(contentId, title, true)
        log("doWork after awaitDownload $contentId, state = ${state::class.java.simpleName}")
        if (state is SingleStoreBookDownloadState.Completed) {
          log("doWork before updateDownloadCompletionDate $contentId")
          purchasedStoreBooksLocalRepository
            .updateDownloadCompletionDate(contentId, Date())
            .await()
          log("doWork before renameDownloadedFile $contentId")
          downloadingStoreBookRepository.renameDownloadedFile(contentId, state.file)
        }
        // A paused download keeps its record so a later run can resume it. Completed and any other
        // final state drop the record.
        if (state != SingleStoreBookDownloadState.Paused) {
          log("doWork before removeByContentId $contentId")
          downloadingStoreBookRepository.removeByContentId(contentId)
        }
        log("success download $contentId")
        return Result.success()
      }
    } catch (e: CancellationException) {
      log("cancel download $contentId")
      withContext(NonCancellable + Dispatchers.IO) {
        downloadingStoreBookRepository.removeByContentId(contentId)
        downloader.cancelDownload(contentId)
      }
      return Result.success()
    } catch (e: UnavailableException) {
      log("503 error $contentId")
      // Every tagged download is cancelled, including those queued for other books, not only this
      // one.
      WorkManager.getInstance(applicationContext).cancelAllWorkByTag(TAG)
      downloadingStoreBookRepository.removeByContentId(contentId)
      downloader.cancelDownload(contentId)
      return Result.success()
    } catch (e: FrozenUserException) {
      log("frozen user $contentId")
      WorkManager.getInstance(applicationContext).cancelAllWorkByTag(TAG)
      downloadingStoreBookRepository.removeByContentId(contentId)
      downloader.cancelDownload(contentId)
      // After the same cleanup as the unavailable case, the frozen-user event is also posted to
      // listeners.
      frozenUserErrorEventBus.post()
      return Result.success()
    } catch (e: Throwable) {
      log(e)
      withContext(Dispatchers.IO) {
        // The error flag makes the check above skip the cancel branch, so the next request for
        // this book starts a new download.
        downloadingStoreBookRepository.updateAsOperationError(contentId)
      }
      return Result.success()
    }
  }

  /**
   * Writes at error level to both Timber and the crash reporter's log, so every step is recorded
   * even in release builds.
   */
  private fun log(s: String) {
    Timber.tag("Worker").e(s)
    crashlyticsService.log(s)
  }

  private fun log(e: Throwable) {
    Timber.tag("Worker").e(e)
    crashlyticsService.logException(e)
  }

  companion object {
    private const val TAG = "DownloadSingleStoreBookWorker"
    private const val CONTENT_ID = "contentId"
    private const val TITLE = "title"

    /**
     * The request is enqueued as ordinary, not unique, work, so each call adds another worker and
     * doWork decides whether it pauses, resumes, cancels or starts.
     */
    fun start(context: Context, contentId: String, title: String) {
      val request = OneTimeWorkRequestBuilder<DownloadSingleStoreBookWorker>()
        .setInputData(workDataOf(CONTENT_ID to contentId, TITLE to title))
        .addTag(TAG)
        .build()
      WorkManager.getInstance(context).enqueue(request)
    }
  }
}
