package com.lorvibex.domain.service

import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.MissionTask
import com.lorvibex.domain.model.MissionTaskReward
import com.lorvibex.domain.model.ProgressingMissionTask

interface MissionService {
    suspend fun fetchCurrentMission(): Result<Mission>
    /**
     * A successful result may still hold null, unlike fetchCurrentMission. v2Feature may be
     * omitted and then defaults to null.
     */
    suspend fun fetchCurrentMissionWithProgress(v2Feature: String? = null): Result<Mission?>
    suspend fun getActiveMissionByMissionId(id: Long, missionId: Int): Mission
    /**
     * Nullable result, unlike getActiveMissionByMissionId, which declares a non-null Mission.
     */
    suspend fun getActiveMission(id: Long): Mission?
    suspend fun deleteMission(missionId: Int)
    suspend fun deleteAllMissions()
    suspend fun insertMission(mission: Mission)
    suspend fun resetMission(id: Long, missionId: Int)
    suspend fun existsMission(missionId: Int): Boolean
    suspend fun getTasksByMissionId(missionId: Int): List<MissionTask>
    suspend fun insertTask(task: MissionTask)
    /**
     * Takes the mission id as Long, while most other members here take Int.
     */
    suspend fun progressingMissionTask(missionId: Long, key: String, value: Int): ProgressingMissionTask
    suspend fun updateMissionTask(missionId: Int, key: Int, value: String, type: Int): Result<MissionTask>
    suspend fun joinMission(missionId: Int): Result<Mission>
    suspend fun syncCurrentMission(v2Feature: String): Result<Mission?>
    suspend fun receiveMissionTaskReward(missionTaskId: Int): Result<MissionTaskReward>
    suspend fun judgeMissionComplete(missionId: Int): Boolean
    suspend fun save(mission: Mission, missionId: Long)
}
