/*
 * Implements NewUserMissionV1Repository by calling LorviBexApiV2 directly and turning an HTTP 401
 * from either call into UnauthorizedUserException, while every other HttpException is rethrown
 * unchanged and non-HTTP failures pass straight through.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexApiV2
import com.lorvibex.data.entity.v2.NewUserMissionLogAchievementEntity
import com.lorvibex.data.entity.v2.NewUserMissionLogStatusEntity
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.repository.NewUserMissionV1Repository
import retrofit2.HttpException
import java.net.HttpURLConnection

class NewUserMissionV1DataSource @Inject constructor(
    private val apiV2: LorviBexApiV2,
) : NewUserMissionV1Repository {
    override suspend fun fetchNewUserMissionLogAchievement(): NewUserMissionLogAchievementEntity {
        try {
            return apiV2.fetchNewUserMissionLogAchievement()
        } catch (e: HttpException) {
            // Only status 401 is mapped; a 500, for example, reaches the else branch and the
            // original HttpException reaches the caller.
            if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                throw UnauthorizedUserException()
            } else {
                throw e
            }
        }
    }

    override suspend fun getNewUserMissionLogs(limit: String?): NewUserMissionLogStatusEntity {
        try {
            // limit is passed on as given, null included.
            return apiV2.getNewUserMissionLogs(limit)
        } catch (e: HttpException) {
            if (e.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                throw UnauthorizedUserException()
            } else {
                throw e
            }
        }
    }
}
