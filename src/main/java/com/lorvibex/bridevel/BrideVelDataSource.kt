/*
 * Repository implementation that forwards bookmark and last-read calls to the DAO and asks the
 * store service for a book's next volume.
 */
package com.lorvibex.bridevel

import com.lorvibex.data.entity.store.StoreContentEntity
import com.lorvibex.domain.service.StoreBooksService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BrideVelDataSource @Inject constructor(
    private val dao: BrideVelDao,
    private val storeBooksService: StoreBooksService,
) : BrideVelRepository {
    /**
     * The contentId is used as the mangaName key, so bookmarks are grouped per store content ID.
     */
    override fun findBookmark(contentId: String): Flow<List<BookmarkEntity>> = dao.findBookmark(contentId)
    override suspend fun insertBookmark(entity: BookmarkEntity) = dao.insertBookmark(entity)
    override suspend fun deleteBookmark(mangaName: String, pageNumber: Int) = dao.deleteBookmark(mangaName, pageNumber)
    override suspend fun existsBookmark(mangaName: String, pageNumber: Int) = dao.existsBookmark(mangaName, pageNumber)

    /**
     * Inherits the DAO's blocking behavior, so it must not run on the main thread.
     */
    override fun insertLastReadPage(lastReadPage: LastReadPageEntity) = dao.insertLastReadPage(lastReadPage)
    override suspend fun findLastReadPage(mangaName: String): String? = dao.findLastReadPage(mangaName)
    override suspend fun getStoreBookNextVolume(contentId: String): StoreContentEntity? = storeBooksService.getStoreBookNextVolume(contentId)
}
