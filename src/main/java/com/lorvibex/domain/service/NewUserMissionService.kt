/*
 * Declares suspend operations for new-user missions. Sync, achievement fetch and V2 step lookups
 * return Result. Local logs are read as a nullable value and written back through
 * updateLocalNewUserMissionLogs.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.NewUserMission
import com.lorvibex.domain.model.NewUserMissionAchieve

interface NewUserMissionService {
    suspend fun syncNewUserMission(): Result<NewUserMission>
    suspend fun shouldSyncNewUserMission(): Boolean
    suspend fun getLocalNewUserMissionLogs(): NewUserMission?
    suspend fun updateLocalNewUserMissionLogs(newUserMission: NewUserMission)
    suspend fun fetchNewUserMissionLogAchievement(freemiumComicReadType: FreemiumComicReadType): Result<NewUserMissionAchieve?>
    suspend fun getNewUserMissionV2Steps(v2Feature: String? = null): Result<NewUserMission>
    suspend fun isNewUserMissionAvailable(): Boolean
}
