/*
 * Saves the new-user mission status only when the fetch succeeded; a failed Result is silently
 * skipped.
 */
package com.lorvibex.domain.service

import com.lorvibex.data.entity.v2.NewUserMissionLogStatusEntity

internal fun UserServiceImpl.saveNewUserMissionLogStatus(newUserMissionLogStatusResult: Result<NewUserMissionLogStatusEntity>) {
    newUserMissionLogStatusResult
        .getOrNull()
        ?.let { newUserMissionV1Service.saveNewUserMission(it) }
}
