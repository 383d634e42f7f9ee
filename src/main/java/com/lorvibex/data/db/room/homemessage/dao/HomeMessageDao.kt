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
     * opensAt must be at or before currentTime and closesAt strictly after; a null closesAt never
     * closes. Names already in displayed_home_message_names are skipped. Lowest position wins, and
     * null means none match.
     */
    @Query(
        """SELECT C.* FROM cached_home_messages AS C
            LEFT OUTER JOIN displayed_home_message_names AS D ON C.name = D.name
            WHERE D.name IS NULL
            AND C.opensAt <= :currentTime AND (C.closesAt IS NULL OR :currentTime < C.closesAt)
            ORDER BY C.position LIMIT 1
        """,
    )
    abstract suspend fun findCachedHomeMessage(currentTime: Long): CachedHomeMessageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDisplayedHomeMessageName(entity: DisplayedHomeMessageNameEntity)
}
