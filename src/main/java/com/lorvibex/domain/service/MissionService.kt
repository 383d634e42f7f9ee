/*
 * Declares the mission contract as suspend calls. Remote fetch, join, sync and reward calls return
 * Result. Local reads, inserts, resets and deletes work by mission id and current time and return
 * plain, nullable or Unit values.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.MissionTask
import com.lorvibex.domain.model.MissionTaskReward
import com.lorvibex.domain.model.ProgressingMissionTask

interface MissionService {
    suspend fun fetchCurrentMission(): Result<Mission?>
    /**
     * A successful result may still hold null. userId may be omitted and then defaults to null.
     */
    suspend fun fetchCurrentMissionWithProgress(userId: String? = null): Result<Mission?>
    suspend fun getActiveMissionByMissionId(now: Long, missionId: Int): Mission?
    /**
     * Nullable result, like getActiveMissionByMissionId.
     */
    suspend fun getActiveMission(now: Long): Mission?
    suspend fun deleteMission(missionId: Int)
    suspend fun deleteAllMissions()
    suspend fun insertMission(mission: Mission)
    suspend fun resetMission(now: Long, missionId: Int)
    suspend fun existsMission(missionId: Int): Boolean
    /**
     * The list is nullable, so callers must handle null as well as an empty list.
     */
    suspend fun getTasksByMissionId(missionId: Int): List<MissionTask>?
    suspend fun insertTask(task: MissionTask)
    /**
     * Takes the current time as Long, like getActiveMission.
     */
    suspend fun progressingMissionTask(now: Long, bookTitleKey: String, currentEpisodeNumber: Int): ProgressingMissionTask?
    suspend fun updateMissionTask(missionId: Int, missionTaskId: Int, bookId: String, episodeNumber: Int): Result<MissionTask>
    suspend fun joinMission(missionId: Int): Result<Mission>
    suspend fun syncCurrentMission(userId: String): Result<Mission?>
    suspend fun receiveMissionTaskReward(missionTaskId: Int): Result<MissionTaskReward>
    suspend fun judgeMissionComplete(missionId: Int): Boolean
    /**
     * The time is passed in, so the caller chooses the timestamp the mission is saved against.
     */
    suspend fun save(mission: Mission, now: Long)
}
