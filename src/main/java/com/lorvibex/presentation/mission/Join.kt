/*
 * Contract for joining a mission by id and handling JoinError results.
 */
package com.lorvibex.presentation.mission

import com.lorvibex.presentation.mission.MissionErrorType.JoinError

interface Join {
    fun joinMission(missionId: Int)
    fun joinErrorHandler(error: JoinError)
}
