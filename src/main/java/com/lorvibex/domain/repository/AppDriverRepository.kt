/*
 * Declares a suspending AppDriver list query whose sort, limit and duration are all strings.
 */
package com.lorvibex.domain.repository

import com.lorvibex.domain.model.AppDriver

interface AppDriverRepository {
    suspend fun getAppDriver(
        sort: String,
        limit: String,
        duration: String,
    ): List<AppDriver>
}
