/*
 * Outcomes a download state can carry, from idle start to deletion.
 */
package com.lorvibex.data.downloader

sealed class DownloadStatus {
    data object Idle : DownloadStatus()
    data object Deleted : DownloadStatus()
    data object Failed : DownloadStatus()
    data object Successful : DownloadStatus()
}
