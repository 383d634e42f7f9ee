/*
 * Room queries for per-title bookmarks and the last-read page, both keyed by mangaName.
 */
package com.lorvibex.bridevel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BrideVelDao {

    /**
     * Emits again whenever the bookmark table changes, sorted by page.
     */
    @Query("SELECT * FROM bookmark WHERE mangaName=:mangaName ORDER BY pageNumber")
    fun findBookmark(mangaName: String): Flow<List<BookmarkEntity>>

    /**
     * REPLACE overwrites a bookmark with the same mangaName and pageNumber.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookmark(bookmark: BookmarkEntity)

    @Query("DELETE FROM bookmark WHERE mangaName=:mangaName AND pageNumber=:pageNumber")
    suspend fun deleteBookmark(mangaName: String, pageNumber: Int)

    @Query("SELECT EXISTS(SELECT * FROM bookmark WHERE mangaName=:mangaName AND pageNumber=:pageNumber)")
    suspend fun existsBookmark(mangaName: String, pageNumber: Int): Boolean

    /**
     * Blocking; call it off the main thread, since the database builder does not allow main-thread
     * queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLastReadPage(lastReadPage: LastReadPageEntity)

    /**
     * Null when the title has no saved page.
     */
    @Query("SELECT uriString FROM lastReadPage WHERE mangaName=:mangaName")
    suspend fun findLastReadPage(mangaName: String): String?
}
