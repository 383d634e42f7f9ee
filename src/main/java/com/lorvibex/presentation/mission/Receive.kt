/*
 * Callbacks to claim a mission task's reward, handle receive errors and show or close the reward
 * dialog.
 */
package com.lorvibex.presentation.mission

import com.lorvibex.domain.model.MissionTaskReward

interface Receive {
    fun receiveMissionReward(missionId: Int, taskId: Int)
    fun receiveErrorHandler(receiveError: MissionErrorType.ReceiveError)
    fun showMissionRewardDialog(reward: MissionTaskReward)
    fun dismissMissionRewardDialog()
}
