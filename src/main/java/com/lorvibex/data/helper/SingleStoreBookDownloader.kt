package com.lorvibex.data.helper

/**
 * 単冊ずつDLするためのヘルパ
 */
public interface SingleStoreBookDownloader {
    /**
     * The returned pair has the same types as startDownload's bookId2 and filePaths parameters.
     */
    public suspend fun executeOperation(bookId: String): Pair<String, List<String>>

    public suspend fun startDownload(
        bookId: String,
        bookId2: String,
        filePaths: List<String>,
    )

    /**
     * 単冊のDLが完了するまで待つ。
     */
    public suspend fun awaitDownload(
        bookId: String,
        bookId2: String,
        force: Boolean,
        onProgress: ((progress: Int) -> Unit)? = null,
    ): SingleStoreBookDownloadState

    public suspend fun pauseDownload(bookId: String): Boolean

    public suspend fun resumeDownload(bookId: String): Boolean

    public suspend fun cancelDownload(bookId: String)
}
