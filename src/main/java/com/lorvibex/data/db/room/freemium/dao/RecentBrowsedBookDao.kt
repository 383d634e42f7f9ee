/*
 * Keeps a capped history of browsed books. Each insert is followed by a trim inside one
 * transaction, so the table never keeps more than 30 rows, and readers watch the newest 20.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorvibex.data.db.room.freemium.entity.RecentBrowsedBookEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentBrowsedBookDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: RecentBrowsedBookEntity)

    /**
     * Keeps the 30 rows with the latest browsedAt and deletes the rest; with 31 rows, the oldest
     * goes. Rows tied at the cut-off are split in no fixed order.
     */
    @Query(
        """
            DELETE FROM recent_browsed_book
            WHERE id NOT IN (
                SELECT id FROM recent_browsed_book
                ORDER BY browsedAt DESC
                LIMIT 30
            )
        """,
    )
    suspend fun deleteOldRecords()

    @Transaction
    suspend fun insertAndDeleteOldRecords(entity: RecentBrowsedBookEntity) {
        insert(entity)
        // Trimming after the insert lets the new row count toward the 30, so a row with the latest
        // browsedAt stays and the oldest drops.
        deleteOldRecords()
    }

    /**
     * Reads 20 of up to 30 stored rows, so the ten oldest are kept but never returned by this
     * query.
     */
    @Query("SELECT * FROM recent_browsed_book ORDER BY browsedAt DESC LIMIT 20")
    fun findRecentBrowsedBooks(): Flow<List<RecentBrowsedBookEntity>>
}
