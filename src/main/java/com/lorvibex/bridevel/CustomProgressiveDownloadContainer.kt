package com.lorvibex.bridevel

import android.net.Uri
import app.viewer.DownloadFinishedListener
import app.viewer.MangaFileContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Images are kept under file; a missing one is fetched from the directory of resourceUrl, then
 * decrypted in place with key on a later open.
 */
class CustomProgressiveDownloadContainer(
    private val file: File,
    private val resourceUrl: String,
    private val cookies: List<String>,
    private val key: String,
    private val onCookieExpired: () -> Unit
) : MangaFileContainer(file) {
    private val scope =
        CoroutineScope(Dispatchers.IO)

    private var _downloadFinishedListener: DownloadFinishedListener? = null
    override var downloadFinishedListener: DownloadFinishedListener?
        get() = _downloadFinishedListener
        set(value) {
            _downloadFinishedListener = value
        }

    private fun downloadImages(baseUrl: String, dir: String, imagePath: String) {
        // imagePath must contain "/"; the part before the last one is the subdirectory created
        // under file.
        val imageDir = File(file, imagePath.substring(0, imagePath.lastIndexOf("/")))
        val url = "$dir/$imagePath"

        scope.launch {
            runCatching {
                val instance = RetrofitBuilder.create(baseUrl, cookies)
                instance.downloadData(url)
            }.onSuccess { response ->
                val code = response.raw().code
                // 403 means the cookies are no longer accepted; nothing is written. Codes other
                // than 200 and 403 are dropped without a log.
                if (code == 403) {
                    onCookieExpired.invoke()
                    return@launch
                }
                if (code == 200) {
                    imageDir.mkdirs()
                    runCatching {
                        FileOutputStream(File(file, imagePath).path).use { output ->
                            val body = response.body()
                            output.write(body!!.bytes())
                            output.flush()
                        }
                    }.onSuccess {
                        // Listeners hear about imagePath only after its bytes are fully written.
                        downloadFinishedListener?.invoke(imagePath)
                    }.onFailure { e ->
                        Timber.tag("CustomProgressiveDownloadContainer").e(e)
                    }
                }
            }.onFailure { e ->
                Timber.tag("CustomProgressiveDownloadContainer").e(e)
            }
        }
    }

    override fun openContent(path: String): InputStream {
        // A missing file makes FileInputStream throw, which starts the background download.
        runCatching { FileInputStream(File(file, path)) }
            .onFailure {
                val uri = Uri.parse(resourceUrl)
                val scheme = uri.scheme
                val authority = uri.host
                val baseUrl = Uri.Builder()
                    .scheme(scheme)
                    .authority(authority)
                    .build()
                    .toString() + "/"
                val dir = uri.path!!.substring(1, uri.path!!.lastIndexOf("/"))
                downloadImages(baseUrl, dir, path)
            }
            .onSuccess {
                // Replaces the encrypted file with the decoded JPEG.
                decryptImage(it, File(file, path), key)
            }
        return super.openContent(path)
    }
}
