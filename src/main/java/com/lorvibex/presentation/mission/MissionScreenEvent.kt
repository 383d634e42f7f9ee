/*
 * Lists every action the mission screen can send to its handler as one sealed type, so a when over
 * an event can cover each case. Events with data carry the ids or key needed to act.
 */
package com.lorvibex.presentation.mission

sealed interface MissionScreenEvent {
    data class OnJoinClicked(
        val missionId: Int,
    ) : MissionScreenEvent

    /**
     * Both ids are needed because a task is identified within its mission.
     */
    data class OnGetClicked(
        val missionId: Int,
        val taskId: Int,
    ) : MissionScreenEvent

    data object OnDismissErrorDialog : MissionScreenEvent

    data object OnDismissRewardDialog : MissionScreenEvent

    data class OnGoClicked(
        val key: String,
    ) : MissionScreenEvent

    data object FactoryReset : MissionScreenEvent

    data object OnDismissDialog : MissionScreenEvent
}
