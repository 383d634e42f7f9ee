package com.lorvibex.presentation.freemium.viewer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorvibex.appsflyer.AppsFlyerEvent
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.data.entity.v2.EpisodeTypeEntity
import com.lorvibex.data.entity.v2.FirstReadMissionEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.entity.v2.NeighborEpisodeEntity
import com.lorvibex.domain.model.MissionTask
import com.lorvibex.domain.model.NewUserMissionAchieve
import com.lorvibex.domain.model.ProgressingMissionTask
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FirstReadMissionLogsRepository
import com.lorvibex.domain.repository.RemoteConfigRepository
import com.lorvibex.domain.service.BonusMedalService
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.topic.FirebaseTopicHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@HiltViewModel
class FreemiumViewerViewModel @Inject constructor(
    private val gtmEventTracker: GtmEventTracker,
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val appPrefsRepository: AppPrefsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val firstReadMissionLogsRepository: FirstReadMissionLogsRepository,
    private val bonusMedalService: BonusMedalService,
    private val firebaseTopicHelper: FirebaseTopicHelper,
    private val _eventState: MutableStateFlow<FreemiumViewerEventState>,
    private val missionDialogState: StateFlow<MissionDialogState>,
    private val _comebackMissionDialogState: MutableStateFlow<ComebackMissionDialogState>,
    savedStateHandle: SavedStateHandle,
    private val entityFlow: Flow<FreemiumEpisodeDetailEntity>,
) : ViewModel(), Receive, IMissionDialog {
    private val params = FreemiumViewerParams(savedStateHandle)

    private fun sendNewUserMissionReward(newUserMissionAchieveEntity: NewUserMissionAchieve) {
        // An achievement without an item type sends no reward event.
        val itemType = newUserMissionAchieveEntity.itemType ?: return
        gtmEventTracker.send(Event.NewUserMission.Reward(newUserMissionAchieveEntity.updatedStep.id, itemType, newUserMissionAchieveEntity.itemCount))
    }

    /**
     * GTMに読書データを送信
     * @param isFirstTimeRead その話を初めて読んだか
     */
    private fun sendReadEpisodeEvent(
        entity: FreemiumEpisodeDetailEntity,
        freemiumComicReadType: FreemiumComicReadType,
        isFirstTimeRead: Boolean,
        isBonusMedalGranted: Boolean,
        remainedTicketCount: Int,
        openedMedalRoomSectionCount: Int,
    ) {
        // With no revenue model type, neither AppsFlyer nor GTM receives anything.
        val revenueModelType = entity.getRevenueModelType() ?: return
        // runCatching keeps an AppsFlyer failure from stopping the GTM send below.
        runCatching {
            // AppsFlyerにデータ送信
            val bookType = when (revenueModelType) {
                RevenueModelType.MEDAL -> AppsFlyerEvent.BookType.MEDAL
                RevenueModelType.TICKET -> AppsFlyerEvent.BookType.TICKET
                RevenueModelType.SELL -> AppsFlyerEvent.BookType.SELL
            }
            val event = AppsFlyerEvent.Reading(
                comicId = entity.key,
                bookType = bookType,
            )
            appsFlyerEventTracker.track(event)
        }
        // Rereads are still reported to AppsFlyer above but never reach GTM.
        if (freemiumComicReadType == FreemiumComicReadType.REREAD) return
        runCatching {
            gtmEventTracker.send(
                Event.ReadEpisode(
                    comic = entity,
                    audience = revenueModelType,
                    freemiumComicReadType = freemiumComicReadType,
                    isFirstTimeRead = isFirstTimeRead,
                    openedMedalRoomSectionCount = openedMedalRoomSectionCount,
                    remainedTicketCount = remainedTicketCount,
                )
            )
            // This is in the same runCatching as ReadEpisode, so if that send throws, the bonus
            // medal success event is skipped too.
            if (isBonusMedalGranted) {
                gtmEventTracker.send(Event.BonusMedal.Success())
            }
        }
    }

    /**
     * 全ての連載報酬を受け取った時に送信するイベント
     */
    private fun sendReceivedAllMissionRewards() {
        // Without a dialog model, no event is sent.
        val dialogUiModel = missionDialogState.value.dialogUiModel ?: return
        val missionKey = dialogUiModel.id
        val missionName = dialogUiModel.name
        val missionTaskRewardType = dialogUiModel.rewardType
        // Totals over all tasks. Tasks with quantities 10 and 20 report 30, and required counts 3
        // and 5 report 8.
        val missionTaskRewardQuantity = dialogUiModel.tasks.sumOf { it.quantity }
        val missionTasksCount = dialogUiModel.tasks.size
        val missionTaskRequiredEpisodeCount = dialogUiModel.tasks.sumOf { it.requiredReadCount }

        gtmEventTracker.send(
            Event.ReceivedAllMissionRewards(
                missionKey = missionKey,
                missionName = missionName,
                missionTaskRewardType = missionTaskRewardType,
                missionTaskRewardQuantity = missionTaskRewardQuantity,
                missionTasksCount = missionTasksCount,
                missionTaskRequiredEpisodeCount = missionTaskRequiredEpisodeCount,
            )
        )
    }

    /**
     * 連載タスクが進捗した時に送信するイベント
     */
    private suspend fun sendUpdateProgressTaskEvent(progressingMissionTask: ProgressingMissionTask, missionTask: MissionTask) {
        gtmEventTracker.send(
            Event.UpdateTaskProgress(
                missionKey = progressingMissionTask.missionId,
                missionName = progressingMissionTask.missionName,
                missionTaskRewardType = progressingMissionTask.rewardType,
                missionTaskKey = missionTask.taskId,
                progressedEpisodeTitle = params.episodeTitle,
                progressedComicKey = params.key,
                progressedEpisodeNo = params.episodeNumber,
                missionTaskProgress = missionTask.progress,
                missionTaskRequiredEpisodeCount = missionTask.requiredEpisodeCount,
                freemiumComicReadType = params.readType,
                comic = entityFlow.first(),
                freeMedalCount = params.coinCount,
                paidMedalCount = params.pointCount,
            ),
        )
    }

    private fun shouldShowCoinPurchaseLeadDialog(
        entity: NeighborEpisodeEntity?,
        revenueModelType: RevenueModelType?,
        coinButtonUiModel: FreemiumComicFooterUiModel?,
        isReread: Boolean,
    ): Boolean {
        // Each check below exits early, so the remote config flags and the charge flag are read
        // only when the earlier checks pass.
        if (entity == null) return false
        if (isReread) return false
        if (!remoteConfigRepository.firstTimeOnlyCoin202010Enabled) return false
        if (!remoteConfigRepository.firstTimeOnlyCoinDialogEnabled) return false
        if (appPrefsRepository.isChargedCoin) return false
        // 多重表示防止
        if (System.currentTimeMillis() - appPrefsRepository.lastShowCoinPurchaseLeadDialogMillis <= TimeUnit.DAYS.toMillis(7L)) return false
        return when (entity.episodeType) {
            EpisodeTypeEntity.PREVIEW -> false
            EpisodeTypeEntity.FREE -> true
            EpisodeTypeEntity.PAID -> when (revenueModelType) {
                RevenueModelType.MEDAL -> {
                    // A paid medal episode qualifies only when both free and SP medal counts are
                    // 0. A non-Medal footer model never qualifies.
                    coinButtonUiModel is FreemiumComicFooterUiModel.Medal && coinButtonUiModel.freeMedalCount == 0 && coinButtonUiModel.spMedalCount == 0
                }
                RevenueModelType.TICKET -> coinButtonUiModel is FreemiumComicFooterUiModel.Ticket && coinButtonUiModel.ticketStatus != FreemiumComicFooterUiModel.Ticket.TicketStatus.Charged
                RevenueModelType.SELL -> false
                null -> false
            }
            // A preread episode qualifies if it is readable as preread right now, or if its ticket
            // is not Charged.
            EpisodeTypeEntity.PREREAD -> entity.isPreRead(System.currentTimeMillis()) || (coinButtonUiModel is FreemiumComicFooterUiModel.Ticket && coinButtonUiModel.ticketStatus != FreemiumComicFooterUiModel.Ticket.TicketStatus.Charged)
            null -> false
        }
    }

    internal fun subscribeFirebaseTopic(currentEpisode: FreemiumEpisodeDetailEntity) {
        if (currentEpisode.titleStatus == FreemiumEpisodeDetailEntity.TitleStatus.SERIAL) {
            firebaseTopicHelper.subscribeSeries(currentEpisode.key)
        }
        // Serial status and revenue model are checked independently, so a title can join both
        // topics. SELL titles never join the freemium topic.
        if (currentEpisode.getRevenueModelType() == RevenueModelType.MEDAL || currentEpisode.getRevenueModelType() == RevenueModelType.TICKET) {
            firebaseTopicHelper.subscribeFreemium(currentEpisode.key)
        }
    }

    /**
     * カムバックミッションダイアログの条件達成画面のロード状態を更新
     */
    private fun updateComebackMissionConditionAchievedLoading(isLoading: Boolean) {
        _comebackMissionDialogState.update {
            it.copy(
                conditionAchieved = it.conditionAchieved?.copy(
                    isLoading = isLoading,
                ),
                retryableError = if (isLoading) null else it.retryableError,
            )
        }
    }

    internal suspend fun viewerOpenedMessageList(
        firstReadMission: FirstReadMissionEntity?,
        progressingMissionTask: ProgressingMissionTask?,
    ): List<ViewerOpenedMessageType> {
        return buildList {
            if (firstReadMission != null) {
                val judge = firstReadMissionLogsRepository.judgeFirstReadMission(firstReadMission.missionKey)
                if (!judge.exist) {
                    add(ViewerOpenedMessageType.FirstReadMission)
                    _eventState.update { it.copy(hasShownFirstReadMission = true) }
                    // buildList is inline, so this return leaves viewerOpenedMessageList itself
                    // and skips the .also below. openedMessages must therefore be set here, and a
                    // first-read mission message hides the mission and bonus medal messages.
                    _eventState.update { it.copy(openedMessages = this) }
                    return this
                }
            }
            if (progressingMissionTask != null) {
                add(
                    ViewerOpenedMessageType.Mission(
                        mission = MissionTaskProgressMessage(
                            missionRewardType = progressingMissionTask.rewardType,
                            missionRewardQuantity = progressingMissionTask.rewardQuantity,
                            missionRequiredEpisodeCount = progressingMissionTask.requiredEpisodeCount,
                            missionProgress = progressingMissionTask.progress,
                        ),
                    ),
                )
            }
            // The bonus medal toast is considered even when a mission message was added. Only the
            // first-read mission suppresses it.
            val judgeBonusMedalReceivable = bonusMedalService.judgeBonusMedalReceivable(
                freemiumComicReadType = params.readType,
                medalCount = appPrefsRepository.freeMedalCount,
                existValidBonusMedal = bonusMedalService.existValidBonusMedal(),
            )
            // Whether the toast is displayable is judged on a Tokyo-time calendar, not the device
            // time zone.
            val jpCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
            if (bonusMedalService.judgeDisplayableBonusMedalReceivableToast(judgeBonusMedalReceivable, jpCalendar)) {
                add(ViewerOpenedMessageType.BonusMedal)
            }
        }.also { list -> _eventState.update { it.copy(openedMessages = list) } }
    }

    fun completeNewUserMissionAchievement() {
        // Only loading changes here. The other event state fields keep their values.
        _eventState.update {
            it.copy(
                loading = Loading.LOADED,
            )
        }
    }

    fun confirmReceiveBonusMedal(title: String, key: String) {
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.BonusMedalReceiveConfirm(title, key),
            )
        }
    }
}
