package com.lorvibex.store

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.testing.AppHost
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.net.URL

/**
 * Plays the device's download service (DownloadManager) for a test: under Robolectric it only records the requests
 * (ShadowDownloadManager). Each request the app enqueued is fetched, with its headers, to its destination, marked
 * successful (or failed) with its sizes in the shadow, whose cursor the app reads, and ACTION_DOWNLOAD_COMPLETE is sent
 * with its id, as the system does.
 */
internal object SystemDownloads {
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Suppress("UNCHECKED_CAST")
    private fun requests(): Map<Long, DownloadManager.Request> = synchronized(ShadowDownloadManager::class.java) {
        val map = ShadowDownloadManager::class.java.getDeclaredField("requestMap").apply { isAccessible = true }.get(null)
        LinkedHashMap(map as Map<Long, DownloadManager.Request>)
    }

    private fun pending() = requests().filter { (_, r) -> Shadow.extract<ShadowDownloadManager.ShadowRequest>(r).status == 0 }

    /** Completes [count] downloads, each once the app has enqueued it (one after another, as the app asks); returns their URLs. */
    fun complete(count: Int = 1): List<String> = List(count) {
        val deadline = System.currentTimeMillis() + 30_000
        var pending = pending()
        while (pending.isEmpty() && System.currentTimeMillis() < deadline) {
            AppHost.idle(2)
            pending = pending()
        }
        val (id, request) = pending.entries.firstOrNull() ?: error("the app enqueued no download (${it} done)")
        complete(id, request)
    }

    private fun complete(id: Long, request: DownloadManager.Request): String {
        val shadow = Shadow.extract<ShadowDownloadManager.ShadowRequest>(request)
        val file = File(shadow.destination.path!!)
        val connection = URL(shadow.uri.toString()).openConnection()
        shadow.requestHeaders.forEach { connection.addRequestProperty(it.first, it.second) }
        val size = runCatching {
            connection.getInputStream().use { input -> file.apply { parentFile?.mkdirs() }.outputStream().use { input.copyTo(it) } }
        }.getOrNull()
        shadow.status = if (size != null) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
        shadow.totalSize = size ?: -1
        shadow.bytesSoFar = size ?: 0
        context.sendBroadcast(
            Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(context.packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
        )
        AppHost.idle()
        return shadow.uri.toString()
    }
}
