package com.lorvibex.presentation.freemium.viewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.v2.FirstReadMissionEntity
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.model.ComebackMissionAchieve
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FirstReadMissionLogsRepository
import com.lorvibex.domain.service.BonusMedalService
import com.lorvibex.domain.service.FreemiumViewerService
import com.lorvibex.domain.service.MissionService
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.MissionDialogUiModel
import com.lorvibex.presentation.mission.MissionErrorType
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.userproperty.UserPropertyManager
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FreemiumViewerViewModel @Inject constructor(
    private val firstReadMissionLogsRepository: FirstReadMissionLogsRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val bonusMedalService: BonusMedalService,
    private val gtmEventTracker: GtmEventTracker,
    private val missionService: MissionService,
    private val userPropertyManager: UserPropertyManager,
    private val viewerService: FreemiumViewerService,
) : ViewModel(), Receive, IMissionDialog {

    fun requestFirstReadMissionAchievement(isRetry: Boolean = false) {
        // The `!!` reads of firstReadMission further down depend on this check that a mission with
        // a non-empty key is set.
        if (firstReadMission?.missionKey.isNullOrEmpty()) {
            return
        }

        // Only one achievement request runs at a time. A call made while the state is LOAD or
        // RETRY is dropped, not queued.
        if (_eventState.value.loadingFirstReadMissionAchievement != Loading.IDLE) {
            return
        }

        // This marks the request as in flight before the coroutine starts, so a second call made
        // at once already sees a non-IDLE state.
        _eventState.update {
            it.copy(
                loadingFirstReadMissionAchievement = if (isRetry) Loading.RETRY else Loading.LOAD,
            )
        }

        viewModelScope.launch {
            try {
                val firstReadMissionAchievement = firstReadMissionLogsRepository.firstReadMissionAchievement(
                    firstReadMissionKey = firstReadMission!!.missionKey,
                )
                // Every outcome, success or any failure branch, puts loading back to IDLE so the
                // guard above lets later requests through.
                _eventState.update {
                    it.copy(
                        spMedalGrandTotal = firstReadMissionAchievement.spMedalCount,
                        loadingFirstReadMissionAchievement = Loading.IDLE,
                    )
                }

                gtmEventTracker.send(Event.UserInteraction.FirstReadMissionAchievement(firstReadMission!!.missionId))
                appPrefsRepository.setSpMedalCount(firstReadMissionAchievement.spMedalCount)
                userPropertyManager.sendSpMedalCount(firstReadMissionAchievement.spMedalCount)
            } catch (failure: Throwable) {
                // Unauthorized and frozen users get flags instead of a dialog. Only failures not
                // listed here are logged and shown as an error message.
                when {
                    failure is UnauthorizedUserException -> _eventState.update {
                        it.copy(
                            isError = true,
                            loadingFirstReadMissionAchievement = Loading.IDLE,
                        )
                    }

                    failure is FrozenUserException -> _eventState.update {
                        it.copy(
                            isFrozen = true,
                            loadingFirstReadMissionAchievement = Loading.IDLE,
                        )
                    }

                    // Not found: stop loading without showing an error
                    failure is NotFoundException -> _eventState.update {
                        it.copy(
                            loadingFirstReadMissionAchievement = Loading.IDLE,
                        )
                    }

                    else -> {
                        Timber.e(failure)
                        _eventState.update {
                            // This appends to dialogMessages rather than replacing it, so messages
                            // already waiting are kept.
                            it.copy(
                                dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.FirstReadMissionAchievementError,
                                loadingFirstReadMissionAchievement = Loading.IDLE,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The same
     * holds for the other lateinit flows below.
     */
    internal lateinit var _eventState: MutableStateFlow<FreemiumViewerEventState>

    private var firstReadMission: FirstReadMissionEntity? = null

    private lateinit var requestToShare: MutableSharedFlow<ShareType>
    private lateinit var requestToFindEpisodeDetail: MutableSharedFlow<Unit>
    private lateinit var _missionDialogState: MutableStateFlow<MissionDialogState>

    fun requestToReadNextEpisode(allowUseTicket: Boolean = false) = requestToReadEpisode(
        isNext = true,
        allowUseTicket = allowUseTicket,
    )

    fun requestToReadPrevEpisode(allowUseTicket: Boolean = false) = requestToReadEpisode(
        isNext = false,
        allowUseTicket = allowUseTicket,
    )

    fun retry() {
        // The result of tryEmit is ignored, so a retry that the flow can't take at once is lost.
        requestToFindEpisodeDetail.tryEmit(Unit)
    }

    fun saveLastPageNumber(pageNumber: Int) {
        viewModelScope.launch {
            viewerService.saveLastPageNumber(
                key = params.key,
                episodeNumber = params.episodeNumber,
                pageNumber = pageNumber,
            )
        }
    }

    /**
     * This sends one reward event per achieved item, all with the same step id. An empty item list
     * sends nothing.
     */
    fun sendComebackMissionRewardEvent(achieve: ComebackMissionAchieve) = achieve.achievedItems.forEach {
        gtmEventTracker.send(
            Event.ComebackMission.Reward(
                itemId = achieve.updatedStep.id,
                rewardType = it.type,
                rewardQuantity = it.count,
            )
        )
    }

    fun sendGetButtonClickedEvent(taskId: Int) {
        viewModelScope.launch {
            // This uses the dialog as it is at send time. If no dialog is shown or no task has
            // this id, no event is sent.
            missionDialogState.value.dialogUiModel?.let { mission ->
                mission.tasks.find { it.id == taskId }?.let { task ->
                    gtmEventTracker.send(
                        Event.MissionDialogButton.GetButton(
                            missionId = mission.id,
                            missionName = mission.name,
                            missionRewardType = mission.rewardType,
                            taskId = task.id,
                            taskName = task.title,
                            taskGroup = task.key,
                            taskRequiredSpiralCy = task.quantity,
                            taskRequiredReadCount = task.requiredReadCount,
                        )
                    )
                }
            }
        }
    }

    fun sendGoButtonClickedEvent(key: String) {
        viewModelScope.launch {
            // Tasks are matched by key, and find takes the first task if keys repeat.
            missionDialogState.value.dialogUiModel?.let { mission ->
                mission.tasks.find { it.key == key }?.let { task ->
                    gtmEventTracker.send(
                        Event.MissionDialogButton.GoButton(
                            missionId = mission.id,
                            missionName = mission.name,
                            taskId = task.id,
                            taskName = task.title,
                            taskGroup = task.key,
                            taskReadCount = task.hasReadCount,
                            taskRequiredReadCount = task.requiredReadCount,
                        )
                    )
                }
            }
        }
    }

    fun share(shareType: ShareType) {
        requestToShare.tryEmit(shareType)
    }

    fun showBonusMedalMessage() {
        // The show time is stored before the message state is enabled.
        bonusMedalService.setLastShowBonusMedalReceivableMessageMillis(System.currentTimeMillis())
        _eventState.update {
            it.copy(
                bonusMedalMessageState = BonusMedalMessageState.ENABLE,
            )
        }
    }

    fun showCoinNotEnoughDialog() {
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.CoinNotEnough,
            )
        }
    }

    fun showCoinPurchaseLeadDialog() {
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.CoinPurchaseLead,
            )
        }
        // The event and the last-shown time are recorded only after the dialog message is queued.
        gtmEventTracker.send(Event.Message.BeforePaidEpisode.ImageShow())
        appPrefsRepository.setLastShowCoinPurchaseLeadDialogMillis(System.currentTimeMillis())
    }

    override fun showMissionDialog(missionId: Int) {
        viewModelScope.launch {
            // A null result, meaning no mission active at the current time, leaves the dialog
            // state unchanged.
            missionService.getActiveMissionByMissionId(
                baseMillis = System.currentTimeMillis(),
                missionId = missionId,
            )?.let {
                _missionDialogState.update { mission ->
                    mission.copy(
                        dialogUiModel = MissionDialogUiModel(mission = it),
                    )
                }
            }
        }
    }

    override fun showMissionErrorDialog(error: MissionErrorType) {
        // Showing an error also ends any loading state, so a spinner and an error are never shown
        // together.
        _missionDialogState.update {
            it.copy(
                isLoading = false,
                missionErrorType = error,
            )
        }
    }

}
