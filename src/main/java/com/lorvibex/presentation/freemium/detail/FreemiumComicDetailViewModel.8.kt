package com.lorvibex.presentation.freemium.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.MissionTaskReward
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.service.FreemiumTicketService
import com.lorvibex.domain.service.MissionService
import com.lorvibex.domain.service.SavingTimeItemService
import com.lorvibex.domain.service.UserService
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Join
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.MissionDialogUiModel
import com.lorvibex.presentation.mission.MissionErrorType
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

// This part of the class FreemiumComicDetailViewModel sends analytics events and
// drives the mission, coin and saving-time dialogs.
// Members it uses that are declared elsewhere in the class:
//   val missionDialogState: StateFlow<MissionDialogState>
class FreemiumComicDetailViewModel @Inject constructor(
    private val gtmEventTracker: GtmEventTracker,
    private val userService: UserService,
    private val freemiumTicketService: FreemiumTicketService,
    private val savingTimeItemService: SavingTimeItemService,
    private val missionService: MissionService,
) : ViewModel(),
    Join,
    Receive,
    IMissionDialog {

    // Assigned in the class's initialization code.
    private val _eventState: MutableStateFlow<FreemiumComicDetailEventState>
    private val requestToToggleFavorite: MutableSharedFlow<Unit>
    private val _missionDialogState: MutableStateFlow<MissionDialogState>
    val state: StateFlow<FreemiumComicDetailUiState>

    override fun showMissionRewardDialog(
        reward: MissionTaskReward,
    ) {
        // Only the reward field changes; the rest of the dialog state is kept.
        _missionDialogState.update {
            it.copy(
                missionTaskRewardUiModel = reward,
            )
        }
    }

    override fun showMissionDialog(
        missionId: Int,
    ) {
        viewModelScope.launch {
            // The active mission is looked up for the current time. If there is none, the expired
            // error dialog is shown instead.
            missionService.getActiveMission(
                System.currentTimeMillis(),
            )?.let { mission ->
                _missionDialogState.update {
                    it.copy(
                        dialogUiModel = MissionDialogUiModel(
                            mission = mission,
                        ),
                    )
                }
            } ?: run {
                showMissionErrorDialog(
                    error = MissionErrorType.MissionExpired,
                )
            }
        }
    }

    override fun showMissionErrorDialog(
        error: MissionErrorType,
    ) {
        _missionDialogState.update {
            it.copy(
                false,
                errorType = error,
            )
        }
    }

    fun sendJoinButtonClickedEvent() {
        viewModelScope.launch {
            // Reads the dialog state at send time; with no mission dialog model, no event is sent.
            missionDialogState.value.dialogUiModel?.also {
                gtmEventTracker.send(
                    Event.MissionDialogButton.JoinButton(
                        id = it.id,
                        name = it.name,
                        rewardType = it.rewardType,
                        questCount = it.tasks.sumOf { task ->
                            task.quantity
                        },
                    ),
                )
            }
        }
    }

    fun sendGoButtonClickedEvent(key: String) {
        viewModelScope.launch {
            // An event is sent only if a task with this key exists; with duplicate keys the first
            // match is used.
            missionDialogState.value.dialogUiModel?.also { dialog ->
                dialog.tasks.find { task ->
                    task.key == key
                }?.also {
                    gtmEventTracker.send(
                        Event.MissionDialogButton.GoButton(
                            id = dialog.id,
                            name = dialog.name,
                            questId = it.id,
                            title = it.title,
                            key = it.key,
                            readable = it.hasReadCount,
                            readCount = it.requiredReadCount,
                        ),
                    )
                }
            }
        }
    }

    fun sendMissionBannerClickedEvent() {
        viewModelScope.launch {
            // No event is sent when no mission is active. A banner URL ending in '/' gives an
            // empty screenName.
            missionService.getActiveMission(
                System.currentTimeMillis(),
            )?.also { mission: Mission ->
                gtmEventTracker.send(
                    Event.MissionBannerTap.ComicDetail(
                        id = mission.id,
                        name = mission.name,
                        hasJoined = mission.hasJoined,
                        taskStatuses = mission.tasks.map {
                            it.taskStatus
                        },
                        rewardType = mission.rewardType,
                        // last path segment of the banner URL
                        screenName = mission.comicDetailBannerUrl.split('/').lastOrNull().orEmpty(),
                    ),
                )
            }
        }
    }

    fun showCoinNotEnoughDialog() {
        // Messages are appended, not replaced, so several dialogs can be queued and the same one
        // can appear twice.
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumComicDetailScreenDialogMessage.CoinNotEnough,
            )
        }
    }

    fun showFreeMedalRecoveryTimeDialogIfNeeded() {
        // The user flag decides whether this dialog is queued at all.
        val shouldShowFreeMedalRecoveryTimeDialog = userService.shouldShowFreeMedalRecoveryTimeDialog
        if (!shouldShowFreeMedalRecoveryTimeDialog) {
            return
        }

        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumComicDetailScreenDialogMessage.FreeMedalRecoveryTime,
            )
        }
    }

    fun showHelpDialog(revenueModelType: RevenueModelType) {
        // Each call appends another help message for the given revenue model.
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumComicDetailScreenDialogMessage.Help(revenueModelType),
            )
        }
    }

    fun showSavingTimeItemDialog(
        key: String,
        analyticsParams: AnalyticsParams?,
        ticketStatus: FreemiumComicFooterUiModel.Ticket.TicketStatus,
    ) {
        // Only a charging ticket opens the dialog; any other status does nothing.
        if (ticketStatus is FreemiumComicFooterUiModel.Ticket.TicketStatus.Charging) {
            val remain = freemiumTicketService.getRemainSeconds(
                ticketStatus.recoverAt,
            )
            // With no remaining time there is no dialog and no analytics event.
            remain ?: return

            val requiredSavingTimeItem =
                savingTimeItemService.calculateRequiredSavingTimeItem(
                    remain,
                )
            // Splits the remaining seconds into whole hours and leftover minutes, dropping
            // leftover seconds. For example, 5,430 seconds gives hours = 1 and minutes = 30.
            val hours = TimeUnit.SECONDS.toHours(remain.toLong())
            val minutes = TimeUnit.SECONDS.toMinutes(
                remain.toLong() - TimeUnit.HOURS.toSeconds(hours),
            )

            _eventState.update {
                it.copy(
                    dialogMessages = it.dialogMessages +
                        FreemiumComicDetailScreenDialogMessage.UseSavingTimeItem(
                            episodeId = key,
                            publisher = analyticsParams?.publisher.orEmpty(),
                            title = analyticsParams?.title.orEmpty(),
                            savingTimeItemCount = savingTimeItemService.fetchLocalSavingTimeItemCount(),
                            requiredSavingTimeItemCount = requiredSavingTimeItem,
                            hours = hours,
                            minutes = minutes,
                        ),
                )
            }
            // The tap event is sent only after a dialog has been queued, so a null remaining time
            // sends nothing.
            gtmEventTracker.send(Event.TimeSavingItemFabTap(key))
        }
    }

    fun syncUser() {
        // Runs in viewModelScope, so the sync is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            userService.syncUser()
        }
    }

    fun toggleFavorite() {
        // tryEmit never suspends. Whether the request survives with no ready collector depends on
        // the flow's buffer.
        requestToToggleFavorite.tryEmit(Unit)
    }

}
