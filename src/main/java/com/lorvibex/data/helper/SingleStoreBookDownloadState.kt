/*
 * Sealed set of end results for one book download: three outcomes with no data, and Completed,
 * which carries the downloaded file.
 */
package com.lorvibex.data.helper

import java.io.File

/**
 * 単冊DL処理の終了状態を表現する
 */
public sealed class SingleStoreBookDownloadState {
    public object Other : SingleStoreBookDownloadState()

    public object Paused : SingleStoreBookDownloadState()

    public object Failed : SingleStoreBookDownloadState()

    public class Completed(
        val file: File,
    ) : SingleStoreBookDownloadState()
}
