package com.lorvibex.presentation.freemium.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.MissionTaskReward
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.service.FreemiumTicketService
import com.lorvibex.domain.service.MissionService
import com.lorvibex.domain.service.NewUserMissionV1Service
import com.lorvibex.domain.service.PointSyncService
import com.lorvibex.domain.service.PromotionFirstCoinPurchaseEventService
import com.lorvibex.domain.service.SavingTimeItemService
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicBulkPurchaseScreenUiState
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Join
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.MissionErrorType
import com.lorvibex.presentation.mission.Receive

class FreemiumComicDetailViewModel constructor(
    private val freemiumTicketService: FreemiumTicketService,
    private val state: StateFlow<FreemiumComicDetailUiState>,
    private val pointSyncService: PointSyncService,
    private val firstCoinPurchaseEventService: PromotionFirstCoinPurchaseEventService,
    private val savingTimeItemService: SavingTimeItemService,
    private val missionService: MissionService,
    private val newUserMissionV1Service: NewUserMissionV1Service,
) : ViewModel(), Join, Receive, IMissionDialog {
    private val _eventState = MutableStateFlow(FreemiumComicDetailEventState())
    private val resumedState = MutableStateFlow(false)
    /**
     * With one extra buffer slot, tryEmit never suspends the UI caller. It returns false and drops
     * the click if an earlier one is still buffered. With no subscriber the click is lost.
     */
    private val requestToToggleTicketNotificationEnabled = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val _availableNewUserMission = MutableStateFlow(false)
    /**
     * Holds the (key, title) pair under the same one-slot buffering as the ticket toggle. A second
     * tap before the first is taken is dropped.
     */
    private val receiveAction = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 1)
    private val _missionDialogState = MutableStateFlow(MissionDialogState())
    private val missionState = MutableStateFlow<Mission?>(null)
    private val _bulkPurchaseScreenUiState = MutableStateFlow(FreemiumComicBulkPurchaseScreenUiState())

    fun onResume() {
        resumedState.value = true
        recoverReadError(false)
        pointSyncService.startSync()
        firstCoinPurchaseEventService.startSync()
        // collectLatest cancels work for an older event value when a newer one arrives. The
        // collector lives in viewModelScope, not the resume.
        viewModelScope.launch {
            firstCoinPurchaseEventService.findPromotionFirstCoinPurchaseEvent()
                .collectLatest { onChangedPromotionFirstCoinPurchase(it) }
        }
        _availableNewUserMission.value = newUserMissionV1Service.availableNewUserMission()
    }

    fun onShowBulkPurchase(bookVolumes: List<BookVolume>, pointBackValue: Int?, key: String) {
        // The triple is unpacked in order: selected volumes, total count, selected count.
        val (selectedBookVolumes, totalVolumeCount, selectedVolumeCount) =
            selectEpisodesMax100(bookVolumes = bookVolumes)
        _bulkPurchaseScreenUiState.update {
            it.copy(
                bookVolumes = selectedBookVolumes.toImmutableList(),
                purchasingVolumeCount = totalVolumeCount,
                selectedVolumeCount = selectedVolumeCount,
            )
        }
        checkPointBackEvent(pointBackValue, key)
    }

    fun onTicketNotificationIconClicked() {
        requestToToggleTicketNotificationEnabled.tryEmit(Unit)
    }

    fun onViewerOpened() {
        _eventState.update {
            it.copy(
                showTicketMonitorRegistration = null,
            )
        }
    }

    /**
     * Replaces the whole bulk purchase state. Any earlier selection is reset and any purchaseError
     * is cleared.
     */
    fun prepareBulkPurchase(state: FreemiumComicDetailUiState) {
        _bulkPurchaseScreenUiState.value = FreemiumComicBulkPurchaseScreenUiState(
            bookVolumes = state.episodesUiState.bookVolumes.toImmutableList(),
            promotionPointBackEvent = if (state.availablePromotionPointBackEvents) {
                state.promotionPointBackEvent
            } else {
                null
            },
            ownedCoinCount = state.footer?.ownedCoinCount ?: 0,
            ownedPointCount = state.footer?.pointCount ?: 0,
            totalVolumeCount = state.episodesUiState.totalEpisodesCount,
            purchaseError = null,
        )
    }

    fun reFetchSavingTimeItemCount() {
        viewModelScope.launch {
            savingTimeItemService.fetchSavingTimeItemCount()
        }
    }

    fun reFetchTicketStatus(key: String) {
        viewModelScope.launch {
            freemiumTicketService.syncTicketStatus(key)
        }
    }

    fun receiveBonusMedal(key: String, title: String) {
        receiveAction.tryEmit(key to title)
    }

    override fun receiveErrorHandler(receiveError: MissionErrorType.ReceiveError) {
        // A NotActiveError closes the dialog and forgets the mission before the error dialog
        // shows. Other receive errors leave both in place.
        if (receiveError == MissionErrorType.ReceiveError.NotActiveError) {
            dismissMissionDialog()
            missionState.value = null
        }
        showMissionErrorDialog(receiveError)
    }

    override fun receiveMissionReward(missionId: Int, missionTaskId: Int) {
        viewModelScope.launch {
            // The loading flag is raised before the network call. Only the success path lowers it
            // here.
            _missionDialogState.update {
                it.copy(isLoading = true)
            }
            val result = missionService
                .receiveMissionTaskReward(missionTaskId)
            result
                .onSuccess { reward: MissionTaskReward ->
                    // 受け取り済みに変更
                    _missionDialogState.update { state ->
                        state.copy(
                            isLoading = false,
                            dialogUiModel = state.dialogUiModel?.copy(
                                tasks = state.dialogUiModel.tasks
                                    .map { task ->
                                        if (task.id == missionTaskId) {
                                            // Only the task whose id matches is marked RECEIVED.
                                            // The others are kept as they are.
                                            task.copy(taskStatus = MissionTaskStatus.RECEIVED)
                                        } else {
                                            task
                                        }
                                    }.toImmutableList()
                            )
                        )
                    }
                    // 受け取り完了ダイアログ表示
                    showMissionRewardDialog(reward)
                    // 全てのタスクが受け取られたらミッションを消す
                    _missionDialogState.value.dialogUiModel?.tasks?.all { task ->
                        task.taskStatus == MissionTaskStatus.RECEIVED
                    }?.let { isAllReceived ->
                        if (isAllReceived) {
                            missionState.value = null
                            sendReceivedAllMissionRewards()
                        }
                    }
                }.onFailure { e ->
                    receiveErrorHandler(
                        MissionErrorType.ReceiveError.convert(
                            throwable = e,
                            missionId = missionId,
                            missionTaskId = missionTaskId
                        )
                    )
                }
        }
    }
}
