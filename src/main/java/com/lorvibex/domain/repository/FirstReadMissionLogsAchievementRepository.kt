/*
 * Declares one suspend lookup that returns the first-read mission achievement entity for a title
 * ID.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.FirstReadMissionLogsAchievementEntity

interface FirstReadMissionLogsAchievementRepository {
    suspend fun firstReadMissionLogsAchievement(titleId: String): FirstReadMissionLogsAchievementEntity
}
