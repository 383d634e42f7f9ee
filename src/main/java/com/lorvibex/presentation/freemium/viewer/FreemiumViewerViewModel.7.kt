package com.lorvibex.presentation.freemium.viewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.service.ComebackMissionService
import com.lorvibex.domain.service.LoginBonusRewardService
import com.lorvibex.domain.service.MissionService
import com.lorvibex.domain.value.ComebackMissionStep
import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.MissionErrorType
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class FreemiumViewerViewModel(
    private val loginBonusRewardService: LoginBonusRewardService,
    private val missionService: MissionService,
    private val comebackMissionService: ComebackMissionService,

    private val gtmEventTracker: GtmEventTracker,
) : ViewModel(), Receive, IMissionDialog {
    private companion object

    private var dialogJob: Job? = null

    private val _uiState = MutableStateFlow(FreemiumViewerUiState())
    private val lastPageCreatedEvent = MutableSharedFlow<Unit>()
    private val _eventState = MutableStateFlow(FreemiumViewerEventState())
    private val requestToAddPickupComicToFavorite = MutableSharedFlow<String>()
    private val requestToToggleFavorite = MutableSharedFlow<Unit>()
    private val requestToOpenCommentScreen = MutableSharedFlow<Unit>()
    private val _dialogUiState = MutableStateFlow<ComicReadConfirmation?>(null)
    private val receiveAction = MutableSharedFlow<String>()
    private val _missionDialogState = MutableStateFlow(MissionDialogState())
    private val _comebackMissionDialogState = MutableStateFlow(ComebackMissionDialogState())

    fun onDialogShown(id: Long) {
        _eventState.update { state ->
            state.copy(dialogMessages = state.dialogMessages.filter { it.id != id })
        }
    }

    fun onFavoriteButtonClicked() {
        requestToToggleFavorite.tryEmit(Unit)
    }

    fun onFrozenUserErrorHandled() {
        _eventState.update { it.copy(isFrozenUserError = false) }
    }

    fun onFrozenUserErrorSpMedalHandled() {
        _eventState.update { it.copy(isFrozenUserErrorSpMedal = false) }
    }

    fun onLastPageCreated() {
        lastPageCreatedEvent.tryEmit(Unit)
    }

    fun onReadConfirmDialogDismissed() {
        dialogJob?.cancel()
        _dialogUiState.value = null
    }

    fun onReadLaterButtonClicked(key: String) {
        requestToAddPickupComicToFavorite.tryEmit(key)
    }

    fun onReadNowButtonClicked(url: String) {
        _eventState.updateAndGet {
            it.copy(
                dialogMessages = it.dialogMessages.plus(
                    FreemiumViewerScreenDialogMessage.ConfirmToOpenPickupComic(
                        url
                    )
                )
            )
        }

        val params = _uiState.value.analyticsParams ?: return
        if (params.pickupComicKey.isNullOrBlank()) return
        if (params.pickupComicImageUrl.isNullOrBlank()) return
        if (params.pickupComicRevenueModelType == null) return

        kotlin.runCatching {
            gtmEventTracker.send(
                Event.UserInteraction.Pickup.ReadNowButtonTap(
                    crk = params.key,
                    crt = params.comicTitle,
                    crm = params.revenueModelType,
                    cik = params.pickupComicKey,
                    imgUrl = params.pickupComicImageUrl.split(*charArrayOf()).firstOrNull().orEmpty(),
                    typ = params.pickupComicRevenueModelType
                )
            )
        }
    }

    /**
     * リードの画像タップ時に呼び出します。
     */
    fun onLeadImageClicked() {
        val params = _uiState.value.analyticsParams ?: return
        if (params.leadImageUrl.isNullOrBlank()) return
        if (params.leadTransitionUrl.isNullOrBlank()) return

        kotlin.runCatching {
            gtmEventTracker.send(
                Event.UserInteraction.Lead.ImageTap(
                    imgUrl = params.leadImageUrl.split(*charArrayOf()).firstOrNull().orEmpty(),
                    transitionUrl = params.leadTransitionUrl
                )
            )
        }
    }

    fun onLoginBonusNavigationConfirmed() {
        loginBonusRewardService.setLoginBonusDialogIsDisplayed(false)
    }

    fun onOpenedCommentScreen() {
        _eventState.updateAndGet {
            it.copy(commentScreenEvent = null)
        }
    }

    fun onShared(shareType: ShareType) {
        when (shareType) {
            ShareType.TWITTER -> _eventState.updateAndGet { it.copy(twitterShareEvent = null) }
            ShareType.LINE -> _eventState.updateAndGet { it.copy(lineShareEvent = null) }
        }
    }

    fun onUnauthorizedUserErrorHandled() {
        _eventState.update { it.copy(isUnauthorizedUserError = false) }
    }

    fun onViewerOpened() {
        _eventState.update { it.copy(viewerOpenedEvent = null) }
    }

    fun openCommentScreen() {
        requestToOpenCommentScreen.tryEmit(Unit)
    }

    fun receiveBonusMedal(key: String) {
        receiveAction.tryEmit(key)
    }

    fun receiveComebackMissionAchieve(step: AchievableStepOnViewer) {
        gtmEventTracker.send(
            Event.ComebackMission.DialogTap(
                missionId = step.asComebackMissionStep.id,
                action = Event.ComebackMission.DialogTap.Action.RECEIVE
            )
        )
        viewModelScope.launch {
            updateComebackMissionConditionAchievedLoading(isLoading = true)
            comebackMissionService.executeStepAchievement(step.asComebackMissionStep)
                .onSuccess { achieve ->
                    if (achieve.updatedStep == ComebackMissionStep.INVALID) {
                        // 更新後のステップが無効な場合
                        _comebackMissionDialogState.update {
                            it.copy(isInvalidStep = true)
                        }
                    } else {
                        sendComebackMissionRewardEvent(achieve)

                        _comebackMissionDialogState.update {
                            val step = AchievableStepOnViewer.from(achieve.updatedStep)!!

                            ComebackMissionDialogState(
                                receiveState = ComebackMissionDialogState.ReceiveCompleted(
                                    earnedStep = step
                                )
                            )
                        }
                    }
                }
                .onFailure { e ->
                    updateComebackMissionConditionAchievedLoading(isLoading = false)
                    if (e is UnauthorizedUserException) {
                        _eventState.update {
                            it.copy(isUnauthorizedUserError = true)
                        }
                        return@launch
                    }
                    _comebackMissionDialogState.update {
                        it.copy(achievedStep = step)
                    }
                }
        }
    }

    override fun receiveErrorHandler(receiveError: MissionErrorType.ReceiveError) {
        if (receiveError == MissionErrorType.ReceiveError.NotActiveError) {
            dismissMissionDialog()
        }
        showMissionErrorDialog(receiveError)
    }

    override fun receiveMissionReward(missionId: Int, taskId: Int) {
        viewModelScope.launch {
            _missionDialogState.update { state ->
                state.copy(isLoading = true)
            }
            missionService.receiveMissionTaskReward(taskId)
                .onSuccess { missionTaskReward ->
                    _missionDialogState.update { state ->
                        state.copy(
                            isLoading = false,
                            dialogUiModel = state.dialogUiModel?.copy(
                                tasks = state.dialogUiModel.tasks.map {
                                    if (it.id == taskId) {
                                        it.copy(status = MissionTaskStatus.RECEIVED)
                                    } else it
                                }.toPersistentList()
                            ),
                        )
                    }
                    showMissionRewardDialog(missionTaskReward)
                    if (missionService.judgeMissionComplete(missionId)) sendReceivedAllMissionRewards()
                }
                .onFailure { e ->
                    receiveErrorHandler(MissionErrorType.ReceiveError.convert(e, missionId, taskId))
                }
        }
    }
}
