/*
 * Keeps the last page read for each episode id and episode number. Saving uses REPLACE INTO, which
 * deletes any row that clashes on a unique key and then inserts the new one.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface FreemiumEpisodeLastPageNumberDao {

    /**
     * Returns null when no row matches the pair.
     */
    @Query("SELECT page_number FROM freemium_episode_last_page WHERE episode_id = :episodeId AND episode_number = :episodeNumber")
    suspend fun findLastPageNumber(episodeId: String, episodeNumber: Int): Int?

    @Query("REPLACE INTO freemium_episode_last_page (episode_id, episode_number, page_number) values(:episodeId, :episodeNumber, :pageNumber)")
    suspend fun saveLastPageNumber(episodeId: String, episodeNumber: Int, pageNumber: Int)
}
