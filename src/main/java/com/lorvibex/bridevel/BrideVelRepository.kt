/*
 * Data-access contract for the viewer: bookmarks, the last-read page and the next store volume.
 */
package com.lorvibex.bridevel

import com.lorvibex.data.entity.store.StoreContentEntity
import kotlinx.coroutines.flow.Flow

interface BrideVelRepository {
    /**
     * The parameter is the same title key that the other methods call mangaName.
     */
    fun findBookmark(contentId: String): Flow<List<BookmarkEntity>>
    suspend fun insertBookmark(entity: BookmarkEntity)
    suspend fun deleteBookmark(mangaName: String, pageNumber: Int): Unit
    suspend fun existsBookmark(mangaName: String, pageNumber: Int): Boolean

    /**
     * Not suspending, unlike its neighbours, so implementations may block.
     */
    fun insertLastReadPage(lastReadPage: LastReadPageEntity)
    suspend fun findLastReadPage(mangaName: String): String?

    suspend fun getStoreBookNextVolume(contentId: String): StoreContentEntity?
}
