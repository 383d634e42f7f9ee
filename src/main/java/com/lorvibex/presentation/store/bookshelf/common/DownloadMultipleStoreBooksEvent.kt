/*
 * The states the binder posts to observers for a multi-book store download. Each finished state is
 * followed by Idle.
 */
package com.lorvibex.presentation.store.bookshelf.common

sealed class DownloadMultipleStoreBooksEvent {
    object Start : DownloadMultipleStoreBooksEvent()
    /**
     * Carries the service's counts while the status is neither Success nor Failure.
     */
    data class Progress(
        val totalBooks: Int,
        val downloadedBooks: Int,
        val failureBooks: Int,
        val downloadingBookProgress: Int,
        val downloadingBookName: String?,
    ) : DownloadMultipleStoreBooksEvent()
    object Success : DownloadMultipleStoreBooksEvent()
    class Failure(val failureBooks: Int) : DownloadMultipleStoreBooksEvent()
    object Cancel : DownloadMultipleStoreBooksEvent()
    object Idle : DownloadMultipleStoreBooksEvent()
}
