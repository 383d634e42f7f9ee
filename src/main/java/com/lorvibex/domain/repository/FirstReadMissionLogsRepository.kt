/*
 * Declares two suspend first-read mission calls keyed by title ID. One returns the same
 * achievement entity type as FirstReadMissionLogsAchievementRepository, and the other returns an
 * existence entity.
 */
package com.lorvibex.domain.repository

import com.lorvibex.data.entity.v2.FirstReadMissionLogsAchievementEntity
import com.lorvibex.data.entity.v2.FirstReadMissionLogsExistEntity

interface FirstReadMissionLogsRepository {

    suspend fun firstReadMissionAchievement(titleId: String): FirstReadMissionLogsAchievementEntity

    suspend fun judgeFirstReadMission(titleId: String):
        FirstReadMissionLogsExistEntity
}
