/*
 * Declares new-user mission log calls that return entities directly rather than wrapped in Result:
 * log status for a nullable id, and log achievement.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.NewUserMissionLogAchievementEntity
import com.lorvibex.data.entity.v2.NewUserMissionLogStatusEntity

interface NewUserMissionV1Repository {
    suspend fun getNewUserMissionLogs(
        id: String?,
    ): NewUserMissionLogStatusEntity

    suspend fun fetchNewUserMissionLogAchievement(): NewUserMissionLogAchievementEntity
}
