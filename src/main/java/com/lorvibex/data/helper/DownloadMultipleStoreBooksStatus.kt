/*
 * Snapshot of batch download counts, plus the current book's progress and an optional title that
 * defaults to null.
 */
package com.lorvibex.data.helper

public data class DownloadMultipleStoreBooksStatus(
    val totalBooks: Int,
    val downloadedBooks: Int,
    val failedBooks: Int,
    val downloadingBookProgress: Int,
    val downloadingBookTitleName: String? = null,
)
