/*
 * Marks record keys as depiction-modified. exist checks a key, and insert adds a row. With IGNORE,
 * inserting a duplicate leaves the existing row and does not fail.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.lorvibex.data.db.room.freemium.entity.FreemiumDepictionModifiedEntity

@Dao
abstract class FreemiumDepictionModifiedDao {
    @Transaction
    @Query("SELECT EXISTS(SELECT * FROM freemium_depiction_modified_entity " +
            "WHERE record_key = :key)")
    abstract suspend fun exist(key: String): Boolean

    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(entity: FreemiumDepictionModifiedEntity)
}
