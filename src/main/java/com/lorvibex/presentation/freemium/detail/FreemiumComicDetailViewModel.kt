package com.lorvibex.presentation.freemium.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.appsflyer.AppsFlyerEventTracker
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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.Pair
import kotlin.Unit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen state for one freemium comic's detail page. The main job, footer, bottom sheet and dialog
 * are merged into one UI state, and pause and resume events are tracked.
 */
@HiltViewModel
class FreemiumComicDetailViewModel @Inject constructor(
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
    internal val newUserMissionV1Service: NewUserMissionV1Service,
) : ViewModel(),
    Join,
    Receive,
    IMissionDialog {

    // Writable inside the module; screens read the read-only view below.
    internal val _eventState = MutableStateFlow(FreemiumComicDetailEventState())
    private val eventState: StateFlow<FreemiumComicDetailEventState> = _eventState.asStateFlow()

    // True only between onResumed and the next onPause.
    internal val resumedState = MutableStateFlow(false)

    internal val jobExecutor = FreemiumComicDetailJobExecutor(viewModelScope)
    internal val footerUiModelCreator = FreemiumComicFooterUiModelCreator(viewModelScope)
    // Kept so a running job can be replaced or cancelled when the screen pauses or a newer request
    // arrives.
    private var bottomSheetJob: Job? = null
    private var dialogJob: Job? = null
    private var recoveryJob: Job? = null

    // None of these request flows replays or buffers, so a request made while nothing collects is
    // lost, and a second one is not kept for a late collector.
    private val requestToShowDescriptionBottomSheet = MutableSharedFlow<Unit>()
    private val requestToShareComic = MutableSharedFlow<Unit>()
    private val requestToToggleFavorite = MutableSharedFlow<Unit>()
    private val requestToToggleTicketNotificationEnabled = MutableSharedFlow<Unit>()
    private val requestToMainJob = MutableSharedFlow<ComicDetailErrorState>()
    internal val _availableNewUserMission = MutableStateFlow(false)
    internal val firstCoinPurchaseEventStateFlow =
        MutableStateFlow(PromotionFirstCoinPurchaseEvent())
    override val receiveAction = MutableSharedFlow<Pair<String, String>>()

    // The footer creator was handed viewModelScope, but its own cancel is still called here so its
    // work ends with this ViewModel.
    override fun onCleared() {
        super.onCleared()
        footerUiModelCreator.cancel()
    }

    private val _missionDialogState = MutableStateFlow(MissionDialogState())
    override val missionDialogState: StateFlow<MissionDialogState> = _missionDialogState.asStateFlow()
    override val missionState = MutableStateFlow(Mission())

    private val mainJobStateFlow: StateFlow<MainJobState> = jobExecutor.mainJobStateFlow
    // emit on a MutableSharedFlow with no replay or buffer suspends until collectors receive it,
    // hence the launch. If nothing is collecting at that moment, OnPause is dropped rather than
    // queued.
    fun onPause() {
        viewModelScope.launch {
            requestToMainJob.emit(ComicDetailErrorState.OnPause)
        }
        // The resumed flag is cleared and the pending bottom sheet and dialog jobs are reset in
        // the same call, so no message is left queued for a screen that is not in front.
        resumedState.update { false }
        resetBottomSheetMessageJob()
        resetDialogMessageJob()
    }

    fun onResumed() {
        resumedState.update { true }
    }

    // Starting value of the bottom sheet slot before any sheet is requested; the combined state
    // reads it from the first frame.
    internal val _bottomSheetUiStateFlow =
        MutableStateFlow<LorviBexBottomSheetUiState>(LorviBexBottomSheetUiState.Delete())
    private val bottomSheetUiStateFlow: StateFlow<LorviBexBottomSheetUiState> =
        _bottomSheetUiStateFlow.asStateFlow()

    // Starting value of the dialog slot; like the bottom sheet, it feeds the combined state from
    // the start.
    internal val _dialogUiState =
        MutableStateFlow<LorviBexDialogUiState>(LorviBexDialogUiState.Alert())
    private val dialogUiState: StateFlow<LorviBexDialogUiState> = _dialogUiState.asStateFlow()

    internal val ticketRecoveryNotificationStatus: Flow<TicketRecoveryNotificationStatus> =
        ticketRecoveryNotificationHelper.statusFlow
    internal val availablePromotionPointBackEvents: Flow<Boolean> =
        promotionPointBackEventRepository.availablePromotionPointBackEvents
    internal val usableDailyBonusMovieCount: Flow<Int> =
        dailyBonusMovieService.usableDailyBonusMovieCount
    internal val isNewUserMissionAvailable: Flow<Boolean> =
        newUserMissionV1Service.isNewUserMissionAvailable

    // Rebuilt whenever any of the four sources emits, so the screen state always pairs the latest
    // main-job result with the current footer, bottom sheet and dialog. Until all four have
    // emitted once, initialState is exposed.
    private val state: StateFlow<FreemiumComicDetailUiState> = combine(
        mainJobStateFlow,
        footerUiModelCreator.footerUiModelFlow,
        bottomSheetUiStateFlow,
        dialogUiState,
    ) { mainJobState, footerUiModel, bottomSheetUiState, dialogUiState ->
        when (mainJobState) {
            // Matched by equality, so this branch only takes a Loading with no header yet. It must
            // stay above the `is MainJobState.Loading` branch, which would otherwise take every
            // Loading.
            MainJobState.Loading(null) -> {
                FreemiumComicDetailUiState.Loading(
                    headerUiModel = null,
                    footerUiModel = footerUiModel,
                    bottomSheetUiState = bottomSheetUiState,
                    dialogUiModel = dialogUiState,
                )
            }
            is MainJobState.Loading -> {
                FreemiumComicDetailUiState.Loading(
                    headerUiModel = mainJobState.headerUiModel,
                    footerUiModel = footerUiModel,
                    bottomSheetUiState = bottomSheetUiState,
                    dialogUiModel = dialogUiState,
                )
            }
            is MainJobState.Success -> {
                // Only a successful main job supplies the list and the go-to-episode-list button;
                // the Loading states carry neither.
                FreemiumComicDetailUiState.loaded(
                    headerUiModel = mainJobState.headerUiModel,
                    listUiModel = mainJobState.listUiModel,
                    goToEpisodeListButtonUiModel = mainJobState.goToEpisodeListButtonUiModel,
                    footerUiModel = footerUiModel,
                    bottomSheetUiState = bottomSheetUiState,
                    dialogUiModel = dialogUiState,
                )
            }
        }
    }.stateInViewModel(FreemiumComicDetailUiState.initialState)

    // Starts Hidden; the bulk purchase screen only appears after this is set to another state.
    internal val _bulkPurchaseScreenUiState = MutableStateFlow<FreemiumComicBulkPurchaseScreenUiState>(
        FreemiumComicBulkPurchaseScreenUiState.Hidden
    )
    private val bulkPurchaseScreenUiState: StateFlow<FreemiumComicBulkPurchaseScreenUiState> =
        _bulkPurchaseScreenUiState.asStateFlow()
}
