package com.lorvibex.data.db.room.homemessage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorvibex.data.db.room.homemessage.entity.CachedHomeMessageEntity
import com.lorvibex.data.db.room.homemessage.entity.DisplayedHomeMessageNameEntity

@Dao
abstract class HomeMessageDao {

    /**
     * Delete and insert run in one transaction, so readers never see an empty table in between;
     * the cache is replaced as a whole, not merged.
     */
    @Transaction
    open suspend fun updateHomeMessages(homeMessages: List<CachedHomeMessageEntity>) {
        deleteCachedHomeMessages()
        insertCachedHomeMessages(homeMessages)
    }

    @Query("delete from cached_home_messages")
    abstract suspend fun deleteCachedHomeMessages()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCachedHomeMessages(messages: List<CachedHomeMessageEntity>)

    /**
     * opens_at must be strictly before currentTime and closes_at strictly after; a null closes_at
     * never closes. Lowest position wins, and null means none match.
     */
    @Query(
        """SELECT * FROM cached_home_messages
            WHERE opens_at < :currentTime AND (closes_at IS NULL OR closes_at > :currentTime)
            ORDER BY position LIMIT 1
        """,
    )
    abstract suspend fun findCachedHomeMessage(currentTime: Long): CachedHomeMessageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDisplayedHomeMessageName(entity: DisplayedHomeMessageNameEntity)
}
