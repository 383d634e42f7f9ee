/*
 * Downloads a purchased store book in three steps that a caller runs in order. executeOperation
 * makes sure a license key is stored locally, fetching it remotely when it is absent, and returns
 * the download URL and cookies. startDownload builds a DownloadManager request and passes it to
 * the store downloader. awaitDownload then suspends until the downloader reports success or
 * failure for the same content id. The listener added by awaitDownload is removed through the
 * argument-less removeListener once a matching event arrives or the wait is cancelled.
 */
package com.lorvibex.data.helper

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import com.lorvibex.data.downloader.DownloadBookState
import com.lorvibex.data.downloader.DownloadStatus
import com.lorvibex.data.downloader.LorviBexStoreDownloadListener
import com.lorvibex.data.downloader.LorviBexStoreDownloader
import com.lorvibex.data.utils.getPurchasedStoreBookFile
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.DownloadSingleStoreBookNotificationService
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class SingleStoreBookDownloaderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository,
    private val purchasedStoreBooksRemoteRepository: PurchasedStoreBooksRemoteRepository,
    private val crashlyticsService: CrashlyticsService,
    private val notificationService: DownloadSingleStoreBookNotificationService,
    private val lorviBexStoreDownloader: LorviBexStoreDownloader,
) : SingleStoreBookDownloader {
    /**
     * The remote lookup returns a triple, and only its first and third values are returned here.
     * Any failed remote call throws out of await, so the caller gets no URL.
     */
    override suspend fun executeOperation(contentId: String): Pair<String, List<String>> {
        log("executeOperation: $contentId")
        // The run block fetches and saves the license key only when no local key exists, so a
        // repeat call skips the remote license request.
        purchasedStoreBooksLocalRepository.findLicenseKey(contentId) ?: run {
            log("findLicenseKey")
            val licenseKey = purchasedStoreBooksRemoteRepository.findLicenseCode(contentId).await()
            purchasedStoreBooksLocalRepository.updateLicenseKey(
                contentId,
                licenseKey
            ).await()
        }
        log("findDownloadUrl")
        val downloadTarget = purchasedStoreBooksRemoteRepository.findDownloadUrl(contentId).await()
        // first: download URL, third: cookies
        return downloadTarget.first to downloadTarget.third
    }

    override suspend fun startDownload(contentId: String, url: String, cookies: List<String>) {
        log("startDownload: $contentId")
        // The file is written to "<contentId>.tmp" in the purchased-book folder. The system
        // notification is hidden, and awaitDownload uses notificationService instead.
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
            )
            .setDestinationUri(
                context.getPurchasedStoreBookFile(
                    "$contentId.tmp"
                ).toUri()
            )
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)

        // Each cookie is sent as its own Cookie header. An empty list adds no header.
        cookies.forEach {
            request.addRequestHeader("Cookie", it)
        }
        lorviBexStoreDownloader.execute(contentId, request)
    }

    /**
     * Resumes with Completed, Failed or Other. Events for any other contentId are ignored, so the
     * coroutine stays suspended until its own id finishes or the caller cancels.
     */
    override suspend fun awaitDownload(
        contentId: String,
        title: String,
        shouldShowNotification: Boolean,
        onProgress: ((Int) -> Unit)?,
    ): SingleStoreBookDownloadState = suspendCancellableCoroutine { continuation ->
        val listener = object : LorviBexStoreDownloadListener {
            override fun onFailed(state: DownloadBookState) {
                logWithContentId("download failed", state)
                resumeWhenCancel(state)
            }

            override fun onSuccess(state: DownloadBookState) {
                logWithContentId("download success", state)
                resumeWhenSuccess(state)
                // Progress 100 is reported only after the result has already been resumed. Nothing
                // in this listener reports any lower value.
                if (state.contentId == contentId) onProgress?.invoke(100)
            }

            private fun logWithContentId(message: String, state: DownloadBookState) {
                if (state.contentId == contentId) {
                    log("$message : $contentId")
                }
            }

            private fun resumeWhenCancel(state: DownloadBookState) {
                if (state.contentId == contentId) {
                    val file =
                        if (state.downloadStatus == DownloadStatus.Failed) SingleStoreBookDownloadState.Failed else SingleStoreBookDownloadState.Other
                    continuation.resume(file)
                    lorviBexStoreDownloader.removeListener()
                    if (shouldShowNotification) {
                        // contentId.hashCode() is also the id used for the success notification,
                        // so both calls act on the same notification.
                        notificationService.cancelNotification(contentId.hashCode())
                    }
                }
            }

            private fun resumeWhenSuccess(state: DownloadBookState) {
                if (state.contentId == contentId) {
                    // localUri is parsed and its path is turned into a File. The !! throws if the
                    // URI has no path.
                    val file = state.localUri.toUri().path!!.let(::File)
                    val fileInfo = SingleStoreBookDownloadState.Completed(file)
                    continuation.resume(fileInfo)
                    lorviBexStoreDownloader.removeListener()
                    if (shouldShowNotification) {
                        notificationService.showSuccessNotification(contentId.hashCode(), title)
                    }
                }
            }
        }

        lorviBexStoreDownloader.addListener(listener)

        // Removing the listener on cancellation stops later events from reaching this
        // continuation.
        continuation.invokeOnCancellation {
            lorviBexStoreDownloader.removeListener()
        }
    }

    override suspend fun cancelDownload(contentId: String) {
        lorviBexStoreDownloader.cancel(contentId)
    }

    /**
     * Pausing is not supported here and always returns false.
     */
    override suspend fun pauseDownload(contentId: String): Boolean {
        return false
    }

    override suspend fun resumeDownload(contentId: String): Boolean {
        return false
    }

    /**
     * Every message goes to both the crash log and Timber at error level.
     */
    private fun log(message: String) {
        crashlyticsService.log(message)
        Timber.e(message)
    }

    private fun log(throwable: Throwable) {
        crashlyticsService.logException(throwable)
        Timber.e(throwable)
    }

}
