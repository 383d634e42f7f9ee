/*
 * Declares new-user mission steps fetched as a Result with an optional user id, an achievement
 * fetch, and local logs that are read as a nullable NewUserMission and replaced by update.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.NewUserMission
import com.lorvibex.domain.model.NewUserMissionAchieve

interface NewUserMissionRepository {
    suspend fun getNewUserMissionV2Steps(
        freemiumUserId: String?,
    ): Result<NewUserMission>

    suspend fun fetchNewUserMissionV2StepAchievement(): Result<NewUserMissionAchieve>

    suspend fun getLocalNewUserMissionLogs(): NewUserMission?

    suspend fun updateLocalNewUserMissionLogs(
        newUserMission: NewUserMission,
    )
}
