/*
 * Holds one immutable state of the mission dialog screen. isShowDialog depends only on
 * dialogUiModel and error.
 */
package com.lorvibex.presentation.mission

import com.lorvibex.domain.model.MissionTaskReward

data class MissionDialogState(
    val isLoading: Boolean = false,
    val dialogUiModel: MissionDialogUiModel? = null,
    val rewardDialog: MissionTaskReward? = null,
    val error: MissionErrorType? = null,
) {
    val isShowDialog: Boolean
        get() = dialogUiModel != null || error != null
}
