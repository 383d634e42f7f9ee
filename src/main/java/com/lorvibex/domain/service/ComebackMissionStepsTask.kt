/*
 * Fetches the user's comeback mission steps by apiKey and returns the service's Result unchanged.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.ComebackMission
import com.lorvibex.domain.model.User

suspend fun comebackMissionStepsTask(
    impl: UserServiceImpl,
    user: User,
): Result<ComebackMission> =
    impl.comebackMissionService.getComebackMissionSteps(user.apiKey)
