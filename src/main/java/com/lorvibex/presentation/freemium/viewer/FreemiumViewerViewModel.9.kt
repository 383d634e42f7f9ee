package com.lorvibex.presentation.freemium.viewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.exception.CannotRetryException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.mission.MissionNotActiveException
import com.lorvibex.domain.model.MissionTask
import com.lorvibex.domain.model.MissionTaskReward
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.model.ProgressingMissionTask
import com.lorvibex.domain.service.MissionService
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.Receive
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FreemiumViewerViewModel @Inject constructor(
    private val missionService: MissionService,
) : ViewModel(),
    Receive,
    IMissionDialog {

    private val _eventState: MutableStateFlow<FreemiumViewerEventState> =
        MutableStateFlow(FreemiumViewerEventState())

    /**
     * ミッション達成状態
     */
    private val _missionDialogState = MutableStateFlow(MissionDialogState())

    override fun showMissionRewardDialog(reward: MissionTaskReward) {
        _missionDialogState.update {
            it.copy(missionReceiveReward = reward)
        }
    }

    fun showNativeAdDialog(showNativeAdDialog: Boolean) {
        _eventState.update {
            it.copy(showNativeAdDialog = showNativeAdDialog)
        }
    }

    fun updateMissionTask(
        missionTask: ProgressingMissionTask,
        key: String,
        episodeNumber: Int,
        onResult: (Result<MissionTask>) -> Unit,
    ) {
        // Tied to viewModelScope, so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            val result = missionService.updateMissionTask(
                missionId = missionTask.missionId,
                missionTaskId = missionTask.taskId,
                titleId = key,
                episodeNumber = episodeNumber
            )

            result.onSuccess { nextMissionTask ->
                if (nextMissionTask.taskStatus == MissionTaskStatus.IN_PROGRESS) {
                    // Shown only while the task is still IN_PROGRESS, with the remaining count as
                    // requiredEpisodeCount minus progress, e.g. 5 required and 3 read gives 2
                    // left.
                    _eventState.update {
                        it.copy(
                            missionTaskUpdateMessage = MissionTaskUpdateMessage(
                                rewardType = missionTask.rewardType,
                                rewardQuantity = missionTask.rewardQuantity,
                                remainingProgressQuantity = nextMissionTask.run { requiredEpisodeCount - progress },
                                missionProgressQuantity = nextMissionTask.progress,
                            )
                        )
                    }
                }

                // Runs for every successful update, whatever the task status, unlike the progress
                // message above.
                sendUpdateProgressTaskEvent(
                    missionTask,
                    nextMissionTask
                )
            }

            result.onFailure {
                when (it) {
                    is MissionNotActiveException -> {
                        // Messages are appended, not replaced, so dialogs queued by earlier
                        // failures stay pending.
                        _eventState.update { state ->
                            state.copy(
                                dialogMessages = state.dialogMessages +
                                    FreemiumViewerScreenDialogMessage.MissionNotActiveError
                            )
                        }
                    }
                    is CannotRetryException -> {
                        _eventState.update { state ->
                            state.copy(
                                dialogMessages = state.dialogMessages +
                                    FreemiumViewerScreenDialogMessage.UpdateMissionTaskError
                            )
                        }
                    }
                    is UnauthorizedUserException -> {
                        // Unauthorized users get the global event dialog instead of a queued
                        // message.
                        _eventState.update {
                            it.copy(isShowGlobalEventDialog = true)
                        }
                    }
                    else -> {
                        // Any other failure is treated as retryable: the dialog keeps the task,
                        // title and episode so the same update can be sent again.
                        _eventState.update { state ->
                            state.copy(
                                dialogMessages = state.dialogMessages +
                                    FreemiumViewerScreenDialogMessage.UpdateMissionTaskRetryableError(
                                        missionTask = missionTask,
                                        titleId = key,
                                        episode = episodeNumber,
                                    )
                            )
                        }
                    }
                }
            }

            // Called after the state updates, on success and on failure alike; it is skipped if
            // viewModelScope is cancelled before the request returns.
            onResult(result)
        }
    }

    private companion object
}
