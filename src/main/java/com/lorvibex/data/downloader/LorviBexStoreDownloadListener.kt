/*
 * Callback told of each finished download with its built state.
 */
package com.lorvibex.data.downloader

interface LorviBexStoreDownloadListener {

    fun onFailed(state: DownloadBookState)

    fun onSuccess(state: DownloadBookState)
}
