/*
 * Stores pending read-later notifications for comics. Inserts ignore conflicts, lookups project
 * five columns straight into the domain model, and deletes remove the rows of one comic or all
 * rows.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvibex.data.db.room.freemium.entity.FreemiumReadLaterNotificationEntity
import com.lorvibex.domain.model.freemium.FreemiumReadLaterNotification

@Dao
abstract class FreemiumReadLaterNotificationDao {
    /**
     * With IGNORE, a conflicting insert is dropped and the existing row is kept, so the first
     * stored notification for that key wins.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertReadLaterNotification(
        entity: FreemiumReadLaterNotificationEntity,
    )

    /**
     * This returns null when no row has the given comic_id.
     */
    @Query("SELECT comic_id, book_type_id, episode_no, episode_id, title FROM freemium_read_later_notification WHERE comic_id = :comicId")
    abstract suspend fun findReadLaterNotification(comicId: String): FreemiumReadLaterNotification?

    @Query("SELECT comic_id, book_type_id, episode_no, episode_id, title FROM freemium_read_later_notification")
    abstract suspend fun findReadLaterNotifications(): List<FreemiumReadLaterNotification>

    @Query("DELETE FROM freemium_read_later_notification WHERE comic_id = :comicId")
    abstract suspend fun deleteReadLaterNotification(comicId: String)

    /**
     * This clears every notification regardless of comic.
     */
    @Query("DELETE FROM freemium_read_later_notification")
    abstract suspend fun deleteReadLaterNotifications()
}
