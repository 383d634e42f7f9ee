/*
 * Contract for enqueuing book downloads by content id and cancelling them. Results arrive through
 * a shared flow of content id and state pairs, or through one listener.
 */
package com.lorvibex.data.downloader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

import android.app.DownloadManager
import android.content.Context

interface LorviBexStoreDownloader {

    fun observeDownload(contentId: String): Flow<DownloadBookState>

    fun execute(id: String, request: DownloadManager.Request)

    fun delete(contentId: String)

    fun addListener(listener: LorviBexStoreDownloadListener)

    fun cancel(contentId: String)

    fun removeListener()

    val sharedFlow: SharedFlow<Pair<String, DownloadBookState>>

    companion object {

        // Builds a fresh instance on each call.
        fun getInstance(context: Context): LorviBexStoreDownloader =
            LorviBexStoreDownloaderImpl.newInstance(context = context)
    }
}
