/*
 * Models the states a store bookshelf entry can show as a sealed hierarchy, so a `when` over it
 * can be exhaustive. Cases without data are singleton objects and cases with data are data
 * classes, so equality compares their fields. The companion factory turns a downloader's
 * DownloadBookState into one of these states.
 */
package com.lorvibex.presentation.store.bookshelf

import com.lorvibex.data.downloader.DownloadBookState
import com.lorvibex.data.downloader.DownloadStatus

sealed class BookStatus {
    object Operating : BookStatus() {
        override fun toString(): String {
            return "Operating"
        }
    }
    object FailedOperation : BookStatus() {
        override fun toString(): String {
            return "OperationError"
        }
    }
    /**
     * One state covers both stored and not-stored books, and hasDownloadedBook tells them apart.
     */
    data class Idle(
        val hasDownloadedBook: Boolean
    ) : BookStatus() {
        override fun toString(): String {
            return "Idle (hasDownloaded = $hasDownloadedBook)"
        }
    }
    object FailedDownload : BookStatus() {
        override fun toString(): String {
            return "FailedDownload"
        }
    }
    data class Downloading(
        val progress: Int,
    ) : BookStatus() {
        override fun toString(): String {
            return "Downloading ($progress)"
        }
    }
    data class PausedDownload(
        val progress: Int,
    ) : BookStatus() {
        override fun toString(): String {
            return "PausedDownload ($progress)"
        }
    }

    companion object {
        fun createFromFetchDownload(
            state: DownloadBookState,
        ): BookStatus {
            // Only downloadStatus is read. Successful becomes Idle(true), Idle or Deleted become
            // Idle(false), and Failed becomes FailedDownload, so this factory yields only Idle or
            // FailedDownload.
            return when (state.downloadStatus) {
                DownloadStatus.Successful -> Idle(
                    hasDownloadedBook = true,
                )
                DownloadStatus.Idle, DownloadStatus.Deleted -> Idle(
                    hasDownloadedBook = false,
                )
                DownloadStatus.Failed -> FailedDownload
            }
        }
    }
}
