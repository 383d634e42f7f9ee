/*
 * Declares local mission and task storage alongside Result-returning calls. Local methods insert,
 * delete and update missions and tasks by integer ids. Active-mission lookups take the caller's
 * current time. The Result calls fetch the current mission, join one, update a task, and receive a
 * task reward.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.MissionTask
import com.lorvibex.domain.model.MissionTaskReward
import com.lorvibex.domain.model.MissionTaskStatus

interface MissionRepository {
    /**
     * The current time is passed in rather than read inside, so whether a mission counts as active
     * depends on the caller's now. The result is null when none is active.
     */
    suspend fun getActiveMission(
        now: Long,
    ): Mission?

    suspend fun getActiveMissionByMissionId(
        now: Long,
        missionId: Int,
    ): Mission?

    suspend fun insertMissionAndDeleteExpiredMission(
        mission: Mission,
        now: Long?,
    )

    suspend fun insertMission(
        mission: Mission,
    )

    suspend fun deleteAllMissions()

    suspend fun deleteMission(
        missionId: Int,
    )

    suspend fun insertTask(
        task: MissionTask,
    )

    suspend fun updateTaskStatus(
        missionTaskId: Int,
        taskStatus: MissionTaskStatus,
    )

    /**
     * Returns a nullable list, so callers must handle null separately from an empty list.
     */
    suspend fun getTasksByMissionId(
        missionId: Int,
    ): List<MissionTask>?

    suspend fun updateMissionTask(
        missionTaskId: Int,
        bookId: String,
        episodeNumber: Int,
    ): Result<MissionTask>

    /**
     * freemiumUserId is nullable, and fetchCurrentMission takes no id at all; both wrap a nullable
     * Mission, so a successful Result can still carry no mission.
     */
    suspend fun fetchCurrentMissionWithProgress(
        freemiumUserId: String?,
    ): Result<Mission?>

    suspend fun fetchCurrentMission(): Result<Mission?>

    suspend fun joinMission(
        missionId: Int,
    ): Result<Mission>

    suspend fun existsMission(
        missionId: Int,
    ): Boolean

    suspend fun receiveMissionTaskReward(
        missionTaskId: Int,
    ): Result<MissionTaskReward>
}
