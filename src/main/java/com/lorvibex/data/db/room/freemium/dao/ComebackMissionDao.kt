/*
 * getMission returns the first row of the comebackMission table, or null if it is empty;
 * insertMission replaces any row with the same primary key.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvibex.data.db.room.freemium.entity.ComebackMissionEntity

@Dao
interface ComebackMissionDao {
    @Query(value = "SELECT * FROM comebackMission")
    suspend fun getMission(): ComebackMissionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMission(mission: ComebackMissionEntity)
}
