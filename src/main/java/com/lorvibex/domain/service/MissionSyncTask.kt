/*
 * Syncs the user's current mission by apiKey; a success may still carry null.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.User

suspend fun missionSyncTask(
    impl: UserServiceImpl,
    user: User,
): Result<Mission?> =
    impl.missionService.syncCurrentMission(user.apiKey)
