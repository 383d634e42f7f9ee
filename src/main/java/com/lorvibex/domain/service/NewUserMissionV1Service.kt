/*
 * Declares version-one new-user mission operations. Non-suspend calls read and write progress,
 * deadline and last-achieved time. Suspend calls return entities directly instead of wrapping them
 * in Result.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.NewUserMissionLogAchievementEntity
import com.lorvibex.data.entity.v2.NewUserMissionLogStatusEntity

interface NewUserMissionV1Service {
    fun saveNewUserMission(entity: NewUserMissionLogStatusEntity)
    fun availableNewUserMission(): Boolean
    fun getDeadLineString(): String
    suspend fun getNewUserMissionLogs(feature: String? = null): NewUserMissionLogStatusEntity
    fun isMissionLastDay(): Boolean
    suspend fun fetchNewUserMissionLogAchievement(): NewUserMissionLogAchievementEntity
    fun enableFetchNewUserMissionLogAchievement(): Boolean
    fun saveLastMissionAchievedTime()
}
