/*
 * Runs a foreground service that downloads several volumes of one title through
 * DownloadMultipleStoreBooksHelper, which does the work and publishes an Rx status stream. start()
 * packs the title name and content ids into an intent. onStartCommand posts the foreground
 * notification, subscribes to the status to refresh its progress, launches the download in its own
 * coroutine scope and then broadcasts the start. When the status stream completes or fails,
 * finish() cancels the scope, drops the subscription and stops the service. Bound clients read the
 * same stream through getStatus().
 */
package com.lorvibex.presentation.store.bookshelf.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lorvibex.R
import com.lorvibex.data.helper.DownloadMultipleStoreBooksHelper
import com.lorvibex.data.helper.DownloadMultipleStoreBooksStatus
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.presentation.store.bookshelf.common.ACTION_START_DOWNLOAD_MULTIPLE_STORE_BOOKS
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import timber.log.Timber

/**
 * Downloads a list of store volumes one after another in the foreground, through
 * DownloadMultipleStoreBooksHelper. Screens bind to it (DownloadMultipleStoreBooksServiceBinder)
 * to follow the status; the start is announced by a broadcast.
 */
@AndroidEntryPoint
class DownloadMultipleStoreBooksService : Hilt_DownloadMultipleStoreBooksService() {

    companion object {
        /**
         * The foreground start and every progress update use this one id, so each update replaces
         * the same notification rather than adding another.
         */
        private const val NOTIFICATION_ID = 0x5354
        private const val CHANNEL_ID = "notification_channel_download_store_books"
        private const val EXTRA_BOOK_TITLE_NAME = "book_title_name"
        private const val EXTRA_CONTENT_IDS = "content_ids"

        /**
         * Set true in onCreate and false in onDestroy, so it tells whether an instance exists, not
         * whether a download is in progress. It is volatile for readers on other threads.
         */
        @Volatile
        private var running = false

        fun isRunning(): Boolean = running

        fun createIntent(context: Context): Intent =
            Intent(context, DownloadMultipleStoreBooksService::class.java)

        fun start(context: Context, bookTitleName: String, contentIds: List<String>) {
            // An empty list has nothing to download, so no service is started.
            if (contentIds.isEmpty()) return
            val intent = createIntent(context)
                .putExtra(EXTRA_BOOK_TITLE_NAME, bookTitleName)
                .putStringArrayListExtra(EXTRA_CONTENT_IDS, ArrayList(contentIds))
            // startForegroundService requires the service to call startForeground shortly after,
            // which onStartCommand does before any early return.
            ContextCompat.startForegroundService(context, intent)
        }

        /** Stops the download; the progress screen's cancel button calls it. */
        @JvmStatic
        fun stop(context: Context) {
            // Stopping leads to onDestroy, which cancels the download scope and disposes the
            // subscription.
            context.stopService(createIntent(context))
        }
    }

    /**
     * Returned from onBind, so a client in the same process can get the service instance and call
     * getStatus().
     */
    inner class LocalBinder : Binder() {
        fun getService(): DownloadMultipleStoreBooksService = this@DownloadMultipleStoreBooksService
    }

    @Inject
    lateinit var downloadMultipleStoreBooksHelper: DownloadMultipleStoreBooksHelper

    @Inject
    lateinit var crashlyticsService: CrashlyticsService

    private val binder = LocalBinder()
    /**
     * Non-null while a download runs; its presence is what makes a later start request return
     * early.
     */
    private var scope: CoroutineScope? = null
    private var statusDisposable: Disposable? = null

    /**
     * Reads the helper's stream directly, so a bound client sees the same statuses that drive the
     * notification.
     */
    fun getStatus(): Observable<DownloadMultipleStoreBooksStatus> = downloadMultipleStoreBooksHelper.status

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        running = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent yields an empty title and an empty id list, which takes the early return
        // below.
        val bookTitleName = intent?.getStringExtra(EXTRA_BOOK_TITLE_NAME).orEmpty()
        val contentIds = intent?.getStringArrayListExtra(EXTRA_CONTENT_IDS).orEmpty()
        // Called before the early return so that every foreground start is answered, including one
        // that is then ignored.
        startForeground(NOTIFICATION_ID, createNotification(bookTitleName, 0))
        // A download already running keeps going; a second request waits for the next start.
        if (scope != null || contentIds.isEmpty()) {
            // With no download running, an empty request stops only this start; with one running,
            // nothing is stopped and the current download continues.
            if (scope == null) stopSelf(startId)
            return START_NOT_STICKY
        }
        // Subscribed before the download is launched. Each status redraws the same notification
        // with its downloadingBookProgress, and both failure and completion end the service.
        statusDisposable = downloadMultipleStoreBooksHelper.status.subscribe(
            { status ->
                notificationManager()?.notify(
                    NOTIFICATION_ID,
                    createNotification(bookTitleName, status.downloadingBookProgress),
                )
            },
            { error ->
                Timber.e(error)
                crashlyticsService.logException(error)
                finish()
            },
            { finish() },
        )
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings; the scope
        // as a whole is cancelled in finish() and onDestroy().
        val downloadScope = CoroutineScope(SupervisorJob())
        scope = downloadScope
        try {
            // If launching throws synchronously, the error is logged and the service ends before
            // the start broadcast is sent.
            downloadMultipleStoreBooksHelper.downloadStoreBooks(downloadScope, bookTitleName, contentIds)
        } catch (e: Throwable) {
            Timber.e(e)
            crashlyticsService.logException(e)
            finish()
            return START_NOT_STICKY
        }
        // setPackage restricts delivery of the broadcast to receivers in this app.
        sendBroadcast(Intent(ACTION_START_DOWNLOAD_MULTIPLE_STORE_BOOKS).setPackage(packageName))
        return START_NOT_STICKY
    }

    /**
     * Clears scope and statusDisposable, so a later onStartCommand is not turned away as already
     * running. The notification is removed before the service stops.
     */
    private fun finish() {
        scope?.cancel()
        scope = null
        statusDisposable?.dispose()
        statusDisposable = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        // Repeats the cancel and dispose so that stopping from outside, through stop(), also ends
        // the work when finish() has not run.
        running = false
        scope?.cancel()
        statusDisposable?.dispose()
        super.onDestroy()
    }

    private fun notificationManager() =
        getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager

    private fun createNotification(bookTitleName: String, progress: Int): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.store_bookshelf_downloading))
            .setContentText(bookTitleName)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setProgress(100, progress.coerceIn(0, 100), false)
            .setOngoing(true)
            .build()
}
