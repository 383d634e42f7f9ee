/*
 * Declares book downloads for the store: a batch call that runs in a caller-given scope under an
 * optional key and returns a scope, a suspend single-book call with integer progress and a Boolean
 * result, and pause and cancel by book id.
 */
package com.lorvibex.data.helper

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope

public interface DownloadMultipleStoreBooksHelper {
    /**
     * RxJava stream that publishes batch status snapshots.
     */
    public val status: Observable<DownloadMultipleStoreBooksStatus>
    /**
     * 複数冊をDLする
     */
    public fun downloadStoreBooks(
        scope: CoroutineScope,
        scopeKey: String?,
        bookIdList: List<String>
    ): CoroutineScope

    /**
     * 単冊をDLする
     */
    public suspend fun downloadStoreBook(
        bookId: String,
        onProgress: ((progress: Int) -> Unit),
    ): Boolean

    /**
     * 単冊DLをpauseする
     */
    public suspend fun pauseDownload(bookId: String)

    /**
     * 単冊DLをキャンセルする
     */
    public suspend fun cancelDownload(bookId: String)
}
