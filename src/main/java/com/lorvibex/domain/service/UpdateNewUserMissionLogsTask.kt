/*
 * Copies a fetched new-user mission into the local mission logs.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.NewUserMission

suspend fun updateNewUserMissionLogsTask(
    impl: UserServiceImpl,
    newUserMissionResult: Result<NewUserMission>,
) {
    // Only a successful Result reaches the update; a failure is dropped here without being
    // rethrown.
    val newUserMission = newUserMissionResult.getOrNull()
    if (newUserMission != null) {
        impl.newUserMissionService.updateLocalNewUserMissionLogs(newUserMission)
    }
}
