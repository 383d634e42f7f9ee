/*
 * Stores one recovery time per key: findTicketRecoverAt emits the stored recoverAt as a Flow, or
 * null when no row matches. insertAll overwrites rows with the same key, and delete removes a
 * key's row.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvibex.data.db.room.freemium.entity.FreemiumRecoverTicketTimeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FreemiumRecoverTicketTimeDao {
    @Query("select recoverAt from freemium_recover_ticket_times where `key` = :key")
    fun findTicketRecoverAt(key: String): Flow<Long?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<FreemiumRecoverTicketTimeEntity>)

    @Query("delete from freemium_recover_ticket_times where `key` = :key")
    suspend fun delete(key: String)
}
