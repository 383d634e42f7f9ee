package com.lorvibex.presentation.freemium.viewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.R
import com.lorvibex.domain.model.MissionTask
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.model.NewUserMissionAchieve
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.BonusMedalService
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.domain.service.NewUserMissionService
import com.lorvibex.domain.service.NewUserMissionV1Service
import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer
import com.lorvibex.presentation.bonusmedal.calculateExpireTime
import com.lorvibex.presentation.bonusmedal.message.BonusMedalReceivableDialogUiState
import com.lorvibex.presentation.bonusmedal.message.Book
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.presentation.newusermission.ItemType
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import java.util.Calendar
import java.util.TimeZone
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class FreemiumViewerViewModel : ViewModel(), Receive, IMissionDialog {

    internal val gtmEventTracker: GtmEventTracker

    internal val appPrefsRepository: AppPrefsRepository

    private val newUserMissionService: NewUserMissionService

    private val crashlyticsService: CrashlyticsService

    internal val bonusMedalService: BonusMedalService

    internal val newUserMissionV1Service: NewUserMissionV1Service

    val uiState: StateFlow<FreemiumViewerUiState>

    val isFavorite: StateFlow<Boolean>

    internal val _eventState: MutableStateFlow<FreemiumViewerEventState>

    val eventState: StateFlow<FreemiumViewerEventState>

    val dialogUiState: StateFlow<ComicReadConfirmation>

    private val _bonusMedalReceivableDialogUiState: MutableStateFlow<BonusMedalReceivableDialogUiState>

    val bonusMedalReceivableDialogUiState: StateFlow<BonusMedalReceivableDialogUiState>

    private val _missionDialogState: MutableStateFlow<MissionDialogState>

    val missionDialogState: StateFlow<MissionDialogState>

    private val _comebackMissionDialogState: MutableStateFlow<ComebackMissionDialogState>

    val comebackMissionDialogState: StateFlow<ComebackMissionDialogState>

    private val getNewUserMissionAchievementV1: MutableSharedFlow<Unit>

    val canReadNextEpisodeByCm: StateFlow<Boolean>

    /**
     * ボーナスメダルをもらえるかどうかを判定する
     */
    suspend fun createBonusMedalReceivableDialogUiState(error: String): Boolean {
        // The returned flag is the judged receivability, independent of whether the dialog message
        // may be shown; callers rely on it to lead to the coin purchase dialog.
        val receivable = bonusMedalService.judgeBonusMedalReceivable(
            params.readType,
            appPrefsRepository.freeMedalCount,
            bonusMedalService.existValidBonusMedal()
        )

        // The displayability check and the expiry below both use the current time in the
        // Asia/Tokyo zone.
        if (!bonusMedalService.judgeDisplayableBonusMedalReceivableMessage(
                receivable,
                Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
            )
        ) {
            // When the message may not be shown, the dialog state is reset to not receivable, but
            // the original judged flag is still returned.
            _bonusMedalReceivableDialogUiState.value = BonusMedalReceivableDialogUiState(receivable = false)
            return receivable
        }

        val expireTime = calculateExpireTime(
            Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        )

        val recommendComics = bonusMedalService.getBonusMedalRecommends(error)

        // The expiry is stored as epoch milliseconds (Calendar to Date to Long) so it can be
        // compared with System.currentTimeMillis() later.
        _bonusMedalReceivableDialogUiState.value = BonusMedalReceivableDialogUiState(
            true,
            expireTime.time.time,
            recommendComics.map {
                Book(
                    it.lastReadFlag,
                    it.title,
                    it.key,
                    it.imageUrl
                )
            }.toImmutableList()
        )

        return receivable
    }

    suspend fun handleLastPageDialogPriority(
        receivable: Boolean,
        bonusMedalReceivableDialogUiState: BonusMedalReceivableDialogUiState,
        newUserMissionAchievement: MissionTask?
    ) {
        // Only one dialog is shown, and the first matching branch wins: coin purchase lead, then a
        // completed new user mission, then the bonus medal message.
        when {
            receivable -> showCoinPurchaseLeadDialog()
            newUserMissionAchievement != null && newUserMissionAchievement.taskStatus == MissionTaskStatus.COMPLETED -> showMissionDialog(newUserMissionAchievement.missionId)
            // The bonus medal message is skipped if its expiry has already passed at the time of
            // this call.
            bonusMedalReceivableDialogUiState.receivable && bonusMedalReceivableDialogUiState.expireAt > System.currentTimeMillis() ->
                showBonusMedalMessage()
        }
    }

    fun onBonusMedalMessageShown() {
        _eventState.update {
            it.copy(bonusMedalMessageState = BonusMedalMessageState.COMPLETE)
        }
    }

    fun onBonusMedalToastShown() {
        bonusMedalService.setLastShowBonusMedalReceivableToastMillis(System.currentTimeMillis())
    }

    fun dismissViewerOpenedMessages(type: ViewerOpenedMessageType) {
        _eventState.update {
            // Removes every entry equal to the given type, not only the first one.
            val viewerOpenedMessages = it.viewerOpenedMessages.filterNot { viewerOpenedMessage ->
                viewerOpenedMessage == type
            }
            it.copy(viewerOpenedMessages = viewerOpenedMessages)
        }
    }

    fun dismissMissionTaskUpdateMessages() {
        _eventState.update {
            it.copy(missionTaskUpdateMessages = null)
        }
    }

    override fun dismissMissionDialog() {
        // Resets the whole state, which also clears any error and reward, unlike the two dismiss
        // methods below that clear one field each.
        _missionDialogState.value = MissionDialogState()
    }

    override fun dismissMissionErrorDialog() {
        _missionDialogState.update {
            it.copy(error = null)
        }
    }

    override fun dismissMissionRewardDialog() {
        _missionDialogState.update {
            it.copy(reward = null)
        }
    }

    /**
     * The loading flag is set before the fetch; each branch below ends the wait by showing a
     * dialog, falling back to the V1 fetch, completing, or handling the error.
     */
    fun getNewUserMissionAchievement() {
        _eventState.update {
            it.copy(missionLoad = Loading.LOAD)
        }

        viewModelScope.launch {
            newUserMissionService.fetchNewUserMissionLogAchievement(params.readType)
                .onSuccess { achieve ->
                    if (achieve != null && achieve.itemType != null) {
                        // Appended rather than replaced, so dialog messages already queued are
                        // kept.
                        _eventState.update {
                            it.copy(
                                dialogMessages = it.dialogMessages +
                                    FreemiumViewerScreenDialogMessage.NewUserMissionAchievement(
                                        achieve.updatedStep.id,
                                        when (achieve.itemType) {
                                            // Only these four item types are mapped; any other
                                            // value throws IllegalArgumentException.
                                            NewUserMissionAchieve.ItemType.SP_MEDAL -> ItemType.SP_MEDAL
                                            NewUserMissionAchieve.ItemType.SAVING_TIME_ITEM -> ItemType.SAVING_TIME_ITEM
                                            NewUserMissionAchieve.ItemType.PREMIUM_TICKET -> ItemType.PREMIUM_TICKET
                                            NewUserMissionAchieve.ItemType.POINT -> ItemType.POINT
                                            else -> throw IllegalArgumentException("Unknown item type: ${achieve.itemType}")
                                        },
                                        achieve.itemCount
                                    )
                            )
                        }
                        sendNewUserMissionReward(achieve)
                    } else if (newUserMissionV1Service.enableFetchNewUserMissionLogAchievement() && params.readType == FreemiumComicReadType.FREE_MEDAL) {
                        getNewUserMissionAchievementV1.tryEmit(Unit)
                    } else {
                        completeNewUserMissionAchievement()
                    }
                }.onFailure(::handleNewUserMissionError)
        }
    }

    fun indexOutOfBoundsOccurred(message: String) {
        Timber.e("IndexOutOfBounds $message")
        // Recorded as a non-fatal exception created here, and the user is shown a read error
        // dialog.
        crashlyticsService.logException(IndexOutOfBoundsException(message))
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                    R.string.freemium_error_message_unexpectedly_index_out_of_bounds
                )
            )
        }
    }

    fun getNewUserMissionV1Achievement() {
        // Uses the same condition as the fallback in getNewUserMissionAchievement; otherwise the
        // mission flow completes without a V1 fetch.
        if (newUserMissionV1Service.enableFetchNewUserMissionLogAchievement() && params.readType == FreemiumComicReadType.FREE_MEDAL) {
            _eventState.update {
                it.copy(missionLoad = Loading.LOAD)
            }
            getNewUserMissionAchievementV1.tryEmit(Unit)
        } else {
            completeNewUserMissionAchievement()
        }
    }

    fun dismissComebackMissionDialog() {
        _comebackMissionDialogState.update {
            ComebackMissionDialogState()
        }
    }

    fun onComebackMissionDialogCloseButtonTap(step: AchievableStepOnViewer) {
        // The close tap is tracked before the dialog state is reset.
        gtmEventTracker.send(Event.ComebackMission.DialogTap(step.asComebackMissionStep.id, Event.ComebackMission.DialogTap.Action.CLOSE))
        dismissComebackMissionDialog()
    }

    fun navigateToLoginBonus(bookmarkNum: Int) {
        _eventState.update {
            it.copy(dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.NavigateToLoginBonus(bookmarkNum))
        }
    }
}
