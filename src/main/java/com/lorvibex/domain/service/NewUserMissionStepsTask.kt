/*
 * Fetches the user's new-user mission steps by apiKey and returns the service's Result as is.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.NewUserMission
import com.lorvibex.domain.model.User

suspend fun newUserMissionStepsTask(
    impl: UserServiceImpl,
    user: User,
): Result<NewUserMission> =
    impl.newUserMissionService.getNewUserMissionV2Steps(user.apiKey)
