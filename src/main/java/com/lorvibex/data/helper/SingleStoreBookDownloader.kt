/*
 * Declares suspend operations on a single download keyed by content id: preparing a URL and cookie
 * list, starting the download, and awaiting its end state with optional integer progress and a
 * notification flag. It also declares pause, resume and cancel.
 */
package com.lorvibex.data.helper

/**
 * 単冊ずつDLするためのヘルパ
 */
public interface SingleStoreBookDownloader {
    /**
     * The returned pair has the same types as startDownload's url and cookies parameters.
     */
    public suspend fun executeOperation(contentId: String): Pair<String, List<String>>

    public suspend fun startDownload(
        contentId: String,
        url: String,
        cookies: List<String>,
    )

    /**
     * 単冊のDLが完了するまで待つ。
     */
    public suspend fun awaitDownload(
        contentId: String,
        title: String,
        shouldShowNotification: Boolean,
        onProgress: ((progress: Int) -> Unit)? = null,
    ): SingleStoreBookDownloadState

    /**
     * Pause and resume report their outcome as a Boolean, while cancel returns nothing.
     */
    public suspend fun pauseDownload(contentId: String): Boolean

    public suspend fun resumeDownload(contentId: String): Boolean

    public suspend fun cancelDownload(contentId: String)
}
