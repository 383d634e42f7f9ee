/*
 * Handles DownloadManager completion broadcasts for one content id and reports the outcome to the
 * downloader's shared flow and listener. It accepts a broadcast only when its download id equals
 * the one the downloader's requestQueue holds for that content id. It then reads the row's status
 * and builds a state through createResultState.
 */
package com.lorvibex.data.downloader

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import timber.log.Timber

internal class DownloadCompleteReceiver(
    private val impl: LorviBexStoreDownloaderImpl,
    private val contentId: String
) : BroadcastReceiver() {

    override fun onReceive(
        context: Context?,
        intent: Intent?
    ) {
        if (intent != null) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                // Several receivers can exist for one content id: one from execute and one per
                // observer. Once a success removes the queue entry, receivers that run later fail
                // this check, while a failure keeps the entry.
                if (id != -1L && impl.requestQueue[contentId] == id) {
                    val query = DownloadManager.Query().setFilterById(id)
                    val cursor = impl.manager.query(query)
                    // An empty cursor, as when the download was already removed, emits nothing.
                    if (cursor.moveToFirst()) {
                        val idx = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)
                        when (cursor.getInt(idx)) {
                            DownloadManager.STATUS_FAILED -> {
                                Timber.tag("LorviBexStoreDownloader").e("status failed")
                                val state = impl.createResultState(
                                    id = id,
                                    cursor = cursor,
                                    downloadStatus = DownloadStatus.Failed,
                                    contentId = contentId
                                )
                                // tryEmit does not suspend; with no collector the value is lost,
                                // since the flow keeps no replay.
                                impl._sharedFlow.tryEmit(contentId to state)
                                impl.lorviBexStoreDownloadListener?.onFailed(state)
                            }

                            DownloadManager.STATUS_SUCCESSFUL -> {
                                Timber.tag("LorviBexStoreDownloader").e("status successful")
                                impl.requestQueue.remove(contentId)
                                val state = impl.createResultState(
                                    id = id,
                                    cursor = cursor,
                                    downloadStatus = DownloadStatus.Successful,
                                    contentId = contentId
                                )
                                impl._sharedFlow.tryEmit(contentId to state)
                                impl.lorviBexStoreDownloadListener?.onSuccess(state)
                            }

                            else -> Unit
                        }
                    }
                    // Reached for every status, including ones other than failed or successful,
                    // such as a pending download.
                    cursor.close()
                }
            }
        }
    }
}
