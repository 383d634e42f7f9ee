/*
 * Inserts the mission carried by a sync Result.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.Mission

suspend fun insertMissionTask(
    impl: UserServiceImpl,
    missionResult: Result<Mission?>,
) {
    // A failure and a null mission both give null here, so either skips the insert without
    // raising.
    val mission = missionResult.getOrNull()
    if (mission != null) {
        impl.missionService.insertMission(mission)
    }
}
