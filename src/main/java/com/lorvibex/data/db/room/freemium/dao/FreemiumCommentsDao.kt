/*
 * Stores comments the user liked and episodes the user posted on, and watches them per episode.
 * Each episode is keyed by its party episode id and episode number. Liked ids come as a coroutine
 * Flow, and posted status comes as an RxJava Flowable.
 */
package com.lorvibex.data.db.room.freemium.dao

import kotlinx.coroutines.flow.Flow
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorvibex.data.db.room.freemium.entity.FreemiumLikedCommentEntity
import com.lorvibex.data.db.room.freemium.entity.FreemiumPostedCommentEpisodeEntity
import io.reactivex.rxjava3.core.Flowable

@Dao
interface FreemiumCommentsDao {

    /**
     * IGNORE keeps the first row when the same comment is liked twice, and no error is raised.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertLikedComment(comment: FreemiumLikedCommentEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(comment: FreemiumPostedCommentEpisodeEntity)

    /**
     * The Flow emits again whenever freemium_liked_comment changes. It emits an empty list when
     * nothing matches.
     */
    @Transaction
    @Query("SELECT party_comment_id FROM freemium_liked_comment " +
            "WHERE party_episode_id = :episodeId AND episode_number = :episodeNumber")
    fun findLikedCommentIds(episodeId: String, episodeNumber: Int): Flow<List<String>>

    /**
     * Emits true once any posted-comment row matches both keys, and emits again when the table
     * changes.
     */
    @Query("SELECT EXISTS(" +
            "SELECT * FROM freemium_posted_comment_episode " +
            "WHERE party_episode_id = :episodeId AND episode_number = :episodeNumber)")
    fun hasPostedComment(episodeId: String, episodeNumber: Int): Flowable<Boolean>
}
