/*
 * Room access to the trial reading purchase history table: one row is written per key and volume,
 * and the volumes are read back by key.
 */
package com.lorvibex.data.db.room.trialreading.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvibex.data.db.room.trialreading.entity.TrialReadingPurchaseHistoryEntity

@Dao
interface TrialReadingPurchaseHistoryDao {
    /**
     * Descending order puts the highest purchased volume first; a key with no rows gives no
     * volumes.
     */
    @Query("SELECT volume FROM trial_reading_purchase_history WHERE `key` = :key ORDER BY volume DESC")
    suspend fun getVolumeList(key: String): List<Int>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: TrialReadingPurchaseHistoryEntity)
}
