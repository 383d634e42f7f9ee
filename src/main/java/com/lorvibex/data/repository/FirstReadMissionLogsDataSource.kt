/*
 * Wraps two API calls about a user's first-read mission logs. The achievement call turns selected
 * HTTP error codes into domain exceptions, while the judge call passes its result and any error
 * through unchanged.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.entity.v2.FirstReadMissionLogsAchievementEntity
import com.lorvibex.data.entity.v2.FirstReadMissionLogsExistEntity
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.repository.FirstReadMissionLogsRepository
import retrofit2.HttpException

class FirstReadMissionLogsDataSource @Inject constructor(
    private val apiV2: LorviBexApiV2,
) : FirstReadMissionLogsRepository {

    override suspend fun firstReadMissionAchievement(userId: String): FirstReadMissionLogsAchievementEntity {
        return try {
            apiV2.firstReadMissionLogsAchievement(userId)
        } catch (e: HttpException) {
            // Only 401, 404 and 423 map to domain exceptions. For example, a 500 rethrows the
            // original HttpException, and non-HTTP errors are not caught here at all.
            when (e.code()) {
                401 -> throw UnauthorizedUserException()
                404 -> throw NotFoundException()
                423 -> throw FrozenUserException()
                else -> throw e
            }
        }
    }

    override suspend fun judgeFirstReadMission(userId: String): FirstReadMissionLogsExistEntity {
        return apiV2.judgeFirstReadMission(userId)
    }
}
