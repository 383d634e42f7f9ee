/*
 * Snapshot of one book download, filled from a DownloadManager row on completion; defaults mean
 * idle and unknown.
 */
package com.lorvibex.data.downloader

data class DownloadBookState(
    val downloadStatus: DownloadStatus = DownloadStatus.Idle,
    val id: Long = 0,
    val remoteUri: String = "",
    val localUri: String = "",
    val mediaType: String = "",
    val totalSize: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val contentId: String = ""
)
