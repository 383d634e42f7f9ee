package com.lorvibex.presentation.freemium.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.domain.libs.dropIfBusy
import com.lorvibex.domain.libs.withLatestFrom
import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumPurchaseRepository
import com.lorvibex.domain.repository.PromotionPointBackEventRepository
import com.lorvibex.domain.repository.RecentBrowsedBookRepository
import com.lorvibex.domain.service.BonusMedalService
import com.lorvibex.domain.service.DailyBonusMovieService
import com.lorvibex.domain.service.FreemiumComicDetailService
import com.lorvibex.domain.service.FreemiumFavoriteComicService
import com.lorvibex.domain.service.FreemiumMovieService
import com.lorvibex.domain.service.FreemiumRecoverReadEpisodeErrorService
import com.lorvibex.domain.service.FreemiumTicketNotificationService
import com.lorvibex.domain.service.FreemiumTicketService
import com.lorvibex.domain.service.LoginBonusRewardService
import com.lorvibex.domain.service.MissionService
import com.lorvibex.domain.service.NewUserMissionService
import com.lorvibex.domain.service.NewUserMissionV1Service
import com.lorvibex.domain.service.PointSyncService
import com.lorvibex.domain.service.PremiumTicketService
import com.lorvibex.domain.service.PromotionFirstCoinPurchaseEventService
import com.lorvibex.domain.service.PurchaseBooksService
import com.lorvibex.domain.service.SavingTimeItemService
import com.lorvibex.domain.service.UserService
import com.lorvibex.presentation.common.compose.LorviBexBottomSheetUiState
import com.lorvibex.presentation.common.compose.LorviBexDialogUiState
import com.lorvibex.presentation.freemium.common.ReadConfirmationLogicExecutor
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModelCreator
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicBulkPurchaseScreenUiState
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Join
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.userproperty.UserPropertyManager
import com.lorvibex.utils.analytics.GtmEventTracker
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
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

class FreemiumComicDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val freemiumComicDetailService: FreemiumComicDetailService,
    internal val purchaseBooksService: PurchaseBooksService,
    internal val freemiumTicketService: FreemiumTicketService,
    internal val freemiumFavoriteComicService: FreemiumFavoriteComicService,
    internal val userService: UserService,
    internal val gtmEventTracker: GtmEventTracker,
    internal val ticketRecoveryNotificationHelper: TicketRecoveryNotificationHelper,
    private val ticketNotificationService: FreemiumTicketNotificationService,
    private val recoverReadEpisodeErrorService: FreemiumRecoverReadEpisodeErrorService,
    private val readConfirmationLogicExecutor: ReadConfirmationLogicExecutor,
    internal val movieService: FreemiumMovieService,
    internal val newUserMissionService: NewUserMissionService,
    internal val bonusMedalService: BonusMedalService,
    private val pointSyncService: PointSyncService,
    internal val promotionPointBackEventRepository: PromotionPointBackEventRepository,
    private val firstCoinPurchaseEventService: PromotionFirstCoinPurchaseEventService,
    private val freemiumPurchaseRepository: FreemiumPurchaseRepository,
    private val appPrefsRepository: AppPrefsRepository,
    internal val premiumTicketService: PremiumTicketService,
    internal val savingTimeItemService: SavingTimeItemService,
    internal val dailyBonusMovieService: DailyBonusMovieService,
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val userPropertyManager: UserPropertyManager,
    private val loginBonusRewardService: LoginBonusRewardService,
    internal val missionService: MissionService,
    internal val recentBrowsedBookRepository: RecentBrowsedBookRepository,
    internal val newUserMissionV1Service: NewUserMissionV1Service
) : ViewModel(), Join, Receive, IMissionDialog {
    private val _eventState = MutableStateFlow(FreemiumComicDetailEventState())
    private val eventState = _eventState.asStateFlow()

    private val resumedState = MutableStateFlow(false)

    internal val jobExecutor = FreemiumComicDetailJobExecutor(
        freemiumComicDetailService = freemiumComicDetailService,
        freemiumTicketService = freemiumTicketService,
    )

    internal val footerUiModelCreator = FreemiumComicFooterUiModelCreator(
        freemiumTicketService = freemiumTicketService,
        userService = userService,
    )

    // Each request flow holds one buffered item and drops the newest when full, so tryEmit never
    // suspends. Extra taps made while one is still pending are discarded.
    private val requestToShowDescriptionBottomSheet = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    private val requestToShareComic = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    private val requestToToggleFavorite = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    private val requestToToggleTicketNotificationEnabled =
        MutableSharedFlow<Unit>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        )
    // The value passed is the error state the main job runs with, and null means a plain load.
    private val requestToMainJob = MutableSharedFlow<ComicDetailErrorState?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    private val _availableNewUserMission = MutableStateFlow(false)
    internal val firstCoinPurchaseEventStateFlow =
        MutableStateFlow<PromotionFirstCoinPurchaseEvent?>(null)

    // This is a pair of mission key and reward key, in that order, as they are passed to receive.
    private val receiveAction = MutableSharedFlow<Pair<String, String>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    private val _missionDialogState = MutableStateFlow(MissionDialogState())
    private val missionDialogState = _missionDialogState.asStateFlow()

    internal val missionState = MutableStateFlow<Mission?>(null)

    // Starts as Loading and is collected eagerly so that requests emitted during init are not
    // lost. When a newer request reaches flatMapLatest, the job still running for the previous one
    // is cancelled, and the state then follows the new job.
    private val mainJobStateFlow: StateFlow<MainJobState> = requestToMainJob
        .dropIfBusy()
        .flatMapLatest { errorState -> jobExecutor.execute(errorState) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MainJobState.Loading)

    internal val _bottomSheetUiStateFlow = MutableStateFlow<LorviBexBottomSheetUiState?>(null)
    private val bottomSheetUiStateFlow = _bottomSheetUiStateFlow.asStateFlow()

    internal val _dialogUiState = MutableStateFlow<LorviBexDialogUiState?>(null)
    private val dialogUiState = _dialogUiState.asStateFlow()

    // Watching starts only after the first Success and restarts for the ticket of each new
    // Success. The value stays null until then.
    internal val ticketRecoveryNotificationStatus: Flow<TicketRecoveryNotificationStatus?> = mainJobStateFlow
        .filterIsInstance<MainJobState.Success>()
        .flatMapLatest { success ->
            ticketRecoveryNotificationHelper.watchStatus(success.currentFreemiumTicket)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // This stays false until the first Success, and the watch restarts on every new Success.
    internal val availablePromotionPointBackEvents: Flow<Boolean> = mainJobStateFlow
        .filterIsInstance<MainJobState.Success>()
        .flatMapLatest { promotionPointBackEventRepository.watchHasAvailableEvents() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // This reads 0 until the first Success, and the watch restarts on every new Success.
    internal val usableDailyBonusMovieCount: Flow<Int> = mainJobStateFlow
        .filterIsInstance<MainJobState.Success>()
        .flatMapLatest { dailyBonusMovieService.watchUsableCount() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    // This stays false until the first Success, even if the underlying flag is already true.
    internal val isNewUserMissionAvailable: Flow<Boolean> = mainJobStateFlow
        .filterIsInstance<MainJobState.Success>()
        .flatMapLatest { _availableNewUserMission }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Each main job state builds its own UI state flow. A new main job state cancels the previous
    // one, so the UI never mixes data from two loads.
    private val state: StateFlow<FreemiumComicDetailUiState> = mainJobStateFlow
        .flatMapLatest { mainJobState -> uiStateFlow(mainJobState) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, FreemiumComicDetailUiState(isLoading = true))

    internal val _bulkPurchaseScreenUiState = MutableStateFlow(FreemiumComicBulkPurchaseScreenUiState())
    private val bulkPurchaseScreenUiState = _bulkPurchaseScreenUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The title id always comes from the latest successful load, not from the saved state.
            requestToToggleFavorite
                .dropIfBusy()
                .withLatestFrom(
                    mainJobStateFlow.filterIsInstance<MainJobState.Success>()
                ) { _, success -> success.requestedTitleId }
                .collect { titleId ->
                    val payload = when (freemiumFavoriteComicService.toggleFavorite(titleId)) {
                        FavoriteStatus.FAVORITED -> GtmCoinPurchaseRegistrationCompleted(
                            label = titleId.value
                        )

                        FavoriteStatus.UNFAVORITED -> GtmCoinPurchaseRegistrationDone(
                            label = titleId.value
                        )
                    }
                    // One event is tracked per toggle, and the event type depends on whether the
                    // title ended up favorited or unfavorited.
                    gtmEventTracker.track(payload)
                }
        }

        viewModelScope.launch {
            // Each tap is paired with both the latest notification status and the latest
            // successful load. Until both have produced a value, there is nothing to pair the tap
            // with.
            requestToToggleTicketNotificationEnabled
                .dropIfBusy()
                .withLatestFrom(
                    combine(
                        ticketRecoveryNotificationStatus,
                        mainJobStateFlow.filterIsInstance<MainJobState.Success>(),
                    ) { status, success ->
                        status to success
                    }
                ) { _, params ->
                    params
                }
                .collect { (status, success) ->
                    when (status) {
                        // An enabled notification is cancelled, and a disabled one is scheduled
                        // for the ticket from the latest load. Already and null leave everything
                        // unchanged.
                        TicketRecoveryNotificationStatus.Enabled -> {
                            ticketNotificationService.cancel()

                            gtmEventTracker.track(
                                GtmFollowCancelReceptionEndCoinTicketNotification(label = success.requestedTitleId.value)
                            )
                        }
                        TicketRecoveryNotificationStatus.Disabled -> {
                            val result =
                                ticketNotificationService.schedule(
                                    freemiumTicket = success.currentFreemiumTicket
                                )

                            when (result) {
                                FreemiumTicketNotificationResult.Scheduled -> {
                                    gtmEventTracker.track(
                                        GtmFollowToAttractButton(
                                            label = success.requestedTitleId.value
                                        )
                                    )
                                }
                                FreemiumTicketNotificationResult.PermissionRequired -> {
                                    gtmEventTracker.track(
                                        GtmFollowToAttractButtonNotificationDeny(
                                            label = success.requestedTitleId.value
                                        )
                                    )
                                }
                            }

                            // This is tracked on both outcomes, including when the schedule call
                            // reports that permission is required.
                            appsFlyerEventTracker.trackReceiveTicketNotification()
                        }
                        TicketRecoveryNotificationStatus.Already -> Unit
                        null -> Unit
                    }
                }
        }

        viewModelScope.launch {
            // collectLatest lets a newer share request replace one whose state update has not
            // finished.
            requestToShareComic
                .dropIfBusy()
                .withLatestFrom(
                    mainJobStateFlow.filterIsInstance<MainJobState.Success>()
                ) { _, success -> success.requestedTitleId }
                .collectLatest { titleId ->
                    _eventState.update { it.copy(shareComic = DataEvent(titleId)) }
                }
        }

        viewModelScope.launch {
            requestToShowDescriptionBottomSheet
                .dropIfBusy()
                .withLatestFrom(
                    mainJobStateFlow.filterIsInstance<MainJobState.Success>()
                ) { _, success -> success.requestedTitleId }
                .collectLatest { titleId ->
                    _eventState.update {
                        it.copy(showDescriptionBottomSheet = DataEvent(titleId))
                    }
                }
        }

        // Starts the first load with no error state. A shared flow without replay drops emissions
        // that no one is collecting, so this relies on the eager collector of mainJobStateFlow
        // being subscribed before this call.
        requestToMainJob.tryEmit(null)

        viewModelScope.launch {
            // This only updates a bottom sheet that is already shown. While the sheet state is
            // null it stays null, so a coin count change never opens the sheet.
            userService.getTotalCoinCount().asFlow().collectLatest { coinCount ->
                _bottomSheetUiStateFlow.update { prev ->
                    prev?.copy(coinCount = coinCount)
                }
            }
        }

        // The catch swallows any error from the local premium ticket count flow, so that an error
        // does not end this collection. The starting value is read once here, when the view model
        // is created.
        viewModelScope.launch {
            // Started eagerly for its side effects; the resulting state is not kept.
            mainJobStateFlow
                .filterIsInstance<MainJobState.Success>()
                .flatMapLatest { premiumTicketService.fetchLocalPremiumTicketCountAsFlow() }
                .catch { }
                .stateIn(
                    viewModelScope,
                    SharingStarted.Eagerly,
                    premiumTicketService.fetchLocalPremiumTicketCount()
                )
        }

        // Started eagerly for its side effects; the resulting state is not kept.
        mainJobStateFlow
            .filterIsInstance<MainJobState.Success>()
            .flatMapLatest { savingTimeItemService.fetchLocalSavingTimeItemCountAsFlow() }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                savingTimeItemService.fetchLocalSavingTimeItemCount()
            )

        viewModelScope.launch {
            // Each receive runs in its own child coroutine, so a slow call does not hold back
            // later reward requests.
            receiveAction.collect { (missionKey, rewardKey) ->
                launch { missionService.receive(missionKey, rewardKey) }
            }
        }

        // Started eagerly for their side effects; the resulting states are not kept.
        mainJobStateFlow
            .filterIsInstance<MainJobState.Success>()
            .flatMapLatest { firstCoinPurchaseEventService.watchEvent() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        mainJobStateFlow
            .filterIsInstance<MainJobState.Success>()
            .flatMapLatest { success ->
                flow {
                    // This runs once for every Success, so each reload adds the title again. A
                    // newer Success cancels an add that has not finished.
                    recentBrowsedBookRepository.add(success.requestedTitleId)
                    emit(Unit)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Unit)
    }
}
