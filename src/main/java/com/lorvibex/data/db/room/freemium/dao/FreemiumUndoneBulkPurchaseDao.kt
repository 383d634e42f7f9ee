/*
 * Tracks keys of bulk purchases that were interrupted, stored as bare key rows. insert records a
 * key once and ignores duplicates, exist checks for it, and delete removes it.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

// 一括購入途中に強制終了させた購入情報
@Dao
interface FreemiumUndoneBulkPurchaseDao {
    @Query("select exists(select `key` from freemium_undone_bulk_purchases where `key` = :key)")
    suspend fun exist(key: String): Boolean

    @Query("delete from freemium_undone_bulk_purchases where `key` = :key")
    suspend fun delete(key: String)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(key: String)
}
