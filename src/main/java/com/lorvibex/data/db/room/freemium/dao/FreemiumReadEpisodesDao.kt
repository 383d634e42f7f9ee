/*
 * Stores read state per episode for freemium comics, matched by comic_id and episode_no. It offers
 * bulk upsert, targeted updates, a live list for each comic and existence checks.
 * updateReadEpisode only changes rows that already exist, so episodes must be inserted first.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FreemiumReadEpisodesDao {
    /**
     * This is true only when the stored updated_at is strictly later than the argument. Example:
     * with 1000 stored, an argument of 999 gives true and 1000 gives false.
     */
    @Query("SELECT EXISTS (SELECT * from freemium_read_episode WHERE comic_id = :comicId AND episode_no = :episodeNo AND updated_at > :updatedAt) ")
    abstract suspend fun canRereadEpisode(
        comicId: String,
        episodeNo: Int,
        updatedAt: Long,
    ): Boolean

    @Query("SELECT * FROM freemium_read_episode WHERE comic_id = :comicId")
    abstract fun findReadEpisodes(comicId: String): Flow<List<FreemiumReadEpisode>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertReadEpisodes(episodes: List<FreemiumReadEpisode>)

    /**
     * COALESCE keeps the current purchased_at when null is passed, so this call never clears a
     * purchase time. is_read and updated_at are always overwritten.
     */
    @Query("UPDATE freemium_read_episode SET is_read = :isRead, updated_at = :updatedAt, purchased_at = COALESCE(:purchasedAt, purchased_at) WHERE comic_id = :comicId AND episode_no = :episodeNo")
    abstract suspend fun updateReadEpisode(
        comicId: String,
        episodeNo: Int,
        updatedAt: Long,
        purchasedAt: Long?,
        isRead: Boolean,
    )

    @Query("SELECT EXISTS (SELECT * from freemium_read_episode WHERE comic_id = :comicId LIMIT 1)")
    abstract suspend fun hasReadEpisode(comicId: String): Boolean

    /**
     * An episode counts as purchased exactly when its purchased_at is not NULL.
     */
    @Query("SELECT EXISTS (SELECT * from freemium_read_episode WHERE comic_id = :comicId AND episode_no = :episodeNo AND purchased_at IS NOT NULL LIMIT 1)")
    abstract suspend fun hasPurchasedEpisode(comicId: String, episodeNo: Int): Boolean
}
