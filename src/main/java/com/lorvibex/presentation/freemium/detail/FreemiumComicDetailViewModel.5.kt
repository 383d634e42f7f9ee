package com.lorvibex.presentation.freemium.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.repository.PromotionPointBackEventRepository
import com.lorvibex.domain.service.LoginBonusRewardService
import com.lorvibex.domain.service.MissionService
import com.lorvibex.domain.service.NewUserMissionV1Service
import com.lorvibex.domain.service.UserService
import com.lorvibex.presentation.common.compose.LorviBexBottomSheetUiState
import com.lorvibex.presentation.common.compose.LorviBexDialogUiState
import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicBulkPurchaseScreenUiState
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Join
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.MissionDialogUiModel
import com.lorvibex.presentation.mission.MissionErrorType
import com.lorvibex.presentation.mission.Receive
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FreemiumComicDetailViewModel @Inject constructor(
    private val comicRepository: ComicService,
    private val favoriteRepository: FavoriteService,
    private val bookVolumeRepository: BookVolumeService,
    private val episodeHistoryService: EpisodeHistoryService,
    private val readStampRepository: ReadStampService,
    private val rateService: RateService,
    private val ratingRepository: RatingRepository,
    private val clock: Clock,
    private val userService: UserService,
    private val missionService: MissionService,
    private val loginBonusRewardService: LoginBonusRewardService,
    private val tipRewardService: TipRewardService,
    private val premiumPlanService: PremiumPlanService,
    private val newUserMissionV1Service: NewUserMissionV1Service,
    private val newUserMissionService: NewUserMissionService,
    private val pointRewardService: PointRewardService,
    private val promotionPointBackEventRepository: PromotionPointBackEventRepository,
) : ViewModel(), Join, Receive, IMissionDialog {

    private val _eventState: MutableStateFlow<FreemiumComicDetailEventState> =
        MutableStateFlow(FreemiumComicDetailEventState())
    val eventState: StateFlow<FreemiumComicDetailEventState> = _eventState.asStateFlow()

    private val resumedState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    // ミッション
    /** ミッションダイアログの状態 */
    private val _missionDialogState: MutableStateFlow<MissionDialogState> =
        MutableStateFlow(MissionDialogState())
    val missionDialogState: StateFlow<MissionDialogState> =
        _missionDialogState.asStateFlow()
    /**
     * Null means no mission is registered for this screen.
     */
    private val missionState: MutableStateFlow<Mission?> = MutableStateFlow<Mission?>(null)

    // BottomSheet
    private val _bottomSheetUiStateFlow = MutableStateFlow<LorviBexBottomSheetUiState?>(null)
    val bottomSheetUiStateFlow: StateFlow<LorviBexBottomSheetUiState?> = _bottomSheetUiStateFlow.asStateFlow()
    private var bottomSheetJob: Job? = null

    // Dialog
    private val _dialogUiState = MutableStateFlow<LorviBexDialogUiState?>(null)
    val dialogUiState: StateFlow<LorviBexDialogUiState?> = _dialogUiState.asStateFlow()
    private var dialogJob: Job? = null

    /**
     * Recombined whenever the dialog state, the resumed flag or the held mission changes. Upstream
     * collection stops 5 milliseconds after the last subscriber leaves, and the default UI state
     * is exposed until the first combination runs.
     */
    val state: StateFlow<FreemiumComicDetailUiState> = combine(
        missionDialogState,
        resumedState,
        missionState,
    ) { missionDialogState, resumedState, missionState ->
        FreemiumComicDetailUiState(
            missionDialogUiState = MissionDialogUiState(
                missionState,
                missionDialogState.showMissionList,
                missionDialogState.showMissionReward,
                missionDialogState.mission,
                missionDialogState.showMissionError,
                missionDialogState.missionErrorType,
            )
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5L), FreemiumComicDetailUiState())

    private val _bulkPurchaseScreenUiState =
        MutableStateFlow(FreemiumComicBulkPurchaseScreenUiState())
    val bulkPurchaseScreenUiState: StateFlow<FreemiumComicBulkPurchaseScreenUiState> =
        _bulkPurchaseScreenUiState.asStateFlow()

    /**
     * ミッションに参加する
     */
    override fun joinMission(missionId: Int) {
        // Loading is set before the request. On success the returned mission replaces the one in
        // the dialog.
        viewModelScope.launch {
            _missionDialogState.update {
                it.copy(isLoading = true)
            }
            missionService.joinMission(missionId)
                .onSuccess {
                    _missionDialogState.update { dialogState ->
                        dialogState.copy(mission = MissionDialogUiModel(it), isLoading = false)
                    }
                }
                .onFailure {
                    joinErrorHandler(MissionErrorType.JoinError.convert(it, missionId))
                }
        }
    }

    /**
     * ミッション参加時のエラーハンドリング
     */
    override fun joinErrorHandler(joinError: MissionErrorType.JoinError) {
        // Order matters here. dismissMissionDialog resets the whole dialog state to defaults, so
        // the error must be shown afterwards or it would be wiped.
        if (joinError == MissionErrorType.JoinError.NotActiveError) {
            dismissMissionDialog()
            missionState.value = null
        }
        showMissionErrorDialog(joinError)
    }

    override fun dismissMissionDialog() {
        // Replacing the state with a fresh default clears the list, the reward, the error and the
        // loading flag together.
        _missionDialogState.value = MissionDialogState()
    }

    /** 一括購入画面の選択中のエピソードをすべて解除する */
    fun cancelSelectedEpisodes() {
        // Volumes are rebuilt from copies. Only episodes that are Purchasable and selected are
        // replaced by unselected ones, and every other episode is kept as it is.
        val bookVolumes = buildList {
            _bulkPurchaseScreenUiState.value.bookVolumes.forEach { volume ->
                val episodes = volume.episodes.toMutableList()
                // Replacing elements by index inside forEachIndexed is fine because the list size
                // never changes.
                episodes.forEachIndexed { index, episode ->
                    val purchaseType = episode.purchaseType
                    if (purchaseType is Episode.PurchaseType.Purchasable && purchaseType.isSelect) {
                        episodes[index] = episode.copy(purchaseType = Episode.PurchaseType.Purchasable(false))
                    }
                }
                add(volume.copy(episodes = episodes))
            }
        }
        // Count and price are reset to 0 to match the cleared selection, even when nothing was
        // selected.
        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
            bookVolumes = bookVolumes.toImmutableList(),
            selectedEpisodeCount = 0,
            selectedEpisodePrice = 0,
        )
    }

    /** 一括購入画面のダイアログを消す */
    fun deleteBulkPurchaseScreenDialog() {
        _bulkPurchaseScreenUiState.value =
            _bulkPurchaseScreenUiState.value.copy(dialogMessage = null)
    }

    /** ポイントバック情報をチェックする */
    fun checkPointBackEvent(
        eventId: Int?,
        key: String,
    ) {
        // Without an event ID nothing happens, and the loading flag is left untouched.
        if (eventId == null) return
        // Loading is set synchronously, before the request is launched, so the screen reflects it
        // immediately.
        _bulkPurchaseScreenUiState.value =
            _bulkPurchaseScreenUiState.value.copy(isLoading = true)
        viewModelScope.launch {
            // A null response is treated as a failure. It shows a retry dialog carrying the same
            // eventId and key. A non-null response with result false clears pointBackInfo without
            // any dialog.
            promotionPointBackEventRepository.checkPointBackEventEntry(eventId, key)
                ?.let { response ->
                    _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                        isLoading = false,
                        dialogMessage = null,
                        pointBackInfo = if (response.result) response.pointBackInfo else null
                    )
                }
                ?: run {
                    // エラーの場合はリトライ用のダイアログを出す
                    _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                        isLoading = false,
                        dialogMessage = BulkPurchaseScreenDialogMessage.RetryCheckPointBackEvent(eventId, key),
                        pointBackInfo = null,
                    )
                }
        }
    }


    /**
     * 受け取り時のエラーを通知する
     */
    override fun receiveErrorHandler(receiveError: MissionErrorType.ReceiveError) {
        // Advertisement reward errors deliberately produce no error dialog.
        when (receiveError) {
            is MissionErrorType.ReceiveError.NetworkError -> {
                showMissionErrorDialog(receiveError)
            }

            is MissionErrorType.ReceiveError.AdvertisementMissionRewardReceiveError -> {
                // do nothing
            }
        }
    }

    /**
     * ミッションの受け取り
     */
    override fun earnMissionReward(missionId: Int) {
        viewModelScope.launch {
            _missionDialogState.update {
                it.copy(isLoading = true)
            }
            missionService.earnMissionReward(missionId)
                .onSuccess {
                    _missionDialogState.update { dialogState ->
                        // 受け取った時に報酬獲得ダイアログを表示するようにする
                        val usersMission = dialogState.mission?.usersMission
                        // The medium comes from the mission already shown in the dialog, not from
                        // the reward response. It is only set for advertisement missions, and for
                        // any other mission coinBreakdown stays null.
                        val missionMedia =
                            if (usersMission is AdvertisementUsersMission) usersMission.missionMedium
                            else null
                        dialogState.copy(
                            isLoading = false,
                            // ミッションに含まれるアイテムから報酬情報を生成
                            rewardUiModel = it.usersMission?.missionArticles?.map { article ->
                                MissionRewardUiModel(
                                    type = article.articleType.toMedalType(),
                                    lightMedalNum = 0,
                                    coinBreakdown = missionMedia?.let { media ->
                                        CoinBreakdown.Advertisement(
                                            adMedia = media,
                                            adPoints = 0,
                                            distributeDather = media.point,
                                            usePremiumDiscount = false
                                        )
                                    },
                                    completedContentNames = it.mission?.usersMission?.subject,
                                )
                            },
                        )
                    }
                    errorPointLoadingReset(missionId)
                }
                .onFailure {
                    // The error is converted using the usersMission currently held by the dialog
                    // state.
                    receiveErrorHandler(
                        MissionErrorType.ReceiveError.convert(
                            it,
                            missionId,
                            missionDialogState.value.mission?.usersMission
                        )
                    )
                }
        }
    }


    /**
     * 登録済みのミッション情報を更新する
     */
    fun updateGeneralMission(mission: Mission) {
        // Updates are ignored while no mission is held, for example after a NotActiveError join
        // failure cleared it.
        if (missionState.value == null) return
        missionState.value = mission
    }

    fun getAvailableMovieCount(
        revenueModelType: RevenueModelType?,
        key: String,
        maxCount: Int,
    ): Flow<Int> = flow {
        // A null revenue model skips the lookup and emits maxCount unchanged. The flow is cold, so
        // the lookup runs again on every collection.
        if (revenueModelType == null) {
            emit(maxCount)
        } else {
            emit(comicRepository.getAvailableMovieCount(maxCount, key))
        }
    }

    fun onPause() {
        resumedState.value = false
    }

    fun onFreeMedalRecoveryTimeDialogShown(dialogId: Long) {
        userService.onFreeMedalRecoveryTimeDialogShown()
        // The medal service records the dialog first, then the message is removed from the queue.
        onDialogShown(dialogId)
    }

    fun onBottomSheetHidden() {
        // The pending job is cancelled before clearing, so it cannot post a sheet again after it
        // was hidden.
        bottomSheetJob?.cancel(null)
        _bottomSheetUiStateFlow.value = null
    }

    fun onDialogDismissed() {
        // The pending job is cancelled first, so a dismissed dialog is not shown again.
        dialogJob?.cancel(null)
        _dialogUiState.value = null
    }


    /**
     * missionErrorDialogを閉じる
     */
    override fun dismissMissionErrorDialog() {
        _missionDialogState.update {
            it.copy(missionErrorType = null)
        }
    }

    /**
     * missionRewardDialogを閉じる
     */
    override fun dismissMissionRewardDialog() {
        _missionDialogState.update {
            it.copy(rewardUiModel = null)
        }
    }

    fun onComicShared() {
        _eventState.update {
            it.copy(shareStatus = null)
        }
    }

    fun onDialogShown(dialogId: Long) {
        _eventState.update {
            // Every queued message with this ID is removed. An unknown ID leaves the queue
            // unchanged.
            it.copy(dialogMessages = it.dialogMessages.filter { it.id != dialogId })
        }
    }

    fun onLoginBonusNavigationConfirmed() {
        loginBonusRewardService.setLoginBonusDialogIsDisplayed(false)
    }

    fun navigateToLoginBonus(loginId: Int) {
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumComicDetailScreenDialogMessage.NavigateToLoginBonus(loginId),
            )
        }
    }

    fun confirmReceiveBonusMedal(key: String, title: String) {
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumComicDetailScreenDialogMessage.BonusMedalReceiveConfirm(
                    title,
                    key,
                ),
            )
        }
    }

    fun fireNewUserMissionV1ExplanationEvent() {
        // The deadline text is read once, when the event fires, and is not refreshed while the
        // dialog waits in the queue.
        val text = newUserMissionV1Service.getDeadLineString()
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumComicDetailScreenDialogMessage.NewUserMissionExplanation(text),
            )
        }
    }
}
