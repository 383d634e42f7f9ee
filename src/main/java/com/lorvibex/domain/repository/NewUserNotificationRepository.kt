/*
 * Declares one suspending call that returns ranking titles as strings, wrapped in a Result.
 */
package com.lorvibex.domain.repository

interface NewUserNotificationRepository {

    suspend fun getRankingTitles(): Result<List<String>>
}
