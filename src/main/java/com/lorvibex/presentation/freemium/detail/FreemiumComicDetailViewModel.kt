/*
 * Backs the freemium comic detail screen. Requests on requestToMainJob drive one main load whose
 * MainJobState feeds every derived flow: the screen state, the ticket notification status, the
 * movie count, new-user mission availability and several eager side effects. Each of these
 * restarts on a new Success. Taps for favorite, share, description and ticket notification go into
 * single-slot shared flows, and init handles them against the latest loaded entity. One-shot
 * events build up in _eventState until an acknowledgement such as onDialogShown removes them,
 * while bulk purchase and mission dialogs keep their own state flows.
 */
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
import com.lorvibex.domain.libs.dropIfBusy
import com.lorvibex.domain.libs.withLatestFrom
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import com.lorvibex.R
import com.lorvibex.data.entity.v2.BonusMedalReceivableEntity
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeEntity
import com.lorvibex.data.entity.v2.PromotionPointBackEventEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.BOOK_TITLE_ITEM_UNAVAILABLE
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.BOOK_TITLE_NOT_FOUND
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.ITEM_NOT_ENOUGH
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.TICKET_STATUS_CAN_READ
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.UNKNOWN
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.USE_ITEM_INTERNAL_SERVER_ERROR
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalReceiveState
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenDialogMessage.UseSavingTimeItemError
import com.lorvibex.utils.analytics.Event
import timber.log.Timber
import com.lorvibex.appsflyer.AppsFlyerEvent
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.NotEnoughCoinException
import com.lorvibex.domain.exception.NotEnoughPointException
import com.lorvibex.domain.exception.freemium.BulkPurchaseEpisodesBadRequestException
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.freemium.common.PaymentInfo
import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage
import kotlinx.collections.immutable.toImmutableList
import com.lorvibex.presentation.mission.MissionDialogUiModel
import com.lorvibex.presentation.mission.MissionErrorType
import com.lorvibex.domain.model.MissionTaskReward
import com.lorvibex.domain.model.MissionTaskStatus
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.persistentListOf

/**
 * Implements Join, Receive and IMissionDialog, so the shared mission dialog joins missions,
 * receives rewards and dismisses itself through this class. Most dependencies are internal, which
 * lets code elsewhere in the module reach them. The package-level getAvailableMovieCount, for
 * example, is handed this instance.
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

    // Holds a queue of dialog messages plus share and viewer parameters. Each entry stays until
    // onDialogShown, onComicShared or onViewerOpened removes or clears it, so the screen must
    // acknowledge each one or it will be seen again.
    internal val _eventState: MutableStateFlow<FreemiumComicDetailEventState> =
        MutableStateFlow(FreemiumComicDetailEventState())
    internal val eventState: StateFlow<FreemiumComicDetailEventState> = _eventState.asStateFlow()

    // onResume and onResumed set this to true and onPause sets it to false; it is the only resumed
    // flag in this class.
    internal val resumedState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    // Built from the detail and ticket services; its VariousJobsResult type is what
    // ComicDetailErrorState.VariousJobsError carries back into a retry.
    internal val jobExecutor = FreemiumComicDetailJobExecutor(
        freemiumComicDetailService = freemiumComicDetailService,
        ticketService = freemiumTicketService,
    )

    // Built once per view model from the ticket and user services and kept for as long as the view
    // model lives.
    internal val footerUiModelCreator = FreemiumComicFooterUiModelCreator(
        ticketService = freemiumTicketService,
        userService = userService,
    )
    private var bottomSheetJob: Job? = null
    // Holds the coroutine started by requestToReadEpisode. A new read request cancels a
    // still-active one, and onDialogDismissed cancels it, so an older confirmation flow cannot
    // keep writing _dialogUiState.
    private var dialogJob: Job? = null
    // Guards recoverReadError against overlap: while this job is active, another call returns at
    // once instead of starting a second recovery.
    private var recoveryJob: Job? = null

    // One buffered slot with DROP_LATEST means tryEmit never suspends. A tap made while an earlier
    // one is still buffered is discarded, not queued, and the request flows below follow the same
    // rule.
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
    // Carries load requests: null starts a fresh load, and a ComicDetailErrorState asks the next
    // load to continue from that failure. A second request sent before the first is taken is
    // dropped by DROP_LATEST.
    private val requestToMainJob = MutableSharedFlow<ComicDetailErrorState?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    // onResume writes this from newUserMissionV1Service. isNewUserMissionAvailable shows it only
    // after a load has succeeded.
    internal val _availableNewUserMission = MutableStateFlow(false)
    // Latest first-coin-purchase event found by the collector that onResume starts; it stays null
    // until the service emits one.
    internal val firstCoinPurchaseEventStateFlow =
        MutableStateFlow<PromotionFirstCoinPurchaseEvent?>(null)

    // receiveBonusMedal fills this with a (key, title) pair, and init collects it. With one slot
    // and DROP_LATEST, a pair sent while another is still buffered is lost.
    val receiveAction = MutableSharedFlow<Pair<String, String>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    override fun onCleared() {
        super.onCleared()
        // FreemiumComicFooterUiModelCreator has no cancel(); its work ends with viewModelScope.
    }

    // ミッション
    /** ミッションダイアログの状態 */
    private val _missionDialogState: MutableStateFlow<MissionDialogState> =
        MutableStateFlow(MissionDialogState())
    // Read-only view for the UI; every change to the mission dialog goes through
    // _missionDialogState.
    val missionDialogState: StateFlow<MissionDialogState> = _missionDialogState.asStateFlow()
    // The general mission shown on the screen. updateGeneralMission replaces it only when one is
    // already set. joinErrorHandler on NotActiveError and a full reward receipt both set it to
    // null.
    val missionState: MutableStateFlow<Mission?> = MutableStateFlow<Mission?>(null)

    // Each request (null for a plain reload, or the error state to retry from) restarts the main load.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val mainJobStateFlow: StateFlow<MainJobState> = requestToMainJob
        .onStart { emit(null) }
        .flatMapLatest { errorState -> loadMainJobState(errorState) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MainJobState.Loading)

    // Wraps collectMainJobState in a cold flow, so flatMapLatest in mainJobStateFlow can cancel a
    // running load as soon as a newer request arrives.
    private fun loadMainJobState(errorState: ComicDetailErrorState?): Flow<MainJobState> =
        flow { collectMainJobState(errorState, this) }

    // Builds the screen state for one MainJobState in a cold flow, so state can drop it through
    // flatMapLatest when the main state changes.
    private fun uiStateFlow(mainJobState: MainJobState): Flow<FreemiumComicDetailUiState> =
        flow { flatMapLatest6(this, mainJobState) }
    // Only the resumed flag changes here; onResume and onResumed set it back to true.
    fun onPause() {
        // ComicDetailErrorState has no OnPause; that emission is dropped.
        // The resumed flag is cleared and the pending bottom sheet and dialog jobs are reset in
        // the same call, so no message is left queued for a screen that is not in front.
        resumedState.update { false }
        // resetBottomSheetMessageJob/resetDialogMessageJob exist nowhere; dropped.
    }

    // Unlike onResume, this only sets the flag and starts no recovery or sync.
    fun onResumed() {
        resumedState.update { true }
    }

    // Null means no sheet is shown. The description request sets it and onBottomSheetHidden clears
    // it.
    internal val _bottomSheetUiStateFlow = MutableStateFlow<LorviBexBottomSheetUiState?>(null)
    val bottomSheetUiStateFlow: StateFlow<LorviBexBottomSheetUiState?> = _bottomSheetUiStateFlow.asStateFlow()

    // Null means no dialog is shown. requestToReadEpisode sets it from the read-confirmation flow,
    // and onDialogDismissed clears it.
    internal val _dialogUiState = MutableStateFlow<LorviBexDialogUiState?>(null)
    val dialogUiState: StateFlow<LorviBexDialogUiState?> = _dialogUiState.asStateFlow()

    // Asks the helper again after every Success of the main load and starts eagerly with null. The
    // ticket-notification toggle in init combines it with the loaded entity, so that toggle waits
    // for both.
    internal val ticketRecoveryNotificationStatus: Flow<TicketRecoveryNotificationStatus?> = mainJobStateFlow
        .filterIsInstance<MainJobState.Success>()
        .flatMapLatest {
            flow<TicketRecoveryNotificationStatus?> { emit(ticketRecoveryNotificationHelper.getRecoveryNotificationStatus()) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Starts eagerly with false and gets false again after each Success, so the value shown never
    // changes from false.
    internal val availablePromotionPointBackEvents: Flow<Boolean> = mainJobStateFlow
        .filterIsInstance<MainJobState.Success>()
        // the repository has no watchHasAvailableEvents(); nothing reports available events.
        .flatMapLatest { flow<Boolean> { emit(false) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Switches to a fresh subscription of the service's count flow after each Success. It reads 0
    // until the first load succeeds.
    internal val usableDailyBonusMovieCount: Flow<Int> = mainJobStateFlow
        .filterIsInstance<MainJobState.Success>()
        .flatMapLatest { dailyBonusMovieService.observeDailyBonusMovieCount() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    // Follows _availableNewUserMission only once a load has succeeded, so a value written by an
    // early onResume appears only after the entity arrives.
    internal val isNewUserMissionAvailable: Flow<Boolean> = mainJobStateFlow
        .filterIsInstance<MainJobState.Success>()
        .flatMapLatest { _availableNewUserMission }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Every MainJobState switches to a new uiStateFlow, and flatMapLatest drops the flow built for
    // the previous state. The first value the screen sees has isLoading set to true.
    val state: StateFlow<FreemiumComicDetailUiState> = mainJobStateFlow
        .flatMapLatest { mainJobState -> uiStateFlow(mainJobState) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, FreemiumComicDetailUiState(isLoading = true))

    // prepareBulkPurchase replaces this state whole. The selection methods keep
    // selectedEpisodesCount and totalPrice in step with the isSelect flags of the episodes.
    internal val _bulkPurchaseScreenUiState = MutableStateFlow(FreemiumComicBulkPurchaseScreenUiState())
    val bulkPurchaseScreenUiState: StateFlow<FreemiumComicBulkPurchaseScreenUiState> =
        _bulkPurchaseScreenUiState.asStateFlow()

    // Wires each request flow to its handler. All collectors run in viewModelScope and stop when
    // the view model is cleared.
    init {
        viewModelScope.launch {
            // A toggle goes through dropIfBusy and withLatestFrom against the Success states, so
            // it acts on a loaded title. Only its key reaches toggleFavorite.
            requestToToggleFavorite
                .dropIfBusy()
                .withLatestFrom(
                    mainJobStateFlow.filterIsInstance<MainJobState.Success>()
                ) { _, success -> success.entity.key }
                .collect { titleId ->
                    // toggleFavorite returns no status now, so the per-toggle tracking is dropped.
                    freemiumFavoriteComicService.toggleFavorite(titleId)
                }
        }

        viewModelScope.launch {
            // The notification status and the loaded entity are combined first.
            // TicketNotificationCollector then gets the status paired with the title key for each
            // toggle.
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
                .map { (status, success) -> status to success.entity.key }
                .collect(TicketNotificationCollector(this@FreemiumComicDetailViewModel))
        }

        viewModelScope.launch {
            // Sharing places the title's key, title, author and publisher into shareParams, with
            // an empty string when there is no publisher. onComicShared clears it again.
            requestToShareComic
                .dropIfBusy()
                .withLatestFrom(
                    mainJobStateFlow.filterIsInstance<MainJobState.Success>()
                ) { _, success -> success.entity }
                .collectLatest { e ->
                    _eventState.update {
                        it.copy(shareParams = FreemiumComicDetailShareParams(e.key, e.title, e.authorName, e.publisherName.orEmpty()))
                    }
                }
        }

        viewModelScope.launch {
            // Builds the description sheet from the loaded entity. With collectLatest, a newer
            // request cancels an update that has not finished.
            requestToShowDescriptionBottomSheet
                .dropIfBusy()
                .withLatestFrom(
                    mainJobStateFlow.filterIsInstance<MainJobState.Success>()
                ) { _, success -> success.entity }
                .collectLatest { e ->
                    _bottomSheetUiStateFlow.update { ComicDetailDescription.convertUiState(e) }
                }
        }

        // A SharedFlow without replay keeps no value when no one is subscribed. If the eager
        // collection of mainJobStateFlow has already subscribed, this adds a second load that
        // flatMapLatest runs in place of the onStart load. Otherwise the emission is not kept.
        requestToMainJob.tryEmit(null)

        viewModelScope.launch {
            // The reactive coin total is adapted with asFlow. collectLatest abandons the handling
            // of an older total when a newer one arrives.
            userService.getTotalCoinCount().asFlow().collectLatest { coinCount ->
                // LorviBexBottomSheetUiState has no copy(coinCount); the sheet is left as it is.
                _bottomSheetUiStateFlow.update { prev -> prev }
            }
        }

        // The initial value is the synchronous local premium ticket count, read once while init
        // runs. catch swallows any error from the local count flow, so it cannot cancel
        // viewModelScope work.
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
            receiveAction.collect { (missionKey, rewardKey) ->
                // MissionService has no receive(missionKey, rewardKey) (only receiveMissionTaskReward(taskId)); dropped.
            }
        }

        // Started eagerly for their side effects; the resulting states are not kept.
        mainJobStateFlow
            .filterIsInstance<MainJobState.Success>()
            .flatMapLatest { firstCoinPurchaseEventService.findPromotionFirstCoinPurchaseEvent() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // After each Success, the loaded title is saved as recently browsed. Unit is emitted only
        // once saveRecentBrowsedBook has returned.
        mainJobStateFlow
            .filterIsInstance<MainJobState.Success>()
            .flatMapLatest { success ->
                flow {
                    saveRecentBrowsedBook(success.entity, true)
                    emit(Unit)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Unit)
    }

    // Reads the screen argument stored under arg_freemium_data. The !! throws if the screen was
    // started without it.
    internal fun getData(): FreemiumComicDetailActivity.FreemiumComicType =
        savedStateHandle.get<FreemiumComicDetailActivity.FreemiumComicType>("arg_freemium_data")!!

    // Ignores the episodes passed in and emits a single Unit.
    private fun changeToTicketAtFlow(
        episodes: List<FreemiumEpisodeEntity>
    ): Flow<Unit> = flow {
        emit(Unit)
    }

    // Maps a failure to a UseSavingTimeItemError whose isReload and isReFetch flags mark what
    // should be refreshed. It puts that error at the front of the dialog queue, ahead of earlier
    // messages. ITEM_NOT_ENOUGH reloads and refetches the item count, and BOOK_TITLE_NOT_FOUND
    // refreshes nothing. Any other exception type refetches the item count and ticket status
    // without a reload. The title parameter gets the comic key from useSavingTimeItem and is
    // stored as the message key.
    private fun handleUseSavingTimeItemError(
        title: String,
        e: Throwable
    ) {
        val newMessage =
            if (e is CannotUseSavingTimeItemException) {
                // The when has no else, so it must cover every Reason; a new reason will not
                // compile until it gets a branch here.
                when (e.reason) {
                    BOOK_TITLE_NOT_FOUND ->
                        UseSavingTimeItemError(
                            messageResId = R.string.saving_time_item_set_book_title_not_found,
                            key = title,
                            isReload = false,
                            isReFetchItemCount = false,
                            isReFetchTicketStatus = false
                        )

                    BOOK_TITLE_ITEM_UNAVAILABLE ->
                        UseSavingTimeItemError(
                            messageResId = R.string.saving_time_item_set_book_title_item_unavailable,
                            key = title,
                            isReload = true,
                            isReFetchItemCount = false,
                            isReFetchTicketStatus = false
                        )

                    TICKET_STATUS_CAN_READ ->
                        UseSavingTimeItemError(
                            messageResId = R.string.saving_time_item_set_ticket_status_can_read,
                            key = title,
                            isReload = true,
                            isReFetchItemCount = false,
                            isReFetchTicketStatus = false
                        )

                    ITEM_NOT_ENOUGH ->
                        UseSavingTimeItemError(
                            messageResId = R.string.saving_time_item_set_item_not_enough,
                            key = title,
                            isReload = true,
                            isReFetchItemCount = true,
                            isReFetchTicketStatus = false
                        )

                    // The server error and UNKNOWN share the unknown-error text. Only the server
                    // error also refetches the item count.
                    USE_ITEM_INTERNAL_SERVER_ERROR ->
                        UseSavingTimeItemError(
                            messageResId = R.string.saving_time_item_set_use_item_unknown_error,
                            key = title,
                            isReload = true,
                            isReFetchItemCount = true,
                            isReFetchTicketStatus = false
                        )

                    UNKNOWN ->
                        UseSavingTimeItemError(
                            messageResId = R.string.saving_time_item_set_use_item_unknown_error,
                            key = title,
                            isReload = true,
                            isReFetchItemCount = false,
                            isReFetchTicketStatus = false
                        )
                }
            } else {
                UseSavingTimeItemError(
                    messageResId = R.string.saving_time_item_set_use_item_unknown_error,
                    key = title,
                    isReload = false,
                    isReFetchItemCount = true,
                    isReFetchTicketStatus = true
                )
            }
        _eventState.update {
            val messages = listOf(newMessage) + it.dialogMessages
            it.copy(dialogMessages = messages)
        }
    }

    // Decides the bonus medal banner state for the book shown. An inactive or unknown account gets
    // null. A medal key held locally decides first, and otherwise the server's receive status
    // decides. A failed server call yields null, so no banner state is set.
    internal suspend fun judgeBonusMedalBannerState(
        userAccountIsActive: Boolean?,
        bonusBannerBookCode: String?
    ): BonusMedalReceiveState? {
        // Null counts as inactive, the same as false.
        if (userAccountIsActive != true) return null
        val validBonusMedalKey = bonusMedalService.validBonusMedalKey()
        // An empty local key counts as no key and falls through to the server check. Example:
        // local key A with banner code A gives RECEIVED, and with banner code B gives DISABLE.
        if (!validBonusMedalKey.isNullOrEmpty()) {
            // ローカル取得可能な場合
            if (validBonusMedalKey == bonusBannerBookCode) {
                return BonusMedalReceiveState.RECEIVED
            }
            return BonusMedalReceiveState.DISABLE
        }
        // 取得済か判断
        val receiveStatusWithReadFreeMedalKeys = runCatching {
            // runCatching and the elvis operator turn both a thrown failure and a null result into
            // a null return.
            bonusMedalService.judgeReceivableBonusMedal()
        }.getOrNull() ?: return null
        // Example for RECEIVABLE: banner code A with today's read-free keys [A, B] gives DISABLE,
        // because that book was already read for free today. Banner code C gives ENABLE.
        return when (receiveStatusWithReadFreeMedalKeys.receiveStatus) {
            BonusMedalReceivableEntity.ReceiveStatus.RECEIVED -> {
                if (receiveStatusWithReadFreeMedalKeys.receivedKey == bonusBannerBookCode) {
                    BonusMedalReceiveState.RECEIVED
                } else {
                    BonusMedalReceiveState.DISABLE
                }
            }

            BonusMedalReceivableEntity.ReceiveStatus.NOT_RECEIVABLE -> {
                BonusMedalReceiveState.DISABLE
            }

            BonusMedalReceivableEntity.ReceiveStatus.RECEIVABLE -> {
                if (receiveStatusWithReadFreeMedalKeys.todayReadFreeMedalKeys.contains(
                        bonusBannerBookCode
                    )
                ) {
                    BonusMedalReceiveState.DISABLE
                } else {
                    BonusMedalReceiveState.ENABLE
                }
            }
        }
    }

    // Uses the close date of the first revenue model present, checked in the order medal, ticket,
    // sell. The model counts as expired only when now is strictly later. With no model or no close
    // date the result is false, and a close date equal to now is still not expired.
    private fun isRevenueModelExpired(
        bookTitle: FreemiumBookTitleDetailEntity,
        currentTimeMillis: Long,
    ): Boolean {
        val closeDate = bookTitle.medalModel?.closeDate
            ?: bookTitle.ticketModel?.closeDate
            ?: bookTitle.sellModel?.closeDate
        val closeDateTimeMills =
            closeDate?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)?.time
        if (closeDateTimeMills == null) return false
        return currentTimeMillis > closeDateTimeMills
    }

    // Converts the entity only while now lies between opensAt and closesAt, both ends included.
    // With no entity, or outside that window, the result is null. Both dates are parsed with the
    // same pattern each time it is called.
    private fun createPromotionPointBackEvent(
        promotionPointBackEvent: PromotionPointBackEventEntity?
    ): PromotionPointBackEvent? {
        if (promotionPointBackEvent == null) return null
        val currentTimeMillis = System.currentTimeMillis()
        val startDate = promotionPointBackEvent.opensAt.toDate(
            DateFormatPattern.YYYYMMDDMIS_TZZZZZ
        ).time
        val endDate = promotionPointBackEvent.closesAt.toDate(
            DateFormatPattern.YYYYMMDDMIS_TZZZZZ
        ).time

        return if (currentTimeMillis >= startDate && currentTimeMillis <= endDate) {
            PromotionPointBackEvent(
                id = promotionPointBackEvent.id,
                name = promotionPointBackEvent.name,
                pointBackPercentage = promotionPointBackEvent.pointBackPercentage,
                bannerImageUrl = promotionPointBackEvent.bannerImageUrl,
                trackingId = promotionPointBackEvent.trackingId
            )
        } else null
    }

    // Runs the recovery service for the title, showing Progress through its callback, then removes
    // Progress by id. It returns early when an UnauthorizedUserError is already queued, or when a
    // RecoverError is queued and this is not a retry. Any failure replaces the whole dialog queue
    // with a single error message.
    private suspend fun recoverReadEpisodeError(
        bookTitle: FreemiumBookTitleDetailEntity,
        didShowRecoverReadEpisodeErrorDialog: Boolean,
    ) {
        Timber.w("recoverReadEpisodeError")
        val state = _eventState.value
        val hadUnauthorizedMessage =
            state.dialogMessages.any { it is FreemiumComicDetailScreenDialogMessage.UnauthorizedUserError }
        if (hadUnauthorizedMessage) {
            return
        }
        val hadRecoverErrorMessage =
            state.dialogMessages.any { it is FreemiumComicDetailScreenDialogMessage.RecoverError }
        // A retry passes even with a RecoverError queued, so recovery can be attempted again from
        // that error dialog.
        if (hadRecoverErrorMessage && !didShowRecoverReadEpisodeErrorDialog) {
            return
        }

        val message = FreemiumComicDetailScreenDialogMessage.Progress

        try {
            recoverReadEpisodeErrorService.recoverReadEpisodeError(bookTitle) {
                // The callback replaces the queue with Progress alone, so messages that were
                // queued before are dropped.
                _eventState.update { it.copy(dialogMessages = listOf(message)) }
            }
        } catch (e: UnauthorizedUserException) {
            _eventState.update {
                it.copy(dialogMessages = listOf(FreemiumComicDetailScreenDialogMessage.UnauthorizedUserError))
            }
            return
        } catch (t: Throwable) {
            _eventState.update {
                it.copy(dialogMessages = listOf(FreemiumComicDetailScreenDialogMessage.RecoverError))
            }
            return
        }

        try {
            // Removes the Progress message by its id once recovery has returned. The same catches
            // cover a failure here.
            onDialogShown(message.id)
        } catch (e: UnauthorizedUserException) {
            _eventState.update {
                it.copy(dialogMessages = listOf(FreemiumComicDetailScreenDialogMessage.UnauthorizedUserError))
            }
        } catch (t: Throwable) {
            _eventState.update {
                it.copy(dialogMessages = listOf(FreemiumComicDetailScreenDialogMessage.RecoverError))
            }
        }
    }

    // Selects purchasable episodes that are neither selected nor read, in volume and episode
    // order, until the count reaches 100. Each selection adds that episode's purchase price to the
    // total. The starting values let it continue an existing selection. For example, with 98
    // already selected and three candidates, only the first two are taken, giving 100.
    private fun selectEpisodesMax100(
        selected: Int = 0,
        totalPrice: Int = 0,
        bookVolumeList: List<BookVolume>
    ): Triple<List<BookVolume>, Int, Int> {
        var selected = selected
        var totalPrice = totalPrice
        val selectedBookVolumeList = mutableListOf<BookVolume>()
        bookVolumeList.forEach { bookVolume ->
            val updatedEpisodes = bookVolume.episodes.toMutableList()
            var index = 0
            // Writing by index only replaces elements. The list's structure never changes, so
            // iterating the same list stays valid.
            updatedEpisodes.forEach { ep ->
                val currentIndex = index++
                val purchaseType = ep.purchaseType
                // return@forEach skips only this episode and moves on to the next.
                if (purchaseType !is Episode.PurchaseType.Purchasable) return@forEach
                // Once 100 is reached, the remaining episodes are still walked but left unchanged.
                if (selected >= 100) return@forEach
                if (purchaseType.isSelect || ep.hasRead) return@forEach
                updatedEpisodes[currentIndex] =
                    ep.copy(purchaseType = Episode.PurchaseType.Purchasable(isSelect = true))
                totalPrice += ep.purchasePrice
                selected += 1
            }
            // Every volume is copied into the result, even volumes where nothing was selected.
            selectedBookVolumeList += bookVolume.copy(episodes = updatedEpisodes)
        }
        return Triple(selectedBookVolumeList, selected, totalPrice)
    }

    // Sends totals over all tasks of the mission in the dialog: the summed quantity, the task
    // count and the summed required read counts. Nothing is sent when the dialog holds no mission.
    private fun sendReceivedAllMissionRewards() {
        val missionDialogUiModel =
            missionDialogState.value.dialogUiModel ?: return
        gtmEventTracker.send(
            Event.ReceivedAllMissionRewards(
                missionId = missionDialogUiModel.id,
                missionName = missionDialogUiModel.name,
                rewardType = missionDialogUiModel.rewardType,
                totalQuantity = missionDialogUiModel.tasks.sumOf { it.quantity },
                totalTasks = missionDialogUiModel.tasks.size,
                totalEpisodes = missionDialogUiModel.tasks.sumOf { it.requiredReadCount }
            )
        )
    }

    // Buys the episodes selected on the bulk purchase screen. A price above coins plus points is
    // refused at once with CoinNotEnough. Otherwise the title is recorded as an undone purchase
    // and the request is sent. On success, the local balances, purchased episodes, analytics
    // events and screen state are updated, and the undone record is deleted last.
    fun bulkPurchaseEpisodes(
        key: String,
        purchaseInfo: PaymentInfo.PurchaseInfo,
        coinCount: Int,
        pointCount: Int,
        revenueModelType: RevenueModelType?,
    ) {
        // Example: a price of 300 with 100 coins and 150 points shows CoinNotEnough and sends no
        // request.
        if ((coinCount + pointCount) < purchaseInfo.price) {
            _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                bulkPurchaseScreenDialogMessage = BulkPurchaseScreenDialogMessage.CoinNotEnough,
            )
            return
        }
        // isProgressing stays true until onSuccess or onFailure sets it back to false.
        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(isProgressing = true)
        viewModelScope.launch {
            runCatching {
                // Marks the purchase as pending until it has been fully processed
                freemiumPurchaseRepository.insertUndoneBulkPurchase(titleId = key)

                // The episode numbers are read from the screen state at this moment, not taken
                // from the caller. Only purchasable episodes with isSelect set are sent.
                val selectedEpisodes = _bulkPurchaseScreenUiState.value.bookVolumes
                    .map { it.episodes }.flatten().filter {
                        val type = it.purchaseType
                        type is Episode.PurchaseType.Purchasable && type.isSelect
                    }
                    .map { it.episodeNumber }

                // by position, as the data source hands them to the API (coin_count, point_count,
                // promotion_point_back_event_id); the interface's parameter names are of another version.
                freemiumPurchaseRepository.bulkPurchaseEpisodes(
                    key,
                    selectedEpisodes,
                    purchaseInfo.usedCoinCount,
                    purchaseInfo.usedPointCount,
                    _bulkPurchaseScreenUiState.value.promotionPointBackEvent?.id,
                )
            }.onSuccess { entity ->
                appPrefsRepository.coinCount = entity.coinCount
                // The local coin, bonus coin and point balances take the server's values after the
                // purchase.
                appPrefsRepository.bonusCoinCount = entity.bonusCoinCount
                appPrefsRepository.pointCount = entity.pointCount
                // Saves what the server reports as bought. That same list marks the episodes below
                // and fills the analytics event.
                freemiumComicDetailService.savePurchasedEpisodes(
                    comicId = key,
                    episodeNumbers = entity.episodeNumbers,
                    purchasedAt = entity.readAt,
                )

                // episodePrice is the total price divided by the number of episodes bought, using
                // integer division: 250 over 3 episodes gives 83. startEpisode and endEpisode are
                // the lowest and highest numbers returned.
                gtmEventTracker.send(
                    Event.BulkPurchase(
                        key = key,
                        totalPrice = purchaseInfo.price,
                        usedCoin = purchaseInfo.usedCoinCount,
                        usedPoint = purchaseInfo.usedPointCount,
                        totalEpisodes = entity.episodeNumbers.size,
                        startEpisode = entity.episodeNumbers.min(),
                        endEpisode = entity.episodeNumbers.max(),
                        episodePrice = purchaseInfo.price / entity.episodeNumbers.size,
                        pointBackEventName = _bulkPurchaseScreenUiState.value.promotionPointBackEvent?.name,
                        eventTrackingId = _bulkPurchaseScreenUiState.value.promotionPointBackEvent?.trackingId,
                    ),
                )
                // The user property counts paid and bonus coins together; points are sent on their
                // own.
                userPropertyManager.sendCoinCount(coinCount = entity.coinCount + entity.bonusCoinCount)
                userPropertyManager.sendPointCount(pointCount = entity.pointCount)
                // The appsFlyerEventTracker event is sent only when a revenue model type was
                // given. Its price is the coins used plus the points used, and the type maps one
                // to one onto a content type.
                revenueModelType?.also { type ->
                    appsFlyerEventTracker.track(
                        AppsFlyerEvent.CoinAndPointUse(
                            price = purchaseInfo.usedCoinCount + purchaseInfo.usedPointCount,
                            rentalBookId = key,
                            contentType = when (type) {
                                RevenueModelType.MEDAL -> AppsFlyerEvent.ContentType.MEDAL
                                RevenueModelType.TICKET -> AppsFlyerEvent.ContentType.TICKET
                                RevenueModelType.SELL -> AppsFlyerEvent.ContentType.SELL
                            },
                            usedCoin = purchaseInfo.usedCoinCount,
                            usedPoint = purchaseInfo.usedPointCount,
                        ),
                    )
                }

                // Every episode the server returned is marked Purchased, and the other episodes
                // keep their state.
                val volumes = _bulkPurchaseScreenUiState.value.bookVolumes.toMutableList()
                volumes.forEachIndexed { index, volume ->
                    val episodes = volume.episodes.toMutableList()
                    episodes.forEachIndexed { i, episode ->
                        if (entity.episodeNumbers.contains(episode.episodeNumber)) {
                            episodes[i] = episode.copy(purchaseType = Episode.PurchaseType.Purchased)
                        }
                    }
                    volumes[index] = volume.copy(episodes = episodes)
                }

                // Without pointBackInfo, the screen resets directly to a finished purchase. With
                // it, the entry is checked again, and the new info replaces it only when the
                // check's result is true.
                if (_bulkPurchaseScreenUiState.value.pointBackInfo == null) {
                    _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                        isProgressing = false,
                        bookVolumes = volumes.toImmutableList(),
                        coinCount = entity.coinCount,
                        pointCount = entity.pointCount,
                        selectedEpisodesCount = 0,
                        totalPrice = 0,
                        bulkPurchaseScreenDialogMessage = BulkPurchaseScreenDialogMessage.CompleteBulkPurchase(
                            R.string.freemium_comic_bulk_purchase_complete_message,
                        ),
                    )
                } else {
                    val checkResponse = promotionPointBackEventRepository.checkPointBackEventEntry(
                        eventNo = _bulkPurchaseScreenUiState.value.promotionPointBackEvent?.id,
                        code = key,
                    )
                    // A null response leaves the existing pointBackInfo in place, while the other
                    // fields reset exactly as in the other branches.
                    if (checkResponse != null) {
                        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                            isProgressing = false,
                            bookVolumes = volumes.toImmutableList(),
                            coinCount = entity.coinCount,
                            pointCount = entity.pointCount,
                            selectedEpisodesCount = 0,
                            totalPrice = 0,
                            bulkPurchaseScreenDialogMessage = BulkPurchaseScreenDialogMessage.CompleteBulkPurchase(
                                R.string.freemium_comic_bulk_purchase_complete_message,
                            ),
                            pointBackInfo = if (checkResponse.result) checkResponse.pointBackInfo else null,
                        )
                    } else {
                        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                            isProgressing = false,
                            bookVolumes = volumes.toImmutableList(),
                            coinCount = entity.coinCount,
                            pointCount = entity.pointCount,
                            selectedEpisodesCount = 0,
                            totalPrice = 0,
                            bulkPurchaseScreenDialogMessage = BulkPurchaseScreenDialogMessage.CompleteBulkPurchase(
                                R.string.freemium_comic_bulk_purchase_complete_message,
                            ),
                        )
                    }
                }
                // The undone record is deleted only after the screen state has been updated.
                freemiumPurchaseRepository.deleteUndoneBulkPurchase(key)
            }.onFailure { e ->
                Timber.e(e)
                // Maps each failure to a dialog message. Bad-request reasons pick a reload text:
                // NO_REVENUE_MODEL and NO_POINT_BACK_EVENT share the mismatched-price text with
                // MISMATCH_TOTAL_EPISODE_PRICE. Every other error asks for a full reload.
                val reloadMessage = when (e) {
                    is UnauthorizedUserException -> BulkPurchaseScreenDialogMessage.UnauthorizedUserException
                    is FrozenUserException -> BulkPurchaseScreenDialogMessage.FrozenUserException
                    is NotEnoughCoinException ->
                        BulkPurchaseScreenDialogMessage.ReloadUserInfo(R.string.freemium_purchase_error_coin)
                    is NotEnoughPointException ->
                        BulkPurchaseScreenDialogMessage.ReloadUserInfo(R.string.freemium_purchase_error_point)
                    is BulkPurchaseEpisodesBadRequestException -> BulkPurchaseScreenDialogMessage.ReloadBookInfo(
                        when (e.reason) {
                            BulkPurchaseEpisodesBadRequestException.Reason.INCLUDE_FREE_EPISODE ->
                                R.string.freemium_comic_bulk_purchase_reload_include_free_message
                            BulkPurchaseEpisodesBadRequestException.Reason.INCLUDE_PURCHASED_EPISODE ->
                                R.string.freemium_comic_bulk_purchase_reload_include_purchased_message
                            BulkPurchaseEpisodesBadRequestException.Reason.MISMATCH_TOTAL_EPISODE_PRICE ->
                                R.string.freemium_comic_bulk_purchase_reload_mismatch_price_message
                            BulkPurchaseEpisodesBadRequestException.Reason.NO_REVENUE_MODEL ->
                                R.string.freemium_comic_bulk_purchase_reload_mismatch_price_message
                            BulkPurchaseEpisodesBadRequestException.Reason.NO_POINT_BACK_EVENT ->
                                R.string.freemium_comic_bulk_purchase_reload_mismatch_price_message
                        },
                    )
                    else -> BulkPurchaseScreenDialogMessage.ReloadAllInfo(
                        R.string.freemium_comic_detail_reload_all_info_message,
                    )
                }
                // The pending purchase is kept when the screen has to reload its data
                if (
                    reloadMessage !is BulkPurchaseScreenDialogMessage.ReloadBookInfo &&
                    reloadMessage !is BulkPurchaseScreenDialogMessage.ReloadAllInfo
                ) {
                    // For example, NotEnoughCoinException becomes ReloadUserInfo, so the record is
                    // deleted here, while a bad request becomes ReloadBookInfo and keeps it.
                    freemiumPurchaseRepository.deleteUndoneBulkPurchase(titleId = key)
                }
                _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                    isProgressing = false,
                    bulkPurchaseScreenDialogMessage = reloadMessage,
                )
            }
        }
    }

    /**
     * ミッションに参加する
     */
    override fun joinMission(missionId: Int) {
        // Shows loading, then on success replaces the dialog model with the joined mission and
        // clears loading. On failure, the error is converted with the mission id and passed to
        // joinErrorHandler.
        viewModelScope.launch {
            _missionDialogState.update {
                it.copy(isLoading = true)
            }
            missionService.joinMission(missionId)
                .onSuccess {
                    _missionDialogState.update { dialogState ->
                        dialogState.copy(dialogUiModel = MissionDialogUiModel(it), isLoading = false)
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
        // Only NotActiveError closes the dialog and drops the current mission. Every join error,
        // including that one, then shows the error dialog.
        if (joinError == MissionErrorType.JoinError.NotActiveError) {
            dismissMissionDialog()
            missionState.value = null
        }
        showMissionErrorDialog(joinError)
    }

    override fun dismissMissionDialog() {
        // Replaces the state with a new default instance, which drops the model, the error and the
        // reward dialog together.
        _missionDialogState.value = MissionDialogState()
    }

    /** 一括購入画面の選択中のエピソードをすべて解除する */
    fun cancelSelectedEpisodes() {
        // Clears isSelect on every selected purchasable episode and sets the count and total to
        // zero. Purchased and other episodes stay as they were.
        val bookVolumes = buildList {
            _bulkPurchaseScreenUiState.value.bookVolumes.forEach { volume ->
                val episodes = volume.episodes.toMutableList()
                episodes.forEachIndexed { index, episode ->
                    val purchaseType = episode.purchaseType
                    if (purchaseType is Episode.PurchaseType.Purchasable && purchaseType.isSelect) {
                        episodes[index] = episode.copy(purchaseType = Episode.PurchaseType.Purchasable(false))
                    }
                }
                add(volume.copy(episodes = episodes))
            }
        }
        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
            bookVolumes = bookVolumes.toImmutableList(),
            selectedEpisodesCount = 0,
            totalPrice = 0,
        )
    }

    /** 一括購入画面のダイアログを消す */
    fun deleteBulkPurchaseScreenDialog() {
        _bulkPurchaseScreenUiState.value =
            _bulkPurchaseScreenUiState.value.copy(bulkPurchaseScreenDialogMessage = null)
    }

    /** ポイントバック情報をチェックする */
    fun checkPointBackEvent(
        eventId: Int?,
        key: String,
    ) {
        // Without an event id nothing is checked, and the progress flag is left unchanged.
        if (eventId == null) return
        _bulkPurchaseScreenUiState.value =
            _bulkPurchaseScreenUiState.value.copy(isProgressing = true)
        viewModelScope.launch {
            // A response sets pointBackInfo only when its result is true. A null response queues
            // RetryCheckPointBackEvent with the same id and key, so the same check can be made
            // again.
            promotionPointBackEventRepository.checkPointBackEventEntry(eventId, key)
                ?.let { response ->
                    _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                        isProgressing = false,
                        bulkPurchaseScreenDialogMessage = null,
                        pointBackInfo = if (response.result) response.pointBackInfo else null
                    )
                }
                ?: run {
                    // エラーの場合はリトライ用のダイアログを出す
                    _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                        isProgressing = false,
                        bulkPurchaseScreenDialogMessage = BulkPurchaseScreenDialogMessage.RetryCheckPointBackEvent(eventId, key),
                        pointBackInfo = null,
                    )
                }
        }
    }


    /**
     * 受け取り時のエラーを通知する
     */
    override fun receiveErrorHandler(receiveError: MissionErrorType.ReceiveError) {
        // the advertisement reward error (no dialog) no longer exists; every receive error shows one.
        showMissionErrorDialog(receiveError)
    }

    /**
     * ミッションの受け取り
     */
    // MissionService has no earnMissionReward (advertisement missions of another version) and
    // nothing calls this; the body is kept as a comment.
    fun earnMissionReward(missionId: Int) {
        /*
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
                            rewardDialog = it.usersMission?.missionArticles?.map { article ->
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
        */
    }


    /**
     * 登録済みのミッション情報を更新する
     */
    fun updateGeneralMission(mission: Mission) {
        // Replaces only a mission that is already set; after it has been cleared, it stays null
        // here.
        if (missionState.value == null) return
        missionState.value = mission
    }

    // With no revenue model, the full maxCount is offered. Otherwise the count comes from the
    // package-level getAvailableMovieCount, which gets this view model and the title key. Its
    // fully qualified name picks that function, not this member of the same name.
    fun getAvailableMovieCount(
        revenueModelType: RevenueModelType?,
        key: String,
        maxCount: Int,
    ): Flow<Int> = flow {
        if (revenueModelType == null) {
            emit(maxCount)
        } else {
            // no comicRepository; the count comes from the package's movie-count flow.
            emitAll(com.lorvibex.presentation.freemium.detail.getAvailableMovieCount(revenueModelType, this@FreemiumComicDetailViewModel, maxCount, key))
        }
    }

    // Lets the user service record that the dialog was shown, then removes that message from the
    // queue.
    fun onFreeMedalRecoveryTimeDialogShown(dialogId: Long) {
        userService.onFreeMedalRecoveryTimeDialogShown()
        onDialogShown(dialogId)
    }

    fun onBottomSheetHidden() {
        bottomSheetJob?.cancel(null)
        _bottomSheetUiStateFlow.value = null
    }

    fun onDialogDismissed() {
        // Cancelling dialogJob stops the read-confirmation collection in requestToReadEpisode, so
        // a later model cannot reopen the dialog after it is cleared.
        dialogJob?.cancel(null)
        _dialogUiState.value = null
    }


    /**
     * missionErrorDialogを閉じる
     */
    override fun dismissMissionErrorDialog() {
        _missionDialogState.update {
            it.copy(error = null)
        }
    }

    /**
     * missionRewardDialogを閉じる
     */
    override fun dismissMissionRewardDialog() {
        _missionDialogState.update {
            it.copy(rewardDialog = null)
        }
    }

    // Clears shareParams, so the same share is not delivered to the screen again.
    fun onComicShared() {
        _eventState.update {
            it.copy(shareParams = null)
        }
    }

    // Removes every queued message with this id; an unknown id leaves the queue unchanged.
    fun onDialogShown(dialogId: Long) {
        _eventState.update {
            it.copy(dialogMessages = it.dialogMessages.filter { it.id != dialogId })
        }
    }

    fun onLoginBonusNavigationConfirmed() {
        loginBonusRewardService.loginBonusDialogIsDisplayed = false
    }

    fun navigateToLoginBonus(loginId: Int) {
        // Appends to the end of the queue, so it shows after any earlier message. Errors from
        // handleUseSavingTimeItemError go to the front instead.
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
        // The deadline text is read when this is called, not when the dialog is displayed.
        val text = newUserMissionV1Service.getDeadLineString()
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumComicDetailScreenDialogMessage.NewUserMissionExplanation(text),
            )
        }
    }

    // On each resume: marks the screen resumed, starts a recovery that is not a retry, starts the
    // point and first-coin syncs, collects the first-coin event into its state flow, and reads
    // new-user mission availability again.
    fun onResume() {
        resumedState.value = true
        // recoverReadError waits for a Success, so calling it before the first load has finished
        // is allowed.
        recoverReadError(false)
        pointSyncService.startSync()
        firstCoinPurchaseEventService.startSync()
        viewModelScope.launch {
            firstCoinPurchaseEventService.findPromotionFirstCoinPurchaseEvent()
                .collectLatest { firstCoinPurchaseEventStateFlow.value = it }
        }
        _availableNewUserMission.value = newUserMissionV1Service.availableNewUserMission()
    }

    // Preselects up to 100 episodes starting from zero, then checks the point-back event for the
    // title. A null pointBackValue makes checkPointBackEvent return without a check.
    fun onShowBulkPurchase(bookVolumes: List<BookVolume>, pointBackValue: Int?, key: String) {
        // The triple is unpacked in order: selected volumes, selected count, total price.
        val (selectedBookVolumes, selectedCount, totalPrice) =
            selectEpisodesMax100(bookVolumeList = bookVolumes)
        _bulkPurchaseScreenUiState.update {
            it.copy(
                bookVolumes = selectedBookVolumes.toImmutableList(),
                selectedEpisodesCount = selectedCount,
                totalPrice = totalPrice,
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
                viewerParams = null,
            )
        }
    }

    // Starts the bulk purchase screen from the detail state. The point-back event is kept only
    // when events are available, and missing footer balances become 0. A previous selection and
    // dialog are dropped, and fields not passed here take their defaults.
    fun prepareBulkPurchase(state: FreemiumComicDetailUiState) {
        _bulkPurchaseScreenUiState.value = FreemiumComicBulkPurchaseScreenUiState(
            bookVolumes = state.episodesUiState.bookVolumes.toImmutableList(),
            promotionPointBackEvent = if (state.availablePromotionPointBackEvents) {
                state.promotionPointBackEvent
            } else {
                null
            },
            coinCount = state.footer?.ownedCoinCount ?: 0,
            pointCount = state.footer?.pointCount ?: 0,
            totalEpisodeCount = state.episodesUiState.totalEpisodesCount,
            bulkPurchaseScreenDialogMessage = null,
        )
    }

    fun reFetchSavingTimeItemCount() {
        viewModelScope.launch {
            // Nothing is stored here; the count is fetched again through the service.
            savingTimeItemService.fetchSavingTimeItemCount()
        }
    }

    fun reFetchTicketStatus(key: String) {
        viewModelScope.launch {
            freemiumTicketService.syncTicketStatus(key)
        }
    }

    // Queues the pair on receiveAction. With one slot and DROP_LATEST, a second tap before the
    // first is collected is lost.
    fun receiveBonusMedal(key: String, title: String) {
        receiveAction.tryEmit(key to title)
    }

    // Marks only the received task as RECEIVED and shows the reward dialog. When all tasks are
    // received, it clears missionState and sends the all-rewards event. Failures go to
    // receiveErrorHandler with both the mission id and the task id.
    override fun receiveMissionReward(missionId: Int, missionTaskId: Int) {
        viewModelScope.launch {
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
                            dialogUiModel = state.dialogUiModel?.let { model -> model.copy(
                                tasks = model.tasks
                                    .map { task ->
                                        if (task.id == missionTaskId) {
                                            task.copy(taskStatus = MissionTaskStatus.RECEIVED)
                                        } else {
                                            task
                                        }
                                    }.toImmutableList()
                            ) } // let (no smart cast across modules)
                        )
                    }
                    // 受け取り完了ダイアログ表示
                    showMissionRewardDialog(reward)
                    // 全てのタスクが受け取られたらミッションを消す
                    _missionDialogState.value.dialogUiModel?.tasks?.all { task ->
                        task.taskStatus == MissionTaskStatus.RECEIVED
                    }?.let { isAllReceived ->
                        if (isAllReceived) {
                            // missionState is cleared before the event is sent; the event still
                            // reads the mission from the dialog model.
                            missionState.value = null
                            sendReceivedAllMissionRewards()
                        }
                    }
                }.onFailure { e ->
                    receiveErrorHandler(
                        MissionErrorType.ReceiveError.convert(
                            e = e,
                            missionId = missionId,
                            taskId = missionTaskId
                        )
                    )
                }
        }
    }

    // This excerpt holds the part of the view model that recovers and reads episodes,
    // retries failed loads, selects bulk-purchase volumes and sends mission button events.
    // It uses these members declared in other parts of the class:
    //   private fun createPromotionPointBackEvent(entity: PromotionPointBackEventEntity): PromotionPointBackEvent
    //   private fun isRevenueModelExpired(entity: FreemiumBookTitleDetailEntity, now: Long): Boolean
    //   private suspend fun recoverReadEpisodeError(entity: FreemiumBookTitleDetailEntity, retry: Boolean)
    //   private fun selectEpisodesMax100(selectedCount: Int, totalPrice: Int, bookVolumes: List<BookVolume>): Triple<List<BookVolume>, Int, Int>
    //   val missionDialogState: StateFlow<MissionDialogState>
    //   interface ComicDetailErrorState
    //   interface MainJobState

    fun recoverReadError(retry: Boolean){
        // A finished or null job lets a new recovery start. An active one makes this call return
        // at once.
        val job = recoveryJob
        if(job!=null && job.isActive){
            return // 実行中
        }

        recoveryJob = viewModelScope.launch {
            // Suspends until the main load reports a Success, so a recovery requested during
            // loading waits for that load.
            val mainJob = mainJobStateFlow.first { it is MainJobState.Success } as MainJobState.Success

            // 回復後の再取得値 ： もし 配信モデルに変更なしなら今の値が使えるはず
            val bookTitle = if (isRevenueModelExpired(mainJob.entity, System.currentTimeMillis())) {
                // With an expired close date, a fresh load is requested and the next Success found
                // after 100 ms is used as the title. Otherwise the loaded entity is used as it is.
                Timber.w("配信モデルが変更されている")

                // 再取得
                requestToMainJob.tryEmit(null)
                delay(100)
                val mainJob2 = mainJobStateFlow.first { it is MainJobState.Success } as MainJobState.Success
                mainJob2.entity
            } else {
                Timber.w("配信モデルに変更なし")
                mainJob.entity
            }

            // 回復実行
            recoverReadEpisodeError(bookTitle, retry)
        }
    }

    // A plain reload; retry sends the current error state instead of null.
    fun reload(){
        requestToMainJob.tryEmit(null)
    }

    // Decides how an episode is opened. An earlier request that is still active is cancelled
    // first. Once the entity is loaded, viewer params from the executor open the viewer directly
    // through eventState. Otherwise each read-confirmation model from the executor is placed in
    // _dialogUiState, and null models are skipped.
    fun requestToReadEpisode(episodeNumber: Int, availablePromotionPointBackEvents: Boolean) {

        val existsDialog = dialogJob?.isActive == true
        if (existsDialog) {
            dialogJob?.cancel()  // キャンセル
        }

        dialogJob =   viewModelScope.launch {

            val mainState = mainJobStateFlow
                .first { it is MainJobState.Success } as MainJobState.Success

            val entity = mainState.entity
            // The !! throws when the loaded title has no episode with this number.
            val entityEpisode = entity.episodes.find { it.episodeNumber == episodeNumber }!!

            // No episode type gives a null type. The changeToTicketAt date, when present, is
            // parsed and passed as releaseDate.
            val episodeType = entityEpisode.episodeType?.let {
                FreemiumComicEpisodeType.toFreemiumComicEpisodeType(
                    type = it,
                    releaseDate = it.let {
                        entityEpisode.changeToTicketAt?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                    }
                )
            }

            // Ads are allowed only when the title neither disables ads nor is a webtoon.
            val params = readConfirmationLogicExecutor.canOpenViewerDirectly(
                key = entity.key,
                episodeNumber = entityEpisode.episodeNumber,
                episodeTitle = entityEpisode.episodeTitle,
                episodeType = episodeType,
                canShowAd = entity.disableAd.not() && entity.webtoon.not()
            )

            if (params != null) {
                _eventState.update {

                    it.copy(
                        viewerParams = params
                    )
                }
                return@launch
            }

            val revenueModelType = entity.getRevenueModelType()
            // A missing ticket model falls back to 0 movies and to no premium ticket or
            // saving-time item. The point-back event is built only when now lies within its
            // window.
            val paramFlow = readConfirmationLogicExecutor.createReadConfirmationUiModel(
                key = entity.key,
                bookTitle = entity.title,
                episodeNumber = entityEpisode.episodeNumber,
                publisher = entity.publisherName.orEmpty(),
                revenueModelType = revenueModelType,
                episodeType = episodeType,
                episodeTitle = entityEpisode.episodeTitle,
                episodeShortTitle = entityEpisode.shortTitle,
                episodeCoinCount = entityEpisode.price,
                episodePurchaseCoinCount = entityEpisode.purchasePrice,
                maxTicketMovieCount = entity.ticketModel?.movieCount?:0,
                promotionPointBackEvent = createPromotionPointBackEvent(entity.promotionPointBackEvent),
                availablePromotionPointBackEvents = availablePromotionPointBackEvents,
                rentalAvailable = entity.rentalAvailable,
                purchasable = entity.purchaseAvailable,
                availablePremiumTicket = entity.ticketModel?.premiumTicketAvailable?: false,
                availableSavingTimeItem = entity.ticketModel?.timeSavingAvailable?:false
            )

            // collectLatest keeps the dialog in step with each new model for as long as dialogJob
            // lives.
            paramFlow.collectLatest { params ->
                if (params == null) {
                    return@collectLatest
                }

                _dialogUiState.value = params
            }

        }
    }

    fun requestToShareComic() {
        requestToShareComic.tryEmit(Unit)
    }

    fun requestToShowDescriptionBottomSheet() {
        requestToShowDescriptionBottomSheet.tryEmit(Unit)
    }

    fun retry() {
        // Retries from the current error state. If the state is not Error, null is sent and a
        // plain reload follows.
        val errorState = (mainJobStateFlow.value as? MainJobState.Error)?.errorState
        requestToMainJob.tryEmit(errorState)
    }

    // Continues from the current count and total, so with 60 already selected at most 40 more are
    // added.
    fun selectAllEpisodes(){
        // 最大100件まで選択する
        val state = _bulkPurchaseScreenUiState.value
        val (volumes,selectedCount, totalPrice) = selectEpisodesMax100(
            state.selectedEpisodesCount,
            state.totalPrice,
            state.bookVolumes
        )

        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
            bookVolumes = volumes.toImmutableList(),
            selectedEpisodesCount = selectedCount,
            totalPrice = totalPrice,
        )
    }

    // Sends nothing unless the dialog holds a mission that has a task with this id.
    fun sendGetButtonClickedEvent(taskId: Int) {
        viewModelScope.launch {
            val state = missionDialogState.value.dialogUiModel ?: return@launch
            val task = state.tasks.find { it.id == taskId } ?: return@launch
            gtmEventTracker.send(Event.MissionDialogButton.GetButton(
                missionId = state.id,
                missionName = state.name,
                rewardType = state.rewardType,
                taskId = task.id,
                taskName = task.title,
                mangaKey = task.key,
                quantity = task.quantity,
                requiredEpisodeCount = task.requiredReadCount
            ))
        }
    }

    // This part of the class FreemiumComicDetailViewModel sends analytics events and
    // drives the mission, coin and saving-time dialogs.
    // Members it uses that are declared elsewhere in the class:
    //   val missionDialogState: StateFlow<MissionDialogState>

    override fun showMissionRewardDialog(
        reward: MissionTaskReward,
    ) {
        _missionDialogState.update {
            it.copy(
                rewardDialog = reward,
            )
        }
    }

    // Looks up the mission active at the current time. If there is one, it becomes the dialog
    // model; if not, the MissionExpired error dialog is shown.
    override fun showMissionDialog(
        missionId: Int,
    ) {
        viewModelScope.launch {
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
                error = error,
            )
        }
    }

    // Sends the join event with the reward quantity summed over all tasks; nothing is sent when
    // the dialog holds no mission.
    fun sendJoinButtonClickedEvent() {
        viewModelScope.launch {
            missionDialogState.value.dialogUiModel?.also {
                gtmEventTracker.send(
                    Event.MissionDialogButton.JoinButton(
                        missionId = it.id,
                        missionName = it.name,
                        rewardType = it.rewardType,
                        totalQuantity = it.tasks.sumOf { task ->
                            task.quantity
                        },
                    ),
                )
            }
        }
    }

    // Uses the first task whose key matches. If no task matches, or no mission is shown, nothing
    // is sent.
    fun sendGoButtonClickedEvent(key: String) {
        viewModelScope.launch {
            missionDialogState.value.dialogUiModel?.also { dialog ->
                dialog.tasks.find { task ->
                    task.key == key
                }?.also {
                    gtmEventTracker.send(
                        Event.MissionDialogButton.GoButton(
                            missionId = dialog.id,
                            missionName = dialog.name,
                            taskId = it.id,
                            taskName = it.title,
                            mangaKey = it.key,
                            currentProgress = it.hasReadCount,
                            requiredEpisodeCount = it.requiredReadCount,
                        ),
                    )
                }
            }
        }
    }

    fun sendMissionBannerClickedEvent() {
        viewModelScope.launch {
            // Fetches the mission active at tap time instead of reading missionState. If no
            // mission is active, no event is sent.
            missionService.getActiveMission(
                System.currentTimeMillis(),
            )?.also { mission: Mission ->
                gtmEventTracker.send(
                    Event.MissionBannerTap.ComicDetail(
                        missionId = mission.id,
                        missionName = mission.name,
                        hasJoined = mission.hasJoined,
                        taskStatuses = mission.tasks.map {
                            it.taskStatus
                        },
                        rewardType = mission.rewardType,
                        // last path segment of the banner URL
                        imageName = mission.comicDetailBannerUrl.split('/').lastOrNull().orEmpty(),
                    ),
                )
            }
        }
    }

    fun showCoinNotEnoughDialog() {
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumComicDetailScreenDialogMessage.CoinNotEnough,
            )
        }
    }

    // Queued only when the user service says the dialog is due. onFreeMedalRecoveryTimeDialogShown
    // later records that it was shown.
    fun showFreeMedalRecoveryTimeDialogIfNeeded() {
        val shouldShowFreeMedalRecoveryTimeDialog = userService.getShouldShowFreeMedalRecoveryTimeDialog()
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
        // Only a Charging ticket can open the dialog; other statuses do nothing. A null remaining
        // time also ends the call without a dialog.
        if (ticketStatus is FreemiumComicFooterUiModel.Ticket.TicketStatus.Charging) {
            val remain = freemiumTicketService.getRemainSeconds(
                ticketStatus.recoverAt,
            )
            remain ?: return

            // The service computes how many items are needed from the remaining seconds.
            val requiredSavingTimeItem =
                savingTimeItemService.calculateRequiredSavingTimeItem(
                    remain.toInt(),
                )
            // Splits the remaining seconds into whole hours and leftover minutes. 5430 s gives 1 h
            // and 30 min, and the last 30 seconds are dropped.
            val hours = TimeUnit.SECONDS.toHours(remain.toLong())
            val minutes = TimeUnit.SECONDS.toMinutes(
                remain.toLong() - TimeUnit.HOURS.toSeconds(hours),
            )

            _eventState.update {
                it.copy(
                    dialogMessages = it.dialogMessages +
                        FreemiumComicDetailScreenDialogMessage.UseSavingTimeItem(
                            key = key,
                            publisher = analyticsParams?.publisher.orEmpty(),
                            mangaTitle = analyticsParams?.title.orEmpty(),
                            itemCount = savingTimeItemService.fetchLocalSavingTimeItemCount(),
                            useItemCount = requiredSavingTimeItem,
                            remainHours = hours,
                            remainMinutes = minutes,
                        ),
                )
            }
            // The tap event is sent only after the dialog message has been queued.
            gtmEventTracker.send(Event.TimeSavingItemFabTap(key))
        }
    }

    fun syncUser() {
        viewModelScope.launch {
            userService.syncUser()
        }
    }

    fun toggleFavorite() {
        requestToToggleFavorite.tryEmit(Unit)
    }


    // Sets the purchase type of one episode and adjusts the selected count and total price.
    fun updateEpisode(volume: Int, episodeNumber: Int, purchaseType: Episode.PurchaseType.Purchasable) {
        // The volume must exist, because first throws otherwise. Selecting adds one to the count
        // and the episode's price to the total, and deselecting subtracts both. For example, a
        // total of 300 with a 50-coin episode selected becomes 350, and deselecting it gives 300
        // again.
        val books = _bulkPurchaseScreenUiState.value.bookVolumes.toMutableList()
        val book = books.first { it.volume == volume }
        val newEpisodes = book.episodes.toMutableList()
        var amount = 0
        newEpisodes.forEachIndexed { index, episodeBook ->
            if (episodeBook.episodeNumber == episodeNumber) {
                newEpisodes[index] = episodeBook.copy(
                    purchaseType = purchaseType,
                )
                amount = episodeBook.purchasePrice
            }
        }
        books.forEachIndexed { index, bookVolume ->
            if (bookVolume.volume == volume) {
                books[index] = bookVolume.copy(episodes = newEpisodes)
            }
        }
        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
            bookVolumes = books.toImmutableList(),
            selectedEpisodesCount = _bulkPurchaseScreenUiState.value.selectedEpisodesCount + if (purchaseType.isSelect) 1 else -1,
            totalPrice = _bulkPurchaseScreenUiState.value.totalPrice + if (purchaseType.isSelect) amount else -amount,
        )
    }

    // Queues Progress, uses the item in the background and removes Progress by id in both
    // outcomes. Success queues the completion message, saves a null ticket status, unregisters the
    // recover and remind notifications and sends the use event. Failure goes to
    // handleUseSavingTimeItemError with the key.
    fun useSavingTimeItem(
        key: String,
        publisher: String,
        mangaTitle: String,
        useItemCount: Int,
    ) {
        val progressDialogMessage = FreemiumComicDetailScreenDialogMessage.Progress
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages.plus(progressDialogMessage),
            )
        }
        viewModelScope.launch {
            runCatching {
                savingTimeItemService.useSavingTimeItem(key)
            }.onSuccess {
                onDialogShown(progressDialogMessage.id)
                _eventState.update {
                    it.copy(
                        dialogMessages = it.dialogMessages.plus(
                            FreemiumComicDetailScreenDialogMessage.CompleteUseSavingTimeItem,
                        ),
                    )
                }
                // A null ticket status is saved for the key first, and then both scheduled ticket
                // notifications for it are unregistered.
                freemiumTicketService.saveTicketStatus(key, null)
                ticketNotificationService.unregisterRecoverTicketNotification(key)
                ticketNotificationService.unregisterRemindTicketNotification(key)
                gtmEventTracker.send(
                    Event.TimeSavingItemUse(
                        key,
                        publisher,
                        mangaTitle,
                        useItemCount,
                    )
                )
            }.onFailure { error ->
                onDialogShown(progressDialogMessage.id)
                handleUseSavingTimeItemError(key, error)
            }
        }
    }

    // Result of one main load: Loading until it ends, then either Success holding the title entity
    // or Error holding the state that retry sends back into the next load.
    sealed interface MainJobState {

        object Loading : MainJobState

        data class Error(
            val errorState: ComicDetailErrorState
        ) : MainJobState

        data class Success(
            val entity: FreemiumBookTitleDetailEntity,
        ) : MainJobState

    }

    // Why a load failed. Either the detail could not be found, or it was found but the follow-up
    // jobs failed. In the second case both the entity and the jobs' result are kept, and retry
    // passes them back to the next load.
    sealed interface ComicDetailErrorState {

        object FindComicDetailError : ComicDetailErrorState

        data class VariousJobsError(
            val entity: FreemiumBookTitleDetailEntity,
            val variousJobsResult: FreemiumComicDetailJobExecutor.VariousJobsResult,
        ) : ComicDetailErrorState

    }

}
