/*
 * Keeps a new-user mission. Inserts replace any row with the same primary key, and getMission
 * returns the first row found, or null when the table is empty.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvibex.data.db.room.freemium.entity.NewUserMissionEntity

@Dao
interface NewUserMissionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMission(mission: NewUserMissionEntity)

    @Query("SELECT * FROM new_user_missions LIMIT 1")
    suspend fun getMission(): NewUserMissionEntity?
}
