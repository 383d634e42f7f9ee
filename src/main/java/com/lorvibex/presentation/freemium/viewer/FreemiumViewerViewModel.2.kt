package com.lorvibex.presentation.freemium.viewer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.libs.dropIfBusy
import com.lorvibex.domain.libs.withLatestFrom
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FirstReadMissionLogsRepository
import com.lorvibex.domain.repository.PromotionPointBackEventRepository
import com.lorvibex.domain.repository.RecentBrowsedBookRepository
import com.lorvibex.domain.repository.RemoteConfigRepository
import com.lorvibex.domain.service.BonusMedalService
import com.lorvibex.domain.service.ComebackMissionService
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.FreemiumFavoriteComicService
import com.lorvibex.domain.service.FreemiumMovieService
import com.lorvibex.domain.service.FreemiumReadConfirmationService
import com.lorvibex.domain.service.FreemiumReadLaterNotificationService
import com.lorvibex.domain.service.FreemiumTicketService
import com.lorvibex.domain.service.FreemiumViewerService
import com.lorvibex.domain.service.HomeUpdatedComicHistoryService
import com.lorvibex.domain.service.LoginBonusRewardService
import com.lorvibex.domain.service.MissionService
import com.lorvibex.domain.service.NewUserMissionNotificationService
import com.lorvibex.domain.service.NewUserMissionService
import com.lorvibex.domain.service.NewUserMissionV1Service
import com.lorvibex.domain.service.PremiumTicketService
import com.lorvibex.domain.service.UserService
import com.lorvibex.library.combine
import com.lorvibex.presentation.bonusmedal.message.BonusMedalReceivableDialogUiState
import com.lorvibex.presentation.common.utils.ToastHelper
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.ReadConfirmationLogicExecutor
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModelCreator
import com.lorvibex.presentation.freemium.detail.FreemiumComicEpisodeType
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.userproperty.UserPropertyManager
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.ReadingMethod
import com.lorvibex.utils.topic.FirebaseTopicHelper
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen state for a free-to-read episode viewer. Every request flow is answered against the
 * latest loaded episode detail, so nothing acts until the first load succeeds.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FreemiumViewerViewModel(
    // Data
    private val viewerService: FreemiumViewerService,
    private val ticketService: FreemiumTicketService,
    private val movieService: FreemiumMovieService,
    private val userService: UserService,
    private val readConfirmationLogicExecutor: ReadConfirmationLogicExecutor,
    private val favoriteComicService: FreemiumFavoriteComicService,
    private val toastHelper: ToastHelper,
    private val gtmEventTracker: GtmEventTracker,
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val savedStateHandle: SavedStateHandle,
    private val appPrefsRepository: AppPrefsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val firstReadMissionLogsRepository: FirstReadMissionLogsRepository,
    private val freemiumReadLaterNotificationService: FreemiumReadLaterNotificationService,
    private val readConfirmationService: FreemiumReadConfirmationService,
    homeUpdatedComicHistoryService: HomeUpdatedComicHistoryService,
    private val newUserMissionService: NewUserMissionService,
    private val crashlyticsService: CrashlyticsService,
    private val bonusMedalService: BonusMedalService,
    private val promotionPointBackEventRepository: PromotionPointBackEventRepository,
    private val premiumTicketService: PremiumTicketService,
    private val userPropertyManager: UserPropertyManager,
    private val loginBonusRewardService: LoginBonusRewardService,
    private val missionService: MissionService,
    private val firebaseTopicHelper: FirebaseTopicHelper,
    private val recentBrowsedBookRepository: RecentBrowsedBookRepository,
    private val comebackMissionService: ComebackMissionService,
    private val newUserMissionV1Service: NewUserMissionV1Service,
    private val newUserMissionNotificationService: NewUserMissionNotificationService,
) : ViewModel(), Receive, IMissionDialog {
    // Companion
    private companion object
    // State
    // - public
    private val _uiState: MutableStateFlow<FreemiumViewerUiState> =
        MutableStateFlow(
            FreemiumViewerUiState(
                isInitialLoading = true
            )
        )
    val uiState: StateFlow<FreemiumViewerUiState> = _uiState.asStateFlow()
    // getParams() runs during construction, so savedStateHandle must already hold the params. The
    // value reads false until the service emits.
    val isFavorite: StateFlow<Boolean> =
        favoriteComicService.isFavorite(getParams().key).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false,
        )

    // - Event
    private val lastPageCreatedEvent: MutableSharedFlow<Unit> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )
    private val _eventState: MutableStateFlow<FreemiumViewerEventState> =
        MutableStateFlow(
            FreemiumViewerEventState()
        )
    val eventState: StateFlow<FreemiumViewerEventState> = _eventState.asStateFlow()
    // - Request
    private val requestToFindEpisodeDetail: MutableSharedFlow<Unit> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )
    // Every request flow here buffers one value with DROP_LATEST, so a tryEmit made while one
    // request is still pending is discarded.
    private val requestToAddPickupComicToFavorite: MutableSharedFlow<String> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )
    private val requestToToggleFavorite: MutableSharedFlow<Unit> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )
    private val requestToOpenCommentScreen: MutableSharedFlow<Unit> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )
    private val requestToShare: MutableSharedFlow<ShareType> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )
    // Service
    internal val footerUiModelCreator = FreemiumComicFooterUiModelCreator(
        ticketService = ticketService,
        userService = userService,
    )
    // - Dialog
    private val _dialogUiState: MutableStateFlow<ComicReadConfirmation?> = MutableStateFlow(
        null
    )
    val dialogUiState = _dialogUiState.asStateFlow()
    // - Dialog state(ボーナスメダルを獲得しました！）
    private val _bonusMedalReceivableDialogUiState: MutableStateFlow<BonusMedalReceivableDialogUiState> =
        MutableStateFlow(BonusMedalReceivableDialogUiState())
    val bonusMedalReceivableDialogUiState: StateFlow<BonusMedalReceivableDialogUiState> =
        _bonusMedalReceivableDialogUiState.asStateFlow()

    // - Mission (1:獲得処理 2:獲得フラグ 3:dialog表示処理）
    // 1:獲得処理
    override val receiveAction = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )
    // 3:dialog表示処理
    private val _missionDialogState = MutableStateFlow(MissionDialogState())
    override val missionDialogState = _missionDialogState.asStateFlow()
    // comeback専用のダイアログ
    private val _comebackMissionDialogState = MutableStateFlow(ComebackMissionDialogState())
    val comebackMissionDialogState = _comebackMissionDialogState.asStateFlow()

    // 新規ミッションを取得する(ミッションV1)
    private val getNewUserMissionAchievementV1 = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )
    // 取得された最新EpisodeDetail
    private val entityFlow: Flow<FreemiumEpisodeDetailEntity>
    // 最終ページ表示時に、次話をCM視聴で読めるかを判定する
    internal val canReadNextEpisodeByCm: StateFlow<Boolean>

    init {
        // Stays null until the first load. filterNotNull makes every flow built on entityFlow wait
        // for real data instead of seeing null.
        val mutableEntityFlow = MutableStateFlow<FreemiumEpisodeDetailEntity?>(null)
        entityFlow = mutableEntityFlow.asStateFlow().filterNotNull()
        // Starts as null and stays a nullable value in the combine below, so the UI state can be
        // built before a reading method is known.
        val readingMethodFlow = MutableStateFlow<ReadingMethod?>(null)
        viewModelScope.launch {
            requestToFindEpisodeDetail.dropIfBusy().collect {
                findEpisodeDetail(homeUpdatedComicHistoryService, readingMethodFlow, mutableEntityFlow)
            }
        }
        // mapLatest cancels a recommendation fetch that is still running when a newer entity
        // arrives. stateIn shares one fetch with all collectors, and filterNotNull hides the null
        // seed.
        val recommendationComicsFlow = entityFlow
            .mapLatest { entity -> getRecommendationComics(entity) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
            .filterNotNull()
        // combine emits only after all four flows have produced a value. flatMapLatest drops the
        // state flow built for older inputs.
        viewModelScope.launch {
            combine(
                entityFlow,
                recommendationComicsFlow,
                readingMethodFlow,
                recentBrowsedBookRepository.findRecentBrowsedBooks(),
            ).flatMapLatest { createUiStateFlow(it) }
                .catch { it.printStackTrace() }
                .collectLatest { _uiState.value = it }
        }
        viewModelScope.launch {
            requestToAddPickupComicToFavorite.dropIfBusy()
                .withLatestFrom(entityFlow) { comicKey, entity -> comicKey to entity }
                .collect { (comicKey, entity) -> addPickupComicToFavorite(comicKey, entity) }
        }
        viewModelScope.launch {
            // Toggles use no dropIfBusy, so taps that arrive in quick succession are each applied
            // with the entity current at that moment.
            requestToToggleFavorite
                .withLatestFrom(entityFlow) { _, entity -> entity }
                .collect { entity -> toggleFavorite(entity) }
        }
        viewModelScope.launch {
            requestToOpenCommentScreen
                .withLatestFrom(entityFlow) { _, entity -> getRevenueModelType(entity) to entity }
                .collect { (revenueModelType, entity) -> openCommentScreen(revenueModelType, entity) }
        }
        viewModelScope.launch {
            requestToShare
                .withLatestFrom(entityFlow) { shareType, entity -> shareType to entity }
                .collect { (shareType, entity) -> share(shareType, entity) }
        }
        // Nothing is evaluated until lastPageCreatedEvent fires once. After that, a change in the
        // login bonus count re-runs the check. Until then the value is false.
        canReadNextEpisodeByCm =
            lastPageCreatedEvent.combine(
                loginBonusRewardService.availableLoginBonusCount()
            ) { _, count ->
                count
            }.dropIfBusy().withLatestFrom(entityFlow) { count, entity ->
                count to entity
            }.mapLatest { (count, entity) ->
                when {
                    // If there is no next episode, this yields null. Null is not NORMAL, so the
                    // result is false.
                    entity.nextEpisode?.episodeType?.let { episodeType ->
                        FreemiumComicEpisodeType.toFreemiumComicEpisodeType(
                            episodeType,
                            entity.nextEpisode
                                ?.changeToTicketAt
                                ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
                        )
                    } != FreemiumComicEpisodeType.NORMAL -> false
                    else -> when (getRevenueModelType(entity)) {
                        // This is true when a login bonus is left or a usable medal movie exists.
                        // For example, a count of 0 with 2 movies gives true, and 0 with 0 gives
                        // false.
                        RevenueModelType.MEDAL -> {
                            val hasUsableMovie =
                                runCatching {
                                    movieService.findMedalUsableMovieCount()
                                }.getOrDefault(0) >= 1
                            count >= 1 || hasUsableMovie
                        }

                        RevenueModelType.TICKET -> when {
                            // The !! assumes ticketModel is set whenever the type is TICKET. A
                            // movieCount of zero or below skips the remote lookup.
                            entity.ticketModel!!.movieCount <= 0 -> false
                            else -> {
                                runCatching {
                                    movieService.findTicketUsableMovieCount(entity.key)
                                }.getOrDefault(0) >= 1
                            }
                        }

                        // Sell-only or unknown revenue models never offer the next episode through
                        // a CM.
                        RevenueModelType.SELL,
                        null,
                            -> false
                    }
                }
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = false,
            )
        // 新規ミッション判定(Collector)
        viewModelScope.launch {
            // collectLatest cancels a check still in progress when a new request arrives. The flag
            // and the achievements are written in two updates, so the UI can briefly see the flag
            // without the list. A failed fetch leaves an empty list.
            getNewUserMissionAchievementV1.dropIfBusy().collectLatest {
                // 新規ミッションが有効か判定し、有効なら新規ミッションの経過を取得する
                if (newUserMissionV1Service.getEnableFeatureSetting()) {
                    // 有効
                    _uiState.update { it.copy(isNewUserMissionV1Enable = true) }
                    // 新規ミッション情報更新
                    _uiState.update { it.copy(newUserMissionAchievements = newUserMissionService.updateNewUserMissionRemainingDaysAndGetAchievements().getOrDefault(emptyList())) }
                } else {
                    // 無効
                    _uiState.update { it.copy(isNewUserMissionV1Enable = false) }
                }
            }
        }
        // A shared flow with no subscribers drops emitted values. This emit must therefore follow
        // the collector launched above, which has already subscribed.
        requestToFindEpisodeDetail.tryEmit(Unit)
        viewModelScope.launch {
            // Each mission key gets its own child coroutine, so a slow reward does not hold up
            // keys that come later. Rewards for different keys can run at the same time.
            receiveAction.collect { missionKey ->
                launch { receiveMissionReward(missionKey) }
            }
        }
    }
}
