/*
 * Downloads a file from a URL into a local path on a coroutine, resuming a partial file and
 * showing progress on a ProgressBar. execute launches a Main-dispatcher job that runs download on
 * the IO dispatcher and hands its Boolean result to DownloadCallback. cancel and updateProgress
 * both cancel that stored job. download sends a HEAD request for the server length and compares it
 * with any local file to skip, restart or resume. It then GETs the remaining range and appends it,
 * succeeding only when the byte count equals the server length.
 */
package com.lorvibex.utils

import android.widget.ProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class TrialBookFileDownloader(
    private val progressBar: ProgressBar?,
    private val url: String,
    private val filePath: String,
    private val callback: DownloadCallback
) {
    interface DownloadCallback {
        fun onDownloadFinish(success: Boolean)
    }

    /**
     * Set by execute, so cancel called before execute does nothing.
     */
    private var job: Job? = null

    private suspend fun download(): Boolean {
        return withContext(Dispatchers.IO) {
            // A malformed URL returns false without logging.
            val url = runCatching { URL(url) }.getOrNull() ?: return@withContext false
            try {
                val file = File(filePath)
                val directory = file.parentFile
                if (directory != null) {
                    directory.mkdirs()
                }
                val connection = url.openConnection() as HttpURLConnection
                val fileLength: Int
                try {
                    // HEAD fetches only the length, and that connection is closed before the GET
                    // opens.
                    connection.requestMethod = "HEAD"
                    connection.connect()
                    fileLength = connection.contentLength
                } finally {
                    connection.disconnect()
                }
                var total = 0
                // Example with a server length of 5000: a local 5000 returns true with no GET, a
                // local 6000 is deleted and restarted from 0, and a local 2000 resumes from byte
                // 2000.
                if (file.exists()) {
                    total = file.length().toInt()
                    when {
                        fileLength == total -> {
                            // すでにダウンロード済
                            return@withContext true
                        }
                        total > fileLength -> {
                            // ローカルのファイルがサーバー上のサイズより大きいので一度削除
                            file.delete()
                            total = 0
                        }
                    }
                }
                val connection2 = url.openConnection() as HttpURLConnection
                connection2.requestMethod = "GET"
                connection2.setRequestProperty("Range", "bytes=$total-$fileLength")
                try {
                    // Append mode keeps the bytes already on disk, so resumed data follows them.
                    BufferedInputStream(connection2.inputStream).use { input ->
                        FileOutputStream(filePath, true).use { output ->
                            val data = ByteArray(1024)
                            // Cancellation is checked once per 1024-byte chunk, and a partial file
                            // stays on disk for a later resume.
                            while (isActive) {
                                val count = input.read(data)
                                if (count == -1) {
                                    break
                                }
                                total += count
                                updateProgress(total, fileLength)
                                output.write(data, 0, count)
                            }
                            output.flush()
                            // A stream ending early, such as 3000 of 5000 bytes, makes download
                            // return false.
                            total == fileLength
                        }
                    }
                } finally {
                    connection2.disconnect()
                }
            } catch (e: Exception) {
                // The qualified url is the String property, because the local URL shadows it.
                Timber.e(e, "ダウンロード中にエラーが発生しました: %s", this@TrialBookFileDownloader.url)
                false
            }
        }
    }

    /**
     * A null or hidden bar cancels the download job instead of updating it.
     */
    private suspend fun updateProgress(total: Int, fileLength: Int) {
        withContext(Dispatchers.Main) {
            if (progressBar != null && progressBar.isShown) {
                progressBar.progress = total
                progressBar.max = fileLength
            } else {
                job?.cancel()
            }
        }
    }

    fun cancel() {
        job?.cancel()
    }

    /**
     * Each call replaces job, so cancel reaches only the latest launch.
     */
    fun execute(scope: CoroutineScope) {
        job = scope.launch(Dispatchers.Main) {
            val isSuccess = download()
            callback.onDownloadFinish(isSuccess)
        }
    }
}
