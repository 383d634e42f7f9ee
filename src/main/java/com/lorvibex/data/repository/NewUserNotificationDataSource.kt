/*
 * Fetches the static top info and keeps only the titles of its freemiumTop10Ranking entries,
 * returning any thrown failure as a failed Result.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.domain.repository.NewUserNotificationRepository
import javax.inject.Inject

class NewUserNotificationDataSource @Inject constructor(
    private val staticApi: LorviBexStaticApiV2,
): NewUserNotificationRepository {

    override suspend fun getRankingTitles(): Result<List<String>> = runCatching {
        staticApi.findTopInfo().freemiumTop10Ranking.map { it.title }
    }
}
