/*
 * Loads the user's new-user mission log status by apiKey as a Result.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.NewUserMissionLogStatusEntity
import com.lorvibex.domain.model.User

suspend fun newUserMissionLogsTask(
    impl: UserServiceImpl,
    user: User,
): Result<NewUserMissionLogStatusEntity> =
    runCatching {
        impl.newUserMissionV1Service.getNewUserMissionLogs(user.apiKey)
    }
