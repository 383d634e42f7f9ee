/*
 * Moves purchased store books out of the old public external directory and clears
 * DownloadManager's records. isMigrated moves one book file, named by its id, from a package-named
 * public directory to the path from getPurchasedStoreBookFile, only below Android R. migrate
 * removes every download that the DownloadManager query returns.
 */
package com.lorvibex.data.repository

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.os.Build
import android.os.Environment
import com.lorvibex.data.utils.getPurchasedStoreBookFile
import com.lorvibex.domain.repository.PurchasedStoreBooksMigrationRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class PurchasedStoreBooksMigrationDataSource @Inject constructor(
    @ApplicationContext private val context: Context
) : PurchasedStoreBooksMigrationRepository {
    override fun isMigrated(mddcId: String): Boolean {
        var isMigrated = false
        // On Android R and above, or when the file does not exist, the result is false and storage
        // is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val externalDir = Environment.getExternalStoragePublicDirectory(context.packageName)
            val bookFile = File(externalDir, mddcId)
            if (bookFile.exists()) {
                // renameTo returns false when the move fails, so the result reports whether the
                // file actually moved.
                isMigrated = bookFile.renameTo(context.getPurchasedStoreBookFile(mddcId))
            }
        }
        return isMigrated
    }

    /**
     * Range lint is suppressed because getColumnIndex may return -1.
     */
    @SuppressLint("Range")
    override fun migrate() {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val query = DownloadManager.Query()
        // Collects the ids of every download known to DownloadManager so they can be removed
        val moveDownloadIds = ArrayList<Long>()
        downloadManager.query(query).use { cursor ->
            while (cursor.moveToNext()) {
                moveDownloadIds.add(cursor.getLong(cursor.getColumnIndex("_id")))
            }
        }
        // remove is called only when the query found at least one id.
        if (moveDownloadIds.isNotEmpty()) {
            downloadManager.remove(*moveDownloadIds.toLongArray())
        }
    }
}
