/*
 * Records episodes whose read API call could not be made, per key, with an episode id and read
 * type. Duplicate inserts are ignored.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvibex.domain.model.freemium.FreemiumUndoneReadApiEpisode
import com.lorvibex.domain.service.FreemiumComicReadType

// read apiを呼ぶことができなかったエピソード
@Dao
interface FreemiumUndoneReadApiEpisodeDao {
    @Query("select * from freemium_undone_read_api_episodes where `key` = :key")
    suspend fun findUndoneReadApiEpisodes(key: String): List<FreemiumUndoneReadApiEpisode>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(key: String, episodeId: Int, readType: FreemiumComicReadType)

    /**
     * Matches the episodeId parameter against the episodeNumber column. The single-argument
     * overload instead removes every episode for the key.
     */
    @Query("delete from freemium_undone_read_api_episodes where `key` = :key and episodeNumber = :episodeId")
    suspend fun delete(key: String, episodeId: Int)

    @Query("delete from freemium_undone_read_api_episodes where `key` = :key")
    suspend fun delete(key: String)
}
