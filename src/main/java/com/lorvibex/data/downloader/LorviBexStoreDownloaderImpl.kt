/*
 * Runs book downloads through the system DownloadManager, keyed by content id. execute enqueues a
 * request and records its download id in requestQueue. Completion receivers match that id and
 * publish the result to _sharedFlow and the one listener. cancel and a success drop the entry, so
 * later broadcasts for that id are ignored.
 */
package com.lorvibex.data.downloader

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.database.Cursor
import android.os.Build
import androidx.core.content.ContextCompat

import timber.log.Timber

class LorviBexStoreDownloaderImpl(
    private val context: Context
) : LorviBexStoreDownloader {

    /**
     * addListener replaces it and removeListener clears it.
     */
    internal var lorviBexStoreDownloadListener: LorviBexStoreDownloadListener? = null

    internal val manager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** contentId, DownloadManagerのdownloadId */
    internal val requestQueue = hashMapOf<String, Long>()

    /**
     * The flow itself sends only one idle state. Results arrive on sharedFlow, and this flow only
     * keeps a receiver registered while it is collected.
     */
    override fun observeDownload(contentId: String): Flow<DownloadBookState> =
        callbackFlow {
            val receiver = DownloadCompleteReceiver(
                impl = this@LorviBexStoreDownloaderImpl,
                contentId = contentId
            )
            // From API 33 registerReceiver takes an export flag; older versions use the overload
            // without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    receiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                context.registerReceiver(
                    receiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            }
            trySend(DownloadBookState(contentId = contentId))
            awaitClose {
                context.unregisterReceiver(receiver)
            }
        }

    /** contentId, the receiver that hands its completion broadcasts to the listener (one a book, kept) */
    private val completeReceivers = hashMapOf<String, DownloadCompleteReceiver>()

    override fun execute(id: String, request: DownloadManager.Request) {
        Timber.tag("LorviBexStoreDownloader").e("download execute : $id")
        // The listener hears of the completion only through a registered receiver, also when no
        // shelf row observes the book.
        completeReceivers.getOrPut(id) {
            DownloadCompleteReceiver(impl = this, contentId = id).also {
                ContextCompat.registerReceiver(context, it, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
            }
        }
        // Calling again for the same id overwrites the stored download id, so only the newest
        // download's broadcast matches.
        requestQueue[id] = manager.enqueue(request)
    }

    /**
     * Only announces deletion. The state's contentId stays empty, so consumers use the pair's key;
     * requestQueue and the DownloadManager entry are untouched.
     */
    override fun delete(contentId: String) {
        _sharedFlow.tryEmit(
            contentId to DownloadBookState(
                downloadStatus = DownloadStatus.Deleted
            )
        )
    }

    override fun addListener(listener: LorviBexStoreDownloadListener) {
        lorviBexStoreDownloadListener = listener
    }

    override fun cancel(contentId: String) {
        Timber.tag("LorviBexStoreDownloader").e("download cancel : $contentId")
        // Unknown ids are ignored; nothing is emitted, and the completion receiver stays
        // registered.
        requestQueue[contentId]?.let {
            manager.remove(it)
            requestQueue.remove(contentId)
        }
    }

    override fun removeListener() {
        lorviBexStoreDownloadListener = null
    }

    /**
     * With replay 0, values emitted when no collector is present are lost. Once the 10 extra slots
     * fill, tryEmit returns false and drops the value rather than suspend.
     */
    internal val _sharedFlow =
        MutableSharedFlow<Pair<String, DownloadBookState>>(
            replay = 0,
            extraBufferCapacity = 10,
            onBufferOverflow = BufferOverflow.SUSPEND
        )

    override val sharedFlow: SharedFlow<Pair<String, DownloadBookState>> = _sharedFlow.asSharedFlow()

    /**
     * Reads the cursor's current row, which the caller must have moved to. Unreadable columns
     * become an empty string or 0, so title and description are never null.
     */
    internal fun createResultState(
        id: Long,
        cursor: Cursor,
        downloadStatus: DownloadStatus,
        contentId: String
    ): DownloadBookState =
        DownloadBookState(
            downloadStatus = downloadStatus,
            id = id,
            remoteUri = getStringFromCursor(cursor, DownloadManager.COLUMN_URI),
            localUri = getStringFromCursor(cursor, DownloadManager.COLUMN_LOCAL_URI),
            mediaType = getStringFromCursor(cursor, DownloadManager.COLUMN_MEDIA_TYPE),
            totalSize = getIntFromCursor(cursor, DownloadManager.COLUMN_TOTAL_SIZE_BYTES),
            title = getStringFromCursor(cursor, DownloadManager.COLUMN_TITLE),
            description = getStringFromCursor(cursor, DownloadManager.COLUMN_DESCRIPTION),
            contentId = contentId
        )

// CursorからString取り出し
    private fun getStringFromCursor(
        cursor: Cursor?,
        columnName: String
    ): String =
        runCatching {
            // runCatching absorbs the exception getColumnIndexOrThrow throws for an unknown
            // column; that case or a null value yields an empty string.
            cursor?.getString(cursor.getColumnIndexOrThrow(columnName))
        }.getOrNull() ?: ""

    // CursorからInt取り出し
    private fun getIntFromCursor(
        cursor: Cursor?,
        columnName: String
    ): Int =
        runCatching {
            // Same fallback, giving 0.
            cursor?.getInt(cursor.getColumnIndexOrThrow(columnName))
        }.getOrNull() ?: 0

    companion object {

        /**
         * Each instance has its own requestQueue, listener and flow, so its receivers only match
         * downloads started on that instance.
         */
        fun newInstance(context: Context): LorviBexStoreDownloaderImpl {
            return LorviBexStoreDownloaderImpl(context)
        }
    }
}
