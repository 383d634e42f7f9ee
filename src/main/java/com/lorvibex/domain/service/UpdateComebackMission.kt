/*
 * Updates the locally stored comeback mission only when the fetch succeeded; a failure is ignored.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.ComebackMission

internal suspend fun UserServiceImpl.updateComebackMission(comebackMissionResult: Result<ComebackMission>) {
    comebackMissionResult
        .getOrNull()
        ?.let { comebackMissionService.updateLocalComebackMission(it) }
}
