/*
 * Stores missions and their tasks. A mission's enableEnd and statusEnd decide whether it is
 * active: it stays active only while currentTime is strictly below both. It counts as expired once
 * statusEnd is reached.
 */
package com.lorvibex.data.db.room.freemium.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvibex.data.db.room.freemium.entity.MissionEntity
import com.lorvibex.data.db.room.freemium.entity.TaskEntity
import com.lorvibex.domain.model.MissionTaskStatus

@Dao
interface MissionDao {
    /**
     * When several missions are active, the highest id wins. For example, with ids 3 and 5 both
     * active, mission 5 is returned.
     */
    @Query("SELECT * FROM missions WHERE enableEnd > :currentTime AND statusEnd > :currentTime ORDER BY id DESC LIMIT 1")
    suspend fun getActiveMission(currentTime: Long): MissionEntity?

    @Query("SELECT * FROM missions WHERE id = :missionId AND enableEnd > :currentTime AND statusEnd > :currentTime LIMIT 1")
    suspend fun getActiveMissionByMissionId(currentTime: Long, missionId: Int): MissionEntity?

    @Query("SELECT EXISTS(SELECT 1 FROM missions WHERE id = :missionId)")
    suspend fun existsMission(missionId: Int): Boolean

    /**
     * ABORT makes a duplicate mission id throw instead of overwriting. existsMission lets callers
     * check this beforehand.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertMission(mission: MissionEntity)

    /**
     * Checks statusEnd only, so a mission past enableEnd but not yet past statusEnd stays stored
     * even though the active queries skip it.
     */
    @Query("DELETE FROM missions WHERE statusEnd <= :currentTime")
    suspend fun deleteExpiredMissions(currentTime: Long)

    @Query("DELETE FROM missions WHERE id = :missionId")
    suspend fun deleteMission(missionId: Int)

    @Query("DELETE FROM missions")
    suspend fun deleteAllMissions()

    @Query("SELECT * FROM tasks WHERE missionId = :missionId")
    suspend fun getTasksByMissionId(missionId: Int): List<TaskEntity>

    /**
     * A duplicate task id throws, which cancels the whole list insert.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertTasks(tasks: List<TaskEntity>)

    @Query("UPDATE tasks SET taskStatus = :newStatus WHERE id = :taskId")
    suspend fun updateTaskStatus(taskId: Int, newStatus: MissionTaskStatus)
}
