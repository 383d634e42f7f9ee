/*
 * Tracks in-progress store book downloads through a Room DAO and moves finished files into their
 * final location. Nearly every method forwards straight to the DAO: entries are keyed by content
 * id with an optional volume id, removal accepts several ids at once, and errors are flagged per
 * content id. The list stream suppresses consecutive equal emissions, so observers see only real
 * changes.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import android.content.Context
import com.lorvibex.data.db.room.purchasedstorebook.dao.DownloadingStoreBookDao
import com.lorvibex.data.db.room.purchasedstorebook.entity.DownloadingContentEntity
import com.lorvibex.data.utils.getPurchasedStoreBookFile
import com.lorvibex.domain.model.store.DownloadingBookVolume
import com.lorvibex.domain.repository.DownloadingStoreBookRepository
import io.reactivex.rxjava3.core.Observable
import java.io.File

class DownloadingStoreBookDataSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadingStoreBookDao: DownloadingStoreBookDao,
) : DownloadingStoreBookRepository {

    override suspend fun addOrUpdate(contentId: String, volumeId: String?) {
        downloadingStoreBookDao.insert(DownloadingContentEntity(contentId, volumeId))
    }

    override suspend fun findDownloadingStoreBook(contentId: String): DownloadingBookVolume? =
        downloadingStoreBookDao.findDownloadingStoreBook(contentId)

    override fun findDownloadingStoreBooks(): Observable<List<DownloadingBookVolume>> =
        downloadingStoreBookDao.findDownloadingStoreBooks()
            .distinctUntilChanged()
            .map { it }

    override suspend fun removeByContentId(vararg contentId: String) {
        // The spread copies the vararg into a new array of the type the DAO takes. An empty call
        // passes an empty array.
        downloadingStoreBookDao.deleteByContentId(arrayOf(*contentId))
    }

    override suspend fun updateAsOperationError(contentId: String) {
        downloadingStoreBookDao.updateAsOperationError(contentId)
    }

    /**
     * The destination comes from getPurchasedStoreBookFile for the content id. File.renameTo
     * reports failure by returning false rather than throwing, so callers must check the result.
     */
    override fun renameDownloadedFile(contentId: String, srcFile: File): Boolean =
        srcFile.renameTo(context.getPurchasedStoreBookFile(contentId))
}
