/*
 * Drives the freemium episode viewer screen: it loads one episode's detail, turns it into pages
 * and a UI state, and handles favorites, sharing, comments, neighbor-episode reading, missions,
 * bonus medals and analytics. Most public methods either tryEmit into small request SharedFlows or
 * update state directly, and init launches one collector per request flow. Loaded detail lands in
 * a private StateFlow exposed as entityFlow, which feeds uiState, canReadNextEpisodeByCm and the
 * withLatestFrom collectors. One-shot events sit in eventState until the screen calls the matching
 * clearing, onDialogShown or dismiss method. FreemiumViewerParams must already be in the
 * SavedStateHandle at construction, because isFavorite reads them during initialization.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.helper.MainActivityRouting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.data.entity.v2.FirstReadMissionEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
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
import com.lorvibex.domain.service.LoginBonusRewardService
import com.lorvibex.domain.service.MissionService
import com.lorvibex.domain.service.NewUserMissionNotificationService
import com.lorvibex.domain.service.NewUserMissionService
import com.lorvibex.domain.service.NewUserMissionV1Service
import com.lorvibex.domain.service.PremiumTicketService
import com.lorvibex.domain.service.UserService
import com.lorvibex.presentation.bonusmedal.message.BonusMedalReceivableDialogUiState
import com.lorvibex.presentation.common.utils.ToastHelper
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.ReadConfirmationLogicExecutor
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModelCreator
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.userproperty.UserPropertyManager
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.topic.FirebaseTopicHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.libs.dropIfBusy
import com.lorvibex.domain.libs.withLatestFrom
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.service.HomeUpdatedComicHistoryService
import com.lorvibex.library.combine
import com.lorvibex.presentation.freemium.detail.FreemiumComicEpisodeType
import com.lorvibex.utils.analytics.ReadingMethod
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharingStarted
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
import com.lorvibex.R
import com.lorvibex.data.entity.v2.NeighborEpisodeEntity
import com.lorvibex.data.entity.v2.PickupTitleEntity
import com.lorvibex.data.entity.v2.PromotionPointBackEventEntity
import com.lorvibex.data.entity.v2.RecommendMedalBookTitleEntity
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.model.ProgressingMissionTask
import com.lorvibex.domain.model.RecentBrowsedBook
import com.lorvibex.domain.model.freemium.toRevenueModelType
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerAdPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerFullScreenAdPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPageForMedalLastEpisode
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerMangaPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPage
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerPickupComicPage
import com.lorvibex.presentation.freemium.viewer.page.GuidancePage
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.utils.analytics.Event
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import java.util.Locale
import androidx.annotation.StringRes
import com.lorvibex.appsflyer.AppsFlyerEvent
import com.lorvibex.data.entity.v2.EpisodeTypeEntity
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.NotEnoughCoinException
import com.lorvibex.domain.exception.NotEnoughPointException
import com.lorvibex.domain.exception.NotEnoughPremiumTicketException
import com.lorvibex.domain.exception.freemium.CannotReadEpisodeException
import com.lorvibex.domain.exception.freemium.FindEpisodeDetailException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.value.ItemUsePlacementType
import kotlinx.coroutines.flow.first
import timber.log.Timber
import com.lorvibex.domain.model.MissionTask
import com.lorvibex.domain.model.NewUserMissionAchieve
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer
import com.lorvibex.presentation.bonusmedal.calculateExpireTime
import com.lorvibex.presentation.bonusmedal.message.Book
import com.lorvibex.presentation.newusermission.ItemType
import com.lorvibex.domain.value.ComebackMissionStep
import com.lorvibex.presentation.mission.MissionErrorType
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.updateAndGet
import com.lorvibex.domain.model.ComebackMissionAchieve
import com.lorvibex.presentation.mission.MissionDialogUiModel
import com.lorvibex.domain.exception.CannotRetryException
import com.lorvibex.domain.mission.MissionNotActiveException
import com.lorvibex.domain.model.MissionTaskReward

/**
 * Implements Receive and IMissionDialog, so the mission dialog code calls back into
 * receiveMissionReward, receiveErrorHandler and the show and dismiss overrides below, which only
 * touch _missionDialogState and the mission service. Members marked internal are reachable from
 * the collector and transform classes of this package, which take this view model as an argument.
 */
@Suppress("unused")
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class FreemiumViewerViewModel @Inject constructor(
    // Data
    internal val viewerService: FreemiumViewerService,
    private val ticketService: FreemiumTicketService,
    private val movieService: FreemiumMovieService,
    private val userService: UserService,
    private val readConfirmationLogicExecutor: ReadConfirmationLogicExecutor,
    internal val favoriteComicService: FreemiumFavoriteComicService,
    internal val toastHelper: ToastHelper,
    internal val gtmEventTracker: GtmEventTracker,
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    internal val savedStateHandle: SavedStateHandle,
    internal val appPrefsRepository: AppPrefsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val firstReadMissionLogsRepository: FirstReadMissionLogsRepository,
    internal val freemiumReadLaterNotificationService: FreemiumReadLaterNotificationService,
    internal val readConfirmationService: FreemiumReadConfirmationService,
    homeUpdatedComicHistoryService: HomeUpdatedComicHistoryService,
    private val newUserMissionService: NewUserMissionService,
    private val crashlyticsService: CrashlyticsService,
    internal val bonusMedalService: BonusMedalService,
    internal val promotionPointBackEventRepository: PromotionPointBackEventRepository,
    internal val premiumTicketService: PremiumTicketService,
    internal val userPropertyManager: UserPropertyManager,
    private val loginBonusRewardService: LoginBonusRewardService,
    internal val missionService: MissionService,
    private val firebaseTopicHelper: FirebaseTopicHelper,
    private val recentBrowsedBookRepository: RecentBrowsedBookRepository,
    private val comebackMissionService: ComebackMissionService,
    internal val newUserMissionV1Service: NewUserMissionV1Service,
    internal val newUserMissionNotificationService: NewUserMissionNotificationService,
) : ViewModel(), Receive, IMissionDialog {

    // Coroutine of the newest neighbor-episode request. requestToReadEpisode cancels a live one
    // before launching the next, and onReadConfirmDialogDismissed cancels it, which stops its
    // collectLatest from writing further read-confirmation models into _dialogUiState.
    private var dialogJob: Job? = null

    // Read by requestFirstReadMissionAchievement, which does nothing while this is null or its
    // missionKey is null or empty. It is a plain var, not a flow, so the UI does not observe
    // changes to it.
    internal var firstReadMission: FirstReadMissionEntity? = null
    // State
    // - public
    internal val _uiState: MutableStateFlow<FreemiumViewerUiState> =
        MutableStateFlow(
            FreemiumViewerUiState(
                isLoading = true
            )
        )
    // Starts as FreemiumViewerUiState(isLoading = true). The init combine collector replaces the
    // whole value each time a new state is built, and nothing merges partial updates into it.
    val uiState: StateFlow<FreemiumViewerUiState> = _uiState.asStateFlow()
    // Calls getParams() while the view model is being constructed, so the params must already be
    // in the SavedStateHandle. SharingStarted.Eagerly starts collection at once, and the value
    // reads false until the favorite service emits.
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
    // Holds one-shot screen events: the dialog queue, error flags, navigation, comment and share
    // payloads. Each entry stays in the state until the screen calls the method that clears it.
    internal val _eventState: MutableStateFlow<FreemiumViewerEventState> =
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
    // Like the other request flows here, it has no replay and a one-slot buffer with DROP_LATEST.
    // tryEmit therefore never suspends or fails: a value emitted while the slot is full is
    // dropped, and one emitted before a collector subscribes is lost. This flow carries the pickup
    // comic key.
    private val requestToAddPickupComicToFavorite: MutableSharedFlow<String> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )
    // Unlike the pickup request, this flow is not passed through dropIfBusy before withLatestFrom
    // in init.
    private val requestToToggleFavorite: MutableSharedFlow<Unit> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )
    // Collected in init, where the revenue model type is worked out from the entity at the moment
    // the request arrives.
    private val requestToOpenCommentScreen: MutableSharedFlow<Unit> =
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST,
        )
    // Carries the chosen share target. The init collector pairs it with the latest entity and
    // passes both to share(shareType, entity).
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
    internal val _dialogUiState: MutableStateFlow<ComicReadConfirmation?> = MutableStateFlow(
        null
    )
    // null means no read-confirmation dialog. requestToReadEpisode fills it with each model its
    // UI-model flow emits, and onReadConfirmDialogDismissed clears it.
    val dialogUiState = _dialogUiState.asStateFlow()
    // - Dialog state(ボーナスメダルを獲得しました！）
    private val _bonusMedalReceivableDialogUiState: MutableStateFlow<BonusMedalReceivableDialogUiState> =
        MutableStateFlow(BonusMedalReceivableDialogUiState())
    // Written only by createBonusMedalReceivableDialogUiState. A value of this type is what
    // handleLastPageDialogPriority checks through its receivable and expireAt fields.
    val bonusMedalReceivableDialogUiState: StateFlow<BonusMedalReceivableDialogUiState> =
        _bonusMedalReceivableDialogUiState.asStateFlow()

    // - Mission (1:獲得処理 2:獲得フラグ 3:dialog表示処理）
    // 1:獲得処理
    val receiveAction = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )
    // 3:dialog表示処理
    private val _missionDialogState = MutableStateFlow(MissionDialogState())
    // Shared by the IMissionDialog overrides. showMissionDialog sets dialogUiModel,
    // receiveMissionReward toggles isLoading and task status, the error and reward dialogs are
    // layered on top, and dismissMissionDialog resets all of it.
    val missionDialogState = _missionDialogState.asStateFlow()
    // comeback専用のダイアログ
    private val _comebackMissionDialogState = MutableStateFlow(ComebackMissionDialogState())
    // Set to the condition-achieved screen by getAchievableComebackMissionStep, then driven by
    // receiveComebackMissionAchieve. dismissComebackMissionDialog resets it to the default state.
    val comebackMissionDialogState = _comebackMissionDialogState.asStateFlow()

    // 新規ミッションを取得する(ミッションV1)
    private val getNewUserMissionAchievementV1 = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    // Assigned in init from a private StateFlow with filterNotNull, so collectors never see the
    // initial null and first() suspends until the first episode detail is stored. Because it is
    // StateFlow-based, an entity equal to the current one is not emitted again.
    private val entityFlow: Flow<FreemiumEpisodeDetailEntity>
    // 最終ページ表示時に、次話をCM視聴で読めるかを判定する
    val canReadNextEpisodeByCm: StateFlow<Boolean>

    private companion object {
        const val READ_EPISODE = "read_episode"

        const val HAS_SENT_FAVORITE_PICKUP_EVENT = "has_sent_favorite_pickup_event"
    }


    // Order matters here. entityFlow is assigned before any collector uses it,
    // canReadNextEpisodeByCm is a val that must be assigned in this block, and the find-detail
    // collector is launched before the first request is emitted.
    init {
        // Only findEpisodeDetail receives this flow, so it is the one writer of the loaded
        // episode.
        val mutableEntityFlow = MutableStateFlow<FreemiumEpisodeDetailEntity?>(null)
        entityFlow = mutableEntityFlow.asStateFlow().filterNotNull()
        // Also handed to findEpisodeDetail. The UI-state combine needs a value from every source,
        // and this StateFlow supplies one immediately: null until a reading method is stored.
        val readingMethodFlow = MutableStateFlow<ReadingMethod?>(null)
        viewModelScope.launch {
            requestToFindEpisodeDetail.dropIfBusy().collect {
                findEpisodeDetail(homeUpdatedComicHistoryService, readingMethodFlow, mutableEntityFlow)
            }
        }
        // mapLatest drops an unfinished recommendation fetch when a newer entity arrives. stateIn
        // starts with null and filterNotNull hides it, so the UI-state combine waits until
        // recommendations for the first entity are known. getRecommendationComics returns an empty
        // list for ineligible episodes and on fetch errors.
        val recommendationComicsFlow = entityFlow
            .mapLatest { entity -> getRecommendationComics(entity) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
            .filterNotNull()
        // Rebuilds the UI state whenever the entity, the recommendations, the reading method or
        // the recently browsed books change, and flatMapLatest cancels a build that is overtaken
        // by newer inputs. Once catch has handled an exception the collection has ended, so no
        // later input reaches _uiState through this block.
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
        // Pairs each requested pickup key with the latest loaded entity before adding that comic
        // to favorites.
        viewModelScope.launch {
            requestToAddPickupComicToFavorite.dropIfBusy()
                .withLatestFrom(entityFlow) { comicKey, entity -> comicKey to entity }
                .collect { (comicKey, entity) -> addPickupComicToFavorite(comicKey, entity) }
        }
        viewModelScope.launch {
            requestToToggleFavorite
                .withLatestFrom(entityFlow) { _, entity -> entity }
                .collect { entity -> toggleFavorite(entity) }
        }
        // The revenue model type is computed from the entity current at request time and passed
        // alongside it.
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
        // Recomputed each time onLastPageCreated fires. Once both sources have emitted, combine
        // also re-evaluates whenever the available login-bonus count changes. Each evaluation
        // reads the latest entity and may call the movie service, and mapLatest abandons an
        // evaluation still running when the next one arrives. The value stays false until the
        // first evaluation finishes.
        canReadNextEpisodeByCm =
            lastPageCreatedEvent.combine(
                loginBonusRewardService.availableLoginBonusCount()
            ) { _, count ->
                count
            }.dropIfBusy().withLatestFrom(entityFlow) { count, entity ->
                count to entity
            }.mapLatest { (count, entity) ->
                when {
                    // Only a NORMAL next episode qualifies. The let yields null when there is no
                    // next episode or it has no type, and null != NORMAL, so those cases also give
                    // false. The change-to-ticket date is passed along for the type conversion.
                    entity.nextEpisode?.episodeType?.let { episodeType ->
                        FreemiumComicEpisodeType.toFreemiumComicEpisodeType(
                            episodeType,
                            entity.nextEpisode
                                ?.changeToTicketAt
                                ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
                        )
                    } != FreemiumComicEpisodeType.NORMAL -> false
                    else -> when (getRevenueModelType(entity)) {
                        // For medal titles either source is enough. With login-bonus count 0 and 2
                        // usable medal movies the result is true, and with count 1 it is true even
                        // if the movie lookup fails.
                        RevenueModelType.MEDAL -> {
                            val hasUsableMovie =
                                runCatching {
                                    // runCatching turns a failed lookup into 0, so an error counts
                                    // as no usable movie and does not fail the flow.
                                    movieService.findMedalUsableMovieCount()
                                }.getOrDefault(0) >= 1
                            count >= 1 || hasUsableMovie
                        }

                        RevenueModelType.TICKET -> when {
                            // getRevenueModelType returns TICKET only when ticketModel is
                            // non-null, so the !! holds here. A movieCount of 0 or less rules out
                            // reading by movie before any service call.
                            entity.ticketModel!!.movieCount <= 0 -> false
                            else -> {
                                // A failed lookup counts as 0 usable movies and gives false.
                                runCatching {
                                    movieService.findTicketUsableMovieCount(entity.key)
                                }.getOrDefault(0) >= 1
                            }
                        }

                        // Sold titles and entities without a revenue model never allow reading the
                        // next episode by watching an ad.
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
            // The V1 achievement fetch itself is NewUserMissionAchievementAction (the collector's body).
            getNewUserMissionAchievementV1.dropIfBusy().collectLatest {
                NewUserMissionAchievementAction(this@FreemiumViewerViewModel)(it)
            }
        }
        // Triggers the first load. With no replay on this flow, an emit that finds no subscriber
        // is dropped, which is why this line comes after the launch of the collector above.
        requestToFindEpisodeDetail.tryEmit(Unit)
        viewModelScope.launch {
            // Each mission key gets its own child coroutine, so a slow reward does not hold up
            // keys that come later. Rewards for different keys can run at the same time.
            // receiveAction carries bonus-medal keys (receiveBonusMedal); BonusMedalEmitCollector receives each.
            receiveAction.collect { missionKey ->
                launch { BonusMedalEmitCollector(this@FreemiumViewerViewModel, this).emit(missionKey) }
            }

        }
    }

    // Maps the revenue model and the way the episode was opened to the analytics reading method. A
    // null type gives null. For MEDAL and TICKET a repeat read takes precedence over
    // params.readType, while SELL ignores isRepeat. Read types that do not fit the model map to
    // null, such as TICKET with FREE_MEDAL. Example: TICKET, isRepeat false and readType COIN give
    // WaitingFree.Coin.
    internal fun asReadingMethod(type: RevenueModelType?, isRepeat: Boolean): ReadingMethod? {
        if (type == null) {
            return null
        }
        return when (type) {
            RevenueModelType.MEDAL -> {
                if (isRepeat) {
                    ReadingMethod.Free.RepeatNoCoin
                } else {
                    // params reads the SavedStateHandle again, so the read type is the one the
                    // screen was opened with.
                    when (params.readType) {
                        FreemiumComicReadType.FREE -> ReadingMethod.Free.FreeOnly
                        FreemiumComicReadType.FREE_MEDAL -> ReadingMethod.Free.FreeMedal
                        FreemiumComicReadType.SP_MEDAL -> ReadingMethod.Free.SpMedal
                        FreemiumComicReadType.BONUS_MEDAL -> ReadingMethod.Free.BonusMedal
                        FreemiumComicReadType.COIN -> ReadingMethod.Free.Coin
                        FreemiumComicReadType.REREAD -> ReadingMethod.Free.Repeat
                        FreemiumComicReadType.MOVIE -> ReadingMethod.Free.CmWatched
                        FreemiumComicReadType.PURCHASE -> ReadingMethod.Free.Purchase
                        // The ticket read types have no reading method under the medal model.
                        FreemiumComicReadType.TICKET,
                        FreemiumComicReadType.PREMIUM_TICKET -> {
                            null
                        }
                    }
                }
            }

            RevenueModelType.TICKET -> {
                if (isRepeat) {
                    ReadingMethod.WaitingFree.Repeat
                } else {
                    when (params.readType) {
                        FreemiumComicReadType.FREE -> ReadingMethod.WaitingFree.Free
                        FreemiumComicReadType.FREE_MEDAL,
                        FreemiumComicReadType.SP_MEDAL,
                        FreemiumComicReadType.BONUS_MEDAL -> {
                            null
                        }
                        FreemiumComicReadType.COIN -> ReadingMethod.WaitingFree.Coin
                        FreemiumComicReadType.REREAD -> ReadingMethod.WaitingFree.Repeat
                        FreemiumComicReadType.MOVIE -> ReadingMethod.WaitingFree.CmWatched
                        FreemiumComicReadType.PURCHASE -> ReadingMethod.WaitingFree.Purchase
                        FreemiumComicReadType.TICKET -> ReadingMethod.WaitingFree.Ticket
                        FreemiumComicReadType.PREMIUM_TICKET -> ReadingMethod.WaitingFree.PremiumTicket
                    }
                }
            }

            // Sold episodes map every read type except MOVIE, PREMIUM_TICKET and PURCHASE to
            // Sell.Coin, REREAD included, because isRepeat is not consulted in this branch.
            RevenueModelType.SELL -> {
                when (params.readType) {
                    FreemiumComicReadType.FREE,
                    FreemiumComicReadType.FREE_MEDAL,
                    FreemiumComicReadType.SP_MEDAL,
                    FreemiumComicReadType.BONUS_MEDAL,
                    FreemiumComicReadType.COIN,
                    FreemiumComicReadType.REREAD,
                    FreemiumComicReadType.TICKET -> ReadingMethod.Sell.Coin
                    FreemiumComicReadType.MOVIE,
                    FreemiumComicReadType.PREMIUM_TICKET -> {
                        null
                    }
                    FreemiumComicReadType.PURCHASE -> ReadingMethod.Sell.Purchase
                }
            }
        }
    }

    // Returns a one-shot flow: a single Unit when a neighbor episode exists, otherwise an empty
    // flow that completes without emitting.
    internal fun changeToTicketAtFlow(neighborEpisodeEntity: NeighborEpisodeEntity?): Flow<Unit> = neighborEpisodeEntity
        ?.let {
            flow {
                emit(Unit)
            }
        }
        ?: emptyFlow()
    // Returns the UI event only while the campaign is open. Both bounds are parsed with the
    // YYYYMMDDMIS_TZZZZZ pattern, compared in epoch milliseconds and inclusive: with a window of
    // 10:00 to 12:00, the event is still returned at exactly 12:00 and null one millisecond later.
    // The clock is read once per call, so a state built earlier is not refreshed when the window
    // closes.
    private fun createPromotionPointBackEvent(promotionPointBackEvent: PromotionPointBackEventEntity?): PromotionPointBackEvent? {
        if (promotionPointBackEvent == null) {
            return null
        }
        val now = System.currentTimeMillis()
        val fromDateTime = promotionPointBackEvent.opensAt.toDate(pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time
        val toDateTime = promotionPointBackEvent.closesAt.toDate(pattern = DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time
        return if (now in fromDateTime..toDateTime) {
            PromotionPointBackEvent(
                id = promotionPointBackEvent.id,
                name = promotionPointBackEvent.name,
                pointBackPercentage = promotionPointBackEvent.pointBackPercentage,
                bannerImageUrl = promotionPointBackEvent.bannerImageUrl,
                trackingId = promotionPointBackEvent.trackingId,
            )
        } else {
            null
        }
    }
    // Builds the whole screen state from one episode plus its side inputs. It is not a pure
    // mapping: the pickup title is picked at random on every call, createPages asks userService
    // whether a free medal is held, and the coin-purchase lead check reads remote config and
    // preferences. Two calls with the same arguments can therefore differ.
    internal fun createUiState(
        freemiumEpisodeDetailEntity: FreemiumEpisodeDetailEntity,
        nextPage: Int,
        footerUiModel: FreemiumComicFooterUiModel?,
        recommendedBookEntities: List<RecommendMedalBookTitleEntity>,
        readingMethod: ReadingMethod?,
        isRepeat: Boolean,
        isPreviewed: Boolean,
        missionTask: ProgressingMissionTask?,
        viewerMessageTypes: List<ViewerOpenedMessageType>,
        recentBrowsedBooks: List<RecentBrowsedBook>,
    ): FreemiumViewerUiState {
        val revenueModelType = getRevenueModelType(freemiumEpisodeDetailEntity)
        // pickupTitles が空の場合 null になる
        val pickupTitle = freemiumEpisodeDetailEntity.pickupTitles.randomOrNull()
        // Recommendation banners are numbered from 1 in list order, and each tag becomes a hashtag
        // joined by spaces: tags a and b give "#a #b", and no tags give an empty string. The same
        // list feeds both the analytics params and the last page.
        val bannerUiModels = recommendedBookEntities.mapIndexed { index, entity ->
            FreemiumViewerLastPageForMedalLastEpisodeUiModel(
                key = entity.key,
                title = entity.title,
                imageUrl = entity.imageUrl,
                summary = entity.description,
                position = index + 1,
                tagText = entity.tags.joinToString(
                    separator = " ",
                    transform = { "#$it" },
                ),
            )
        }.toImmutableList()
        // The pickup fields are null when the episode has no pickup titles. onReadNowButtonClicked
        // checks them before sending its event, and onLeadImageClicked checks the lead fields the
        // same way.
        val analyticsParams = AnalyticsParams(
            key = freemiumEpisodeDetailEntity.key,
            comicTitle = freemiumEpisodeDetailEntity.bookTitle,
            episodeNumber = freemiumEpisodeDetailEntity.episodeNumber,
            revenueModelType = revenueModelType,
            publisher = freemiumEpisodeDetailEntity.publisherName.orEmpty(),
            pickupComicKey = pickupTitle?.key,
            pickupComicImageUrl = pickupTitle?.imageUrl,
            pickupComicRevenueModelType = pickupTitle?.revenueType?.toRevenueModelType(),
            leadImageUrl = freemiumEpisodeDetailEntity.leadLink?.imageUrl,
            leadTransitionUrl = freemiumEpisodeDetailEntity.leadLink?.url,
            readingMethod = readingMethod,
            medalLastEpisodeUiModel = bannerUiModels,
        )
        // canShowAd requires ads to be enabled and the episode not to be a webtoon.
        // canShowViewerOpenedAd adds the condition that no viewer-opened message is pending. The
        // neighbor-episode flags also require a known revenue model, while isLastEpisode looks
        // only at nextEpisode. An entity with no revenue model and no next episode therefore
        // reports no next episode and isLastEpisode true. nextPage becomes lastPageNumber.
        return FreemiumViewerUiState(
            key = freemiumEpisodeDetailEntity.key,
            title = freemiumEpisodeDetailEntity.bookTitle,
            episodeTitle = freemiumEpisodeDetailEntity.episodeTitle,
            episodeNumber = freemiumEpisodeDetailEntity.episodeNumber,
            revenueModelType = revenueModelType,
            isWebtoon = freemiumEpisodeDetailEntity.webtoon,
            pagesCollection = createPages(freemiumEpisodeDetailEntity, pickupTitle, bannerUiModels, footerUiModel),
            canShowAd = !freemiumEpisodeDetailEntity.disableAd && !freemiumEpisodeDetailEntity.webtoon,
            canShowViewerOpenedAd = !freemiumEpisodeDetailEntity.disableAd &&
                    !freemiumEpisodeDetailEntity.webtoon &&
                    viewerMessageTypes.isEmpty(),
            commentCountText = freemiumEpisodeDetailEntity.commentsCount.toString(),
            doesNextEpisodeExist = revenueModelType != null && freemiumEpisodeDetailEntity.nextEpisode != null,
            doesPrevEpisodeExist = revenueModelType != null && freemiumEpisodeDetailEntity.previousEpisode != null,
            analyticsParams = analyticsParams,
            lastPageNumber = nextPage,
            isLastEpisode = freemiumEpisodeDetailEntity.nextEpisode == null,
            isCompleteTitle = freemiumEpisodeDetailEntity.titleStatus == FreemiumEpisodeDetailEntity.TitleStatus.COMPLETE,
            shouldShowCoinPurchaseLeadDialog = shouldShowCoinPurchaseLeadDialog(
                freemiumEpisodeDetailEntity.nextEpisode,
                getRevenueModelType(freemiumEpisodeDetailEntity),
                footerUiModel,
                isRepeat,
            ),
            promotionPointBackEvent = createPromotionPointBackEvent(freemiumEpisodeDetailEntity.promotionPointBackEvent),
            availablePromotionPointBackEvents = isPreviewed, // the point-back entry flag (see ViewerEpisodeTransform)
            pointBackPercentage = footerUiModel?.pointBack?.pointBackPercentage,
            progressingMissionTask = missionTask,
            recentBrowsedBooks = recentBrowsedBooks.map { book ->
                BookTitle(
                    key = book.key,
                    title = book.title,
                    imageUrl = book.imageUrl,
                    url = "${MainActivityRouting.URL_FREEMIUM_BOOK_TITLES}/${book.key}",
                    bookType = when (book.revenueModelType) {
                        // The browsed book's revenue model chooses the comic type shown, and a
                        // book with no revenue model is shown as CLOSED. Each entry links to its
                        // title page by appending the key to the title route.
                        RevenueModelType.MEDAL -> ComicUiModel.ComicType.MEDAL
                        RevenueModelType.TICKET -> ComicUiModel.ComicType.TICKET
                        RevenueModelType.SELL -> ComicUiModel.ComicType.SELL
                        null -> ComicUiModel.ComicType.CLOSED
                    },
                    publisherName = book.publisher,
                    isWebtoon = book.isWebtoon,
                )
            }.toImmutableList(),
        )
    }

    // Asks the comeback mission service whether the current read type completes a step. A non-null
    // step sends the impression event and replaces the whole dialog state with the
    // condition-achieved screen, dropping any earlier error or completion fields. A null step
    // changes nothing. On failure only UnauthorizedUserException is surfaced, as the
    // login-required flag, and other errors are ignored.
    internal suspend fun getAchievableComebackMissionStep() {
        val result = comebackMissionService.getAchievableComebackMissionStep(
            freemiumComicReadType = params.readType
        )
        result.onSuccess {
            if (it != null) {
                gtmEventTracker.send(
                    event = Event.ComebackMission.DialogImpression(it.asComebackMissionStep.id),
                )
                _comebackMissionDialogState.update { _ ->
                    ComebackMissionDialogState(
                        conditionAchieved = ComebackMissionDialogState.ConditionAchieved(
                            step = it,
                        ),
                    )
                }
            }

        }

        result.onFailure {
            when (it) {
                // ログインしていない場合はログインさせる
                is UnauthorizedUserException -> _eventState.update { prev ->
                    prev.copy(
                        unauthorizedUserError = true,
                    )
                }

                else -> {}
            }
        }
    }

    // Lays out pages in a fixed order. Manga pages 1..totalPageNum come first. Then, for
    // non-webtoon episodes only, the guidance page, inline ad, full-screen ad and pickup page
    // follow, each when its condition holds. Exactly one last page ends the list. Example: a
    // 20-page non-webtoon episode with a lead link, ads on, a pickup title and no banners yields
    // 25 pages with mangaPageSize 20. A totalPageNum of 0 gives an empty range and no manga pages.
    private fun createPages(
        freemiumEpisodeDetailEntity: FreemiumEpisodeDetailEntity,
        pickupTitle: PickupTitleEntity?,
        bannerUiModels: ImmutableList<FreemiumViewerLastPageForMedalLastEpisodeUiModel>,
        footerUiModel: FreemiumComicFooterUiModel?,
    ): FreemiumViewerPagesCollection {
        // 本文
        val pages = mutableListOf<FreemiumViewerPage>()
        // Every manga page gets the same key text: characters 32 through 47 of secretKey, with
        // surrounding whitespace trimmed. substring throws if secretKey is shorter than 48
        // characters, and the trim can leave fewer than 16 characters.
        val secretKey = freemiumEpisodeDetailEntity.secretKey
            .substring(startIndex = 32, endIndex = 48)
            .trim()
        // Page URLs are formatted with Locale.US so the digits stay ASCII. The episode number is
        // zero-padded to at least 4 digits and the page to at least 3, so episode 7, page 12 gives
        // 0007 and page_012 in the path.
        val comicPages = (1..freemiumEpisodeDetailEntity.totalPageNum).map { pageNumber ->
            val url = String.format(
                Locale.US,
                "https://cdn.reader.example/freemium/%s/%04d/page_%03d.dat",
                freemiumEpisodeDetailEntity.key,
                freemiumEpisodeDetailEntity.episodeNumber,
                pageNumber,
            )
            FreemiumViewerMangaPage(
                imageUrl = url,
                secretKey = secretKey
            )
        }
        pages.addAll(comicPages)

        // コイン獲得導線(ウェブトゥーンでは表示しない)
        if (freemiumEpisodeDetailEntity.webtoon) {
            // 何もしない
        } else {
            // ユーザーが無料フリーメダルを持っていたらフリーメダルちゃんの導線を表示しない
            val shouldHideGuidance = if (freemiumEpisodeDetailEntity.medalModel == null) {
                // no medal model: the guidance is shown
                false
            } else {
                // medal model given: hide the guidance if the user has a free medal
                freemiumEpisodeDetailEntity.medalModel.let {
                    // The let ignores the medal model itself. Once a medal model is present, the
                    // guidance is hidden exactly when userService reports a free medal.
                    userService.hasFreeMedal()
                }
            }
            // Even when not hidden, the guidance page is added only if the episode has a lead
            // link.
            if (!shouldHideGuidance) {
                freemiumEpisodeDetailEntity.leadLink?.let {
                    pages.add(GuidancePage(
                        imageUrl = it.imageUrl,
                        url = it.url
                    ))
                }
            }

            // 広告
            if (!freemiumEpisodeDetailEntity.disableAd) {
                // The inline ad page and the full-screen ad page below both depend on disableAd
                // alone, so they appear together or not at all.
                pages.add(FreemiumViewerAdPage)
            }

            // 広告フルスクリーン（ウェブトゥーンでは表示しない)
            if (!freemiumEpisodeDetailEntity.disableAd) {
                pages.add(FreemiumViewerFullScreenAdPage)
            }

            // あなたにオススメの漫画
            pickupTitle?.let {
                // Added only when the random pick in createUiState found a title. Its revenue type
                // is converted to the model type here.
                pages.add(
                    FreemiumViewerPickupComicPage(
                        key = it.key,
                        imageUrl = it.imageUrl,
                        url = it.url,
                        revenueModelType = it.revenueType.toRevenueModelType(),
                        coverImageUrl = it.coverImageUrl,
                        title = it.title,
                        author = it.authorName,
                    )
                )
            }
        }

        // 最終ページ
        val wrapBanner = bannerUiModels.takeIf {
            it.isNotEmpty()
        }
        // Non-empty recommendation banners select the banner-style last page, and
        // getRecommendationComics only produces them for the last, non-webtoon medal episode.
        // Otherwise the run block adds the regular last page. pages.add returns true, not null, so
        // the elvis branch never runs after a banner page has been added.
        wrapBanner?.let { banners ->
            pages.add(
                FreemiumViewerLastPageForMedalLastEpisode(
                    commentCount = freemiumEpisodeDetailEntity.commentsCount,
                    comicTitle = freemiumEpisodeDetailEntity.bookTitle,
                    immutableUiModels = banners,
                    messageForLastEpisode = when (freemiumEpisodeDetailEntity.titleStatus) {
                        // The closing message differs only between finished titles and the rest,
                        // so INCOMPLETE and SERIAL share one string.
                        FreemiumEpisodeDetailEntity.TitleStatus.COMPLETE -> R.string.text_returning_to_booktitle
                        FreemiumEpisodeDetailEntity.TitleStatus.INCOMPLETE,
                        FreemiumEpisodeDetailEntity.TitleStatus.SERIAL -> R.string.text_returning_to_booktitle_title_incomplete
                    },
                )
            )
        } ?: run {
            val isWebtoon = freemiumEpisodeDetailEntity.webtoon
            // Webtoon episodes pass their related webtoon titles to the last page, numbered from
            // 1. For other episodes the list passed is null.
            val freemiumBookTitlesComicTitles = if (isWebtoon) {
                freemiumEpisodeDetailEntity.freemiumBookTitlesWebtoonTitles
            } else {
                null
            }
            pages.add(
                FreemiumViewerLastPage(
                    commentCount = freemiumEpisodeDetailEntity.commentsCount,
                    footerUiModel = footerUiModel,
                    titleStatus = freemiumEpisodeDetailEntity.titleStatus,
                    webtoonComicUiModels = freemiumBookTitlesComicTitles
                        ?.mapIndexed { index, entity ->
                            FreemiumViewerWebtoonComicUiModel(
                                key = entity.key,
                                title = entity.title,
                                imageUrl = entity.imageUrl,
                                revenueModelType = entity.revenueType?.toRevenueModelType(),
                                position = index + 1,
                            )
                        },
                )
            )
        }
        // mangaPageSize counts only the manga pages, so the number of content pages stays known
        // after the extra pages are appended.
        return FreemiumViewerPagesCollection(
            pages = pages,
            mangaPageSize = freemiumEpisodeDetailEntity.totalPageNum,

        )
    }



    // Maps each read-refusal reason to a message, and several reasons share a text. Type, price
    // and revenue changes share the type-changed message. Rental and premium unavailability,
    // absent medals or movies, reset users, CHARGING and UNKNOWN all fall back to the
    // unknown-error message. The when is exhaustive, so a new reason has to be placed in a group
    // before this compiles.
    @StringRes
    private fun getErrorMessageResId(exception: CannotReadEpisodeException): Int {
        return when (exception.reason) {
            CannotReadEpisodeException.Reason.CHARGED -> {
                R.string.freemium_viewer_screen_read_episode_error_charged
            }
            CannotReadEpisodeException.Reason.CLOSED -> {
                R.string.freemium_viewer_screen_read_episode_error_closed
            }
            CannotReadEpisodeException.Reason.EPISODE_TYPE_CHANGED,
            CannotReadEpisodeException.Reason.UNSUPPORTED_EPISODE_TYPE,
            CannotReadEpisodeException.Reason.PRICE_CHANGED,
            CannotReadEpisodeException.Reason.EPISODE_PRICE_MISSING,
            CannotReadEpisodeException.Reason.REVENUE_TYPE_CHANGED,
            -> {
                R.string.freemium_viewer_screen_read_episode_error_episode_type_changed
            }
            CannotReadEpisodeException.Reason.REREAD_EXPIRED -> {
                R.string.freemium_viewer_screen_read_episode_error_reread_expired
            }
            CannotReadEpisodeException.Reason.HAVE_BONUS_MEDALS -> {
                R.string.freemium_viewer_screen_read_episode_error_have_bonus_medals
            }
            CannotReadEpisodeException.Reason.HAVE_FREE_MEDALS -> {
                R.string.freemium_viewer_screen_read_episode_error_have_free_medals
            }
            CannotReadEpisodeException.Reason.PURCHASE_UNAVAILABLE -> {
                R.string.freemium_viewer_screen_read_episode_error_unavailable
            }
            CannotReadEpisodeException.Reason.RENTAL_UNAVAILABLE,
            CannotReadEpisodeException.Reason.PREMIUM_TICKET_UNAVAILABLE,
            CannotReadEpisodeException.Reason.CHANGE_TO_TICKET_AT_MISSING,
            CannotReadEpisodeException.Reason.CHARGING,
            CannotReadEpisodeException.Reason.NO_BONUS_MEDALS,
            CannotReadEpisodeException.Reason.NO_FREE_MEDALS,
            CannotReadEpisodeException.Reason.NO_MOVIES,
            CannotReadEpisodeException.Reason.NO_SP_MEDALS,
            CannotReadEpisodeException.Reason.RESET_USER,
            CannotReadEpisodeException.Reason.UNKNOWN,
            -> {
                R.string.freemium_viewer_screen_read_episode_error_unknown
            }
        }
    }

    // Reads the params under freemium_viewer_params, and the !! throws NullPointerException if the
    // screen was opened without them. Each call, including every use of params, reads the handle
    // again.
    private fun getParams(): FreemiumViewerParams {
        return savedStateHandle["freemium_viewer_params"]!!
    }

    // The request collectors of init; their bodies are the decompiled collector classes of this package.
    private suspend fun findEpisodeDetail(
        homeUpdatedComicHistoryService: HomeUpdatedComicHistoryService,
        readingMethodFlow: MutableStateFlow<ReadingMethod?>,
        mutableEntityFlow: MutableStateFlow<FreemiumEpisodeDetailEntity?>,
    ) = EpisodeReadCollector(this, homeUpdatedComicHistoryService, readingMethodFlow, mutableEntityFlow).emit(Unit)

    // Wraps the ViewerEpisodeTransform call in a cold flow, so each combined tuple gets a fresh
    // build and flatMapLatest in init can cancel a build that newer inputs overtake. Whatever the
    // flow emits is written to _uiState.
    private fun createUiStateFlow(
        value: com.lorvibex.library.Tuple.Quadruple<FreemiumEpisodeDetailEntity, List<RecommendMedalBookTitleEntity>, ReadingMethod?, List<RecentBrowsedBook>>,
    ): Flow<FreemiumViewerUiState> = flow { ViewerEpisodeTransform(this@FreemiumViewerViewModel)(this, value) }

    // Hands the requested pickup key and the current episode to FavoritePickupCollector as one
    // pair.
    private suspend fun addPickupComicToFavorite(comicKey: String, entity: FreemiumEpisodeDetailEntity) =
        FavoritePickupCollector<Unit>(this).emit(comicKey to entity)

    private suspend fun toggleFavorite(entity: FreemiumEpisodeDetailEntity) = FavoriteCollector<Unit>(this).emit(entity)

    // The comment params come from the mapper, but their revenueModelType is replaced by the one
    // the init collector computed from the entity when the request arrived. The result waits in
    // eventState until onOpenedCommentScreen clears it.
    private suspend fun openCommentScreen(revenueModelType: RevenueModelType?, entity: FreemiumEpisodeDetailEntity) {
        val openComment = OpenCommentParamsMapper(this).mapper(Unit, entity)
        _eventState.update { it.copy(openComment = openComment.copy(revenueModelType = revenueModelType)) }
    }

    // Builds the share payload from the chosen target and the entity first, then passes it to
    // ShareEventCollector. onShared later clears the matching event.
    private suspend fun share(shareType: ShareType, entity: FreemiumEpisodeDetailEntity) =
        ShareEventCollector(this).emit(ShareParamsBuilder().invoke(shareType, entity))


    // Recommendations are fetched only for the last episode of a non-webtoon medal title, and
    // every other entity returns an empty list without a service call. Any Throwable from the
    // fetch is logged and also yields an empty list, so the UI-state combine always receives a
    // list.
    private suspend fun getRecommendationComics(
        entity: FreemiumEpisodeDetailEntity,
    ): List<RecommendMedalBookTitleEntity> {
        val isLastEpisode = entity.nextEpisode == null
        val disabledRecommendation =
            entity.webtoon || !isLastEpisode || entity.medalModel == null
        if (disabledRecommendation) {
            return emptyList()
        }
        return try {
            viewerService.findRecommendMedalBookTitles(entity.key)
        } catch (e: Throwable) {
            Timber.e(e)
            emptyList()
        }
    }

    // Derives the revenue model from which model object is present, checked in the order medal,
    // ticket, sell. An entity with both a medal and a ticket model counts as MEDAL, and one with
    // none gives null. Callers rely on this order: TICKET implies a non-null ticketModel.
    internal fun getRevenueModelType(entity: FreemiumEpisodeDetailEntity): RevenueModelType? {
        return when {
            entity.medalModel != null -> RevenueModelType.MEDAL
            entity.ticketModel != null -> RevenueModelType.TICKET
            entity.sellModel != null -> RevenueModelType.SELL
            else -> null
        }
    }

    // Used as the failure handler of getNewUserMissionAchievement. An unauthorized user raises the
    // login-required flag, and any other error queues the achievement error dialog. Neither branch
    // changes loadingNewUserMissionAchievement.
    private fun handleNewUserMissionError(
        e: Throwable,
    ) {
        if (e is UnauthorizedUserException) {
            _eventState.update { state ->
                state.copy(
                    unauthorizedUserError = true,
                )
            }
        } else {
            _eventState.update { state ->
                state.copy(
                    dialogMessages = state.dialogMessages + FreemiumViewerScreenDialogMessage.NewUserMissionAchievementError,
                )
            }
        }
    }

    // Turns a read failure into screen state. Unauthorized and frozen users get dedicated flags
    // and no dialog. Everything else becomes one queued dialog message chosen by the first
    // matching type check, and unrecognized exceptions fall back to the unknown-error text. Only
    // CannotReadEpisodeException sets cannotReadEpisode on the message.
    internal fun handleReadEpisodeError(e: Throwable) {
        if (e is UnauthorizedUserException) {
            _eventState.update { state ->
                state.copy(
                    unauthorizedUserError = true,
                )
            }
        } else if (e is FrozenUserException) {
            _eventState.update { state ->
                state.copy(
                    frozenUserError = true,
                )
            }
        } else {
            val message = when (e) {
                is NotEnoughCoinException -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageResId = R.string.freemium_viewer_screen_read_episode_error_not_enough_coin,
                    )
                }
                is NotEnoughPointException -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageResId = R.string.freemium_viewer_screen_read_episode_error_not_enough_point,
                    )
                }
                is NotEnoughPremiumTicketException -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageResId = R.string.freemium_viewer_screen_read_episode_error_not_enough_premium_ticket,
                    )
                }
                is CannotReadEpisodeException -> {
                    // A NO_FREE_MEDALS refusal also clears the free medal through userService
                    // before the message is queued.
                    if (e.reason == CannotReadEpisodeException.Reason.NO_FREE_MEDALS) {
                        userService.deleteFreeMedal()
                    }
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageResId = getErrorMessageResId(e),
                        cannotReadEpisode = true,
                    )
                }
                is FindEpisodeDetailException -> {
                    // A failed detail lookup gets its own message type instead of a
                    // ReadEpisodeError with a text id.
                    FreemiumViewerScreenDialogMessage.FindEpisodeDetailError
                }
                is NotFoundException -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageResId = R.string.freemium_viewer_screen_read_episode_error_not_found,
                    )
                }
                is InternalServerException -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageResId = R.string.freemium_viewer_screen_read_episode_error_internal_server,
                    )
                }
                else -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageResId = R.string.freemium_viewer_screen_read_episode_error_unknown,
                    )
                }
            }
            _eventState.update { state ->
                state.copy(
                    dialogMessages = state.dialogMessages + message,
                )
            }
        }
    }

    // A pre-read episode stays pre-read until its switch-to-ticket time has passed.
    internal fun isPreRead(entity: NeighborEpisodeEntity, currentTimeMillis: Long): Boolean {
        if (entity.episodeType == EpisodeTypeEntity.PREREAD && entity.changeToTicketAt != null) {
            val changeToTicketAt = entity.changeToTicketAt!!
            // The comparison is strict: when the switch time equals currentTimeMillis, the episode
            // is no longer pre-read. A PREREAD episode with no switch time is never treated as
            // pre-read.
            if (changeToTicketAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time > currentTimeMillis) {
                return true
            }
        }
        return false
    }

    // Opens a neighbor episode in one of two ways: directly, through viewerParams in eventState,
    // or through a read-confirmation dialog fed into _dialogUiState. Only one request runs at a
    // time, and the coroutine suspends on entityFlow.first() until an episode has loaded. The
    // title key comes from the screen params, while the episode data comes from the neighbor
    // entry.
    private fun requestToReadEpisode(isNextEpisode: Boolean, availablePromotionPointBackEvents: Boolean) {
        // Cancelling first keeps an older request's dialog flow from overwriting the model of the
        // new one.
        if (dialogJob?.isActive == true) {
            dialogJob?.cancel()
        }
        dialogJob = viewModelScope.launch {
            val entity = entityFlow.first() ?: return@launch
            val neighborEpisode =
                (if (isNextEpisode) entity.nextEpisode else entity.previousEpisode)!!
            // A neighbor without an episode type passes null to both the direct-open check and the
            // confirmation model.
            val episodeType = neighborEpisode.episodeType?.let {
                FreemiumComicEpisodeType.toFreemiumComicEpisodeType(
                    it,
                    neighborEpisode.changeToTicketAt?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
                )
            }
            // A non-null result means the episode can be opened without asking. The screen
            // consumes it, and onViewerOpened clears it.
            val viewerParams =
                readConfirmationLogicExecutor.canOpenViewerDirectly(
                    key = getParams().key,
                    episodeNumber = neighborEpisode.episodeNumber,
                    episodeTitle = neighborEpisode.episodeTitle,
                    episodeType = episodeType,
                    canShowAd = getParams().canShowAd,
                )
            if (viewerParams != null) {
                _eventState.update {
                    it.copy(
                        viewerParams = viewerParams,
                    )
                }
            } else {
                // When ticket data is absent, the model gets 0 movies and false premium-ticket and
                // time-saving flags. The point-back event is rebuilt here with the current time.
                val uiModelFlow =
                    readConfirmationLogicExecutor.createReadConfirmationUiModel(
                        key = getParams().key,
                        bookTitle = entity.bookTitle,
                        episodeNumber = neighborEpisode.episodeNumber,
                        publisher = entity.publisherName ?: "",
                        revenueModelType = getRevenueModelType(entity),
                        episodeType = episodeType,
                        episodeTitle = neighborEpisode.episodeTitle,
                        episodeShortTitle = neighborEpisode.shortTitle,
                        episodeCoinCount = neighborEpisode.price,
                        episodePurchaseCoinCount = neighborEpisode.purchasePrice,
                        maxTicketMovieCount = entity.ticketModel?.movieCount ?: 0,
                        promotionPointBackEvent = createPromotionPointBackEvent(entity.promotionPointBackEvent),
                        availablePromotionPointBackEvents = availablePromotionPointBackEvents,
                        rentalAvailable = neighborEpisode.rentalAvailable,
                        purchasable = neighborEpisode.purchaseAvailable,
                        availablePremiumTicket = entity.ticketModel?.premiumTicketAvailable == true,
                        availableSavingTimeItem = entity.ticketModel?.timeSavingAvailable == true,
                    )
                // collectLatest keeps this job alive and the dialog model current for as long as
                // the flow emits, until a new request or a dismissal cancels the job.
                uiModelFlow.collectLatest { uiModel ->
                    _dialogUiState.value = uiModel

                }
            }
        }
    }

    // Reports coin and point spending. The GTM coin event and point event are sent even when a
    // count is 0. The AppsFlyer event adds both counts, so 30 coins and 20 points give price 50.
    // All three sends sit in one runCatching, so a tracker failure skips the sends after it and
    // does not reach the caller. forceSend is reported as subjectOfPointBack.
    internal fun sendCoinUseEvent(
        entity: FreemiumEpisodeDetailEntity,
        coinUseCount: Int,
        pointUseCount: Int,
        forceSend: Boolean,
    ) {
        runCatching {
            gtmEventTracker.send(
                Event.CoinUse.Freemium(
                    title = entity.bookTitle,
                    key = entity.key,
                    episodeNumber = entity.episodeNumber,
                    revenueModelType = getRevenueModelType(entity),
                    publisher = entity.publisherName ?: "",
                    usedCoinValue = coinUseCount,
                    episodeTitle = entity.episodeTitle,
                    placementType = ItemUsePlacementType.FREEMIUM,
                    subjectOfPointBack = forceSend,
                ),
            )

            gtmEventTracker.send(
                Event.PointUse.Freemium(
                    title = entity.bookTitle,
                    key = entity.key,
                    episodeNumber = entity.episodeNumber,
                    revenueModelType = getRevenueModelType(entity),
                    publisher = entity.publisherName ?: "",
                    usedPointValue = pointUseCount,

                    episodeTitle = entity.episodeTitle,
                    placementType = ItemUsePlacementType.FREEMIUM,
                ),
            )
            val contentType = when (getRevenueModelType(entity)) {
                RevenueModelType.MEDAL -> {
                    AppsFlyerEvent.ContentType.MEDAL
                }
                RevenueModelType.TICKET -> {
                    AppsFlyerEvent.ContentType.TICKET
                }
                RevenueModelType.SELL -> {
                    AppsFlyerEvent.ContentType.SELL
                }
                null -> {
                    // This return leaves sendCoinUseEvent itself, so an entity with no revenue
                    // model gets the two GTM events but no AppsFlyer event.
                    return
                }
            }
            appsFlyerEventTracker.track(
                AppsFlyerEvent.CoinAndPointUse(
                    price = coinUseCount + pointUseCount,
                    key = entity.key,
                    type = contentType,
                    coinPrice = coinUseCount,
                    pointPrice = pointUseCount,

                ),
            )
        }
    }
    // A getter, not a cached value: each access reads the SavedStateHandle through getParams.
    internal val params: FreemiumViewerParams get() = getParams()

    // Sends the reward event only when the achievement names an item type.
    private fun sendNewUserMissionReward(newUserMissionAchieveEntity: NewUserMissionAchieve) {
        val itemType = newUserMissionAchieveEntity.itemType ?: return
        gtmEventTracker.send(Event.NewUserMission.Reward(newUserMissionAchieveEntity.updatedStep.id, itemType, newUserMissionAchieveEntity.itemCount))
    }

    /**
     * GTMに読書データを送信
     * @param isFirstTimeRead その話を初めて読んだか
     */
    internal fun sendReadEpisodeEvent(
        ep: FreemiumEpisodeDetailEntity,
        readType: FreemiumComicReadType,
        isUpdatedComic: Boolean,
        eligibleBonusMedal: Boolean,
        coin: Int,
        point: Int,
    ) {
        val entity = ep
        val freemiumComicReadType = readType
        // An entity with no revenue model sends nothing at all.
        val revenueModelType = getRevenueModelType(entity) ?: return
        // The AppsFlyer reading event is sent for every read type, rereads included. It has its
        // own runCatching, so a failure there does not stop the GTM part below.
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
        // Rereads stop here, so they are not counted as GTM read events and cannot report a bonus
        // medal success.
        if (freemiumComicReadType == FreemiumComicReadType.REREAD) return
        runCatching {
            gtmEventTracker.send(
                Event.ReadEpisode(
                    entity = entity,
                    revenueModelType = revenueModelType,
                    readType = freemiumComicReadType,
                    isHomePersonalizedUpdatedTitle = isUpdatedComic,
                    coinCount = coin,
                    pointCount = point,
                )
            )
            if (eligibleBonusMedal) {
                gtmEventTracker.send(Event.BonusMedal.Success())
            }
        }
    }

    /**
     * 全ての連載報酬を受け取った時に送信するイベント
     */
    private fun sendReceivedAllMissionRewards() {
        // Needs an open mission dialog model, and sends nothing without one. Totals are summed
        // over all tasks: two tasks with quantities 10 and 20 and required reads 3 and 5 give
        // totalQuantity 30, totalTasks 2 and totalEpisodes 8.
        val dialogUiModel = missionDialogState.value.dialogUiModel ?: return
        val missionKey = dialogUiModel.id
        val missionName = dialogUiModel.name
        val missionTaskRewardType = dialogUiModel.rewardType
        val missionTaskRewardQuantity = dialogUiModel.tasks.sumOf { it.quantity }
        val missionTasksCount = dialogUiModel.tasks.size
        val missionTaskRequiredEpisodeCount = dialogUiModel.tasks.sumOf { it.requiredReadCount }

        gtmEventTracker.send(
            Event.ReceivedAllMissionRewards(
                missionId = missionKey,
                missionName = missionName,
                rewardType = missionTaskRewardType,
                totalQuantity = missionTaskRewardQuantity,
                totalTasks = missionTasksCount,
                totalEpisodes = missionTaskRequiredEpisodeCount,
            )
        )
    }

    /**
     * 連載タスクが進捗した時に送信するイベント
     */
    private suspend fun sendUpdateProgressTaskEvent(progressingMissionTask: ProgressingMissionTask, missionTask: MissionTask) {
        // The manga fields come from the screen params, while entity waits on entityFlow.first(),
        // so the send suspends until an episode has loaded.
        gtmEventTracker.send(
            Event.UpdateTaskProgress(
                missionId = progressingMissionTask.missionId,
                missionName = progressingMissionTask.missionName,
                rewardType = progressingMissionTask.rewardType,
                taskId = missionTask.taskId,
                mangaTitle = params.episodeTitle,
                mangaKey = params.key,
                episodeNumber = params.episodeNumber,
                currentProgress = missionTask.progress,
                requiredEpisodeCount = missionTask.requiredEpisodeCount,
                readType = params.readType,
                entity = entityFlow.first(),
                coinCount = params.coinCount,
                pointCount = params.pointCount,
            ),
        )
    }

    // Decides whether to offer the coin-purchase lead dialog for the next episode. The result is
    // false if there is no next episode, the read is a reread, either remote flag is off, the user
    // has already charged coins, or the dialog was shown within the last 7 days. Otherwise the
    // next episode's type decides. Example: an uncharged user who last saw the dialog 8 days ago,
    // with a FREE next episode, gets true.
    private fun shouldShowCoinPurchaseLeadDialog(
        entity: NeighborEpisodeEntity?,
        revenueModelType: RevenueModelType?,
        coinButtonUiModel: FreemiumComicFooterUiModel?,
        isReread: Boolean,
    ): Boolean {
        if (entity == null) return false
        if (isReread) return false
        if (!remoteConfigRepository.firstTimeOnlyCoin202010Enabled) return false
        if (!remoteConfigRepository.firstTimeOnlyCoinDialogEnabled) return false
        if (appPrefsRepository.isChargedCoin) return false
        // 多重表示防止
        if (System.currentTimeMillis() - appPrefsRepository.lastShowCoinPurchaseLeadDialogMillis <= TimeUnit.DAYS.toMillis(7L)) return false
        return when (entity.episodeType) {
            EpisodeTypeEntity.COIN -> false // guess: the entity has no PREVIEW; coin-only episodes never lead
            EpisodeTypeEntity.FREE -> true
            EpisodeTypeEntity.NORMAL -> when (revenueModelType) { // NORMAL = the paid episode (was PAID)
                RevenueModelType.MEDAL -> {
                    // For medal titles the lead appears only when the footer is the medal footer
                    // and both the free and the SP medal counts are 0.
                    coinButtonUiModel is FreemiumComicFooterUiModel.Medal && coinButtonUiModel.freeMedalCount == 0 && coinButtonUiModel.spMedalCount == 0
                }
                // For ticket titles the footer must be the ticket footer with a status other than
                // Charged.
                RevenueModelType.TICKET -> coinButtonUiModel is FreemiumComicFooterUiModel.Ticket && coinButtonUiModel.ticketStatus != FreemiumComicFooterUiModel.Ticket.TicketStatus.Charged
                RevenueModelType.SELL -> false
                null -> false
            }
            // A pre-read next episode qualifies while it is still pre-read, or under the same
            // ticket-footer rule as above.
            EpisodeTypeEntity.PREREAD -> isPreRead(entity, System.currentTimeMillis()) || (coinButtonUiModel is FreemiumComicFooterUiModel.Ticket && coinButtonUiModel.ticketStatus != FreemiumComicFooterUiModel.Ticket.TicketStatus.Charged)
            null -> false
        }
    }

    // One episode can get both subscriptions. Serial titles join the series topic, and medal or
    // ticket titles join the freemium topic, each keyed by the title key.
    internal fun subscribeFirebaseTopic(currentEpisode: FreemiumEpisodeDetailEntity) {
        if (currentEpisode.titleStatus == FreemiumEpisodeDetailEntity.TitleStatus.SERIAL) {
            firebaseTopicHelper.subscribeSeries(currentEpisode.key)
        }
        if (getRevenueModelType(currentEpisode) == RevenueModelType.MEDAL || getRevenueModelType(currentEpisode) == RevenueModelType.TICKET) {

            firebaseTopicHelper.subscribeFreemium(currentEpisode.key)
        }
    }

    /**
     * カムバックミッションダイアログの条件達成画面のロード状態を更新
     */
    private fun updateComebackMissionConditionAchievedLoading(isLoading: Boolean) {
        // Affects only an open condition-achieved screen, since a null conditionAchieved stays
        // null after the copy. Starting to load clears any retryable error, while stopping keeps
        // it for the retry prompt.
        _comebackMissionDialogState.update {
            it.copy(
                conditionAchieved = it.conditionAchieved?.copy(
                    isLoading = isLoading,
                ),
                retryableError = if (isLoading) null else it.retryableError,
            )
        }
    }

    // Builds the messages shown when the viewer opens and publishes them in eventState. A
    // first-read mission whose log judge reports exist false suppresses everything else. Otherwise
    // a mission progress message comes first, then a bonus medal message if the service allows it
    // now on the Tokyo calendar. If this list is passed to createUiState as viewerMessageTypes, a
    // non-empty list turns off canShowViewerOpenedAd.
    internal suspend fun viewerOpenedMessageList(
        firstReadMission: FirstReadMissionEntity?,
        progressingMissionTask: ProgressingMissionTask?,
    ): List<ViewerOpenedMessageType> {
        return buildList {
            if (firstReadMission != null) {
                val judge = firstReadMissionLogsRepository.judgeFirstReadMission(firstReadMission.missionKey)
                if (!judge.exist) {
                    add(ViewerOpenedMessageType.FirstReadMission)
                    _eventState.update { it.copy(showFirstReadMissionMessage = true) }
                    // The early return below skips the also block at the end, so the list is
                    // published here first. At this point it holds only the first-read message.
                    _eventState.update { it.copy(viewerOpenedMessages = this) }
                    return this
                }
            }
            if (progressingMissionTask != null) {
                add(
                    ViewerOpenedMessageType.Mission(
                        mission = MissionTaskProgressMessage(
                            rewardType = progressingMissionTask.rewardType,
                            quantity = progressingMissionTask.rewardQuantity,
                            requiredReadCount = progressingMissionTask.requiredEpisodeCount,
                            hasReadCount = progressingMissionTask.progress,
                        ),
                    ),
                )
            }
            // The judgement takes the read type, the stored free medal count and whether a valid
            // bonus medal exists.
            val judgeBonusMedalReceivable = bonusMedalService.judgeBonusMedalReceivable(
                isFreeComic = params.readType,
                medalCount = appPrefsRepository.freeMedalCount,
                useMedal = bonusMedalService.existValidBonusMedal(),
            )
            val jpCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
            if (bonusMedalService.judgeDisplayableBonusMedalReceivableToast(judgeBonusMedalReceivable, jpCalendar)) {
                add(ViewerOpenedMessageType.BonusMedal)
            }
        }.also { list -> _eventState.update { it.copy(viewerOpenedMessages = list) } }
    }

    // Ends the new-user mission loading state. It is called directly when no achievement dialog
    // follows.
    fun completeNewUserMissionAchievement() {
        _eventState.update {
            it.copy(
                loadingNewUserMissionAchievement = Loading.LOADED,
            )
        }
    }

    // Queues a confirmation for the given title. The medal itself is received through
    // receiveBonusMedal.
    fun confirmReceiveBonusMedal(title: String, key: String) {
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.BonusMedalReceiveConfirm(title, key),
            )
        }
    }

    /**
     * ボーナスメダルをもらえるかどうかを判定する
     */
    suspend fun createBonusMedalReceivableDialogUiState(error: String): Boolean {
        // Returns the receivable judgement whatever the display decision. When the message may not
        // be shown, the dialog state is reset to not receivable and no recommendations are
        // fetched, yet the return value can still be true.
        val receivable = bonusMedalService.judgeBonusMedalReceivable(
            params.readType,
            appPrefsRepository.freeMedalCount,
            bonusMedalService.existValidBonusMedal()
        )

        if (!bonusMedalService.judgeDisplayableBonusMedalReceivableMessage(
                receivable,
                Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
            )
        ) {
            _bonusMedalReceivableDialogUiState.value = BonusMedalReceivableDialogUiState(receivable = false)
            return receivable
        }

        // The expiry is computed from a Tokyo-zone calendar and stored as epoch milliseconds, the
        // unit handleLastPageDialogPriority compares with the current time.
        val expireTime = calculateExpireTime(
            Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        )

        // error is passed unchanged to the service that picks the recommended comics.
        val recommendComics = bonusMedalService.getBonusMedalRecommends(error)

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

    // Shows at most one dialog when the last page is reached, and the first match wins. A true
    // receivable shows the coin-purchase lead. Otherwise a completed new-user mission task opens
    // its mission dialog. Otherwise an unexpired receivable bonus medal state shows the bonus
    // medal message. Example: receivable false, no task, and a receivable state with expireAt in
    // the future show the bonus medal message.
    suspend fun handleLastPageDialogPriority(
        receivable: Boolean,
        bonusMedalReceivableDialogUiState: BonusMedalReceivableDialogUiState,
        newUserMissionAchievement: MissionTask?
    ) {
        when {
            receivable -> showCoinPurchaseLeadDialog()
            newUserMissionAchievement != null && newUserMissionAchievement.taskStatus == MissionTaskStatus.COMPLETED -> showMissionDialog(newUserMissionAchievement.missionId)
            bonusMedalReceivableDialogUiState.receivable && bonusMedalReceivableDialogUiState.expireAt > System.currentTimeMillis() ->
                showBonusMedalMessage()
        }
    }

    // Marks the bonus medal message as shown, after showBonusMedalMessage has set it to ENABLE.
    fun onBonusMedalMessageShown() {
        _eventState.update {
            it.copy(showBonusMedalMessage = BonusMedalMessageState.COMPLETE)
        }
    }

    // Records in the bonus medal service when the toast was shown, alongside the message time that
    // showBonusMedalMessage sets.
    fun onBonusMedalToastShown() {
        bonusMedalService.lastShowBonusMedalReceivableToastMillis = System.currentTimeMillis()
    }

    // Removes every queued message equal to type, not only the first.
    fun dismissViewerOpenedMessages(type: ViewerOpenedMessageType) {
        _eventState.update {
            val viewerOpenedMessages = it.viewerOpenedMessages.filterNot { viewerOpenedMessage ->
                viewerOpenedMessage == type
            }
            it.copy(viewerOpenedMessages = viewerOpenedMessages)
        }
    }

    fun dismissMissionTaskUpdateMessages() {
        _eventState.update {
            it.copy(missionTaskUpdateMessage = null)
        }
    }

    // Replaces the whole state, dropping the model, the loading flag, the error and the reward
    // dialog together.
    override fun dismissMissionDialog() {
        _missionDialogState.value = MissionDialogState()
    }

    override fun dismissMissionErrorDialog() {
        _missionDialogState.update {
            it.copy(error = null)
        }
    }

    override fun dismissMissionRewardDialog() {
        _missionDialogState.update {
            it.copy(rewardDialog = null)
        }
    }

    // Sets loading to LOAD, then fetches the new-user mission achievement for the current read
    // type. An achievement with an item type queues its dialog and sends the reward event. Without
    // one, the V1 check runs if it is enabled and the read type is FREE_MEDAL, and in all other
    // cases loading ends at once. Failures go to handleNewUserMissionError.
    fun getNewUserMissionAchievement() {
        _eventState.update {
            it.copy(loadingNewUserMissionAchievement = Loading.LOAD)
        }

        viewModelScope.launch {
            newUserMissionService.fetchNewUserMissionLogAchievement(params.readType)
                .onSuccess { achieve ->
                    if (achieve != null && achieve.itemType != null) {
                        _eventState.update {
                            it.copy(
                                dialogMessages = it.dialogMessages +
                                    FreemiumViewerScreenDialogMessage.NewUserMissionAchievement(
                                        achieve.updatedStep.id,
                                        when (achieve.itemType) {
                                            NewUserMissionAchieve.ItemType.SP_MEDAL -> ItemType.SP_MEDAL
                                            NewUserMissionAchieve.ItemType.SAVING_TIME_ITEM -> ItemType.SAVING_TIME_ITEM
                                            NewUserMissionAchieve.ItemType.PREMIUM_TICKET -> ItemType.PREMIUM_TICKET
                                            // Any item type other than these four throws
                                            // IllegalArgumentException inside the update, so no
                                            // dialog is added and the reward event is not sent.
                                            NewUserMissionAchieve.ItemType.POINT -> ItemType.POINT
                                            else -> throw IllegalArgumentException("Unknown item type: ${achieve.itemType}")
                                        },
                                        achieve.itemCount
                                    )
                            )
                        }
                        // The reward event is sent only after the dialog has been queued.
                        sendNewUserMissionReward(achieve)
                    } else if (newUserMissionV1Service.enableFetchNewUserMissionLogAchievement() && params.readType == FreemiumComicReadType.FREE_MEDAL) {
                        // Loading stays LOAD here, and the V1 collector in init continues from
                        // this point.
                        getNewUserMissionAchievementV1.tryEmit(Unit)
                    } else {
                        completeNewUserMissionAchievement()
                    }
                }.onFailure(::handleNewUserMissionError)
        }
    }

    // Logs the failed page access, reports it to the crash service, and tells the user through a
    // generic read-error dialog.
    fun indexOutOfBoundsOccurred(message: String) {
        Timber.e("IndexOutOfBounds $message")
        crashlyticsService.logException(IndexOutOfBoundsException(message))
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                    R.string.freemium_error_message_unexpectedly_index_out_of_bounds
                )
            )
        }
    }

    // Uses the same V1 gate as getNewUserMissionAchievement but sets loading itself before
    // emitting. When the gate fails it only marks the load complete.
    fun getNewUserMissionV1Achievement() {
        if (newUserMissionV1Service.enableFetchNewUserMissionLogAchievement() && params.readType == FreemiumComicReadType.FREE_MEDAL) {
            _eventState.update {
                it.copy(loadingNewUserMissionAchievement = Loading.LOAD)
            }
            getNewUserMissionAchievementV1.tryEmit(Unit)
        } else {
            completeNewUserMissionAchievement()
        }
    }

    // Resets every comeback dialog field, closing all of its screens.
    fun dismissComebackMissionDialog() {
        _comebackMissionDialogState.update {
            ComebackMissionDialogState()
        }
    }

    // The close tap is tracked with the step id before the dialog is reset.
    fun onComebackMissionDialogCloseButtonTap(step: AchievableStepOnViewer) {
        gtmEventTracker.send(Event.ComebackMission.DialogTap(step.asComebackMissionStep.id, Event.ComebackMission.DialogTap.Action.CLOSE))
        dismissComebackMissionDialog()
    }

    fun navigateToLoginBonus(bookmarkNum: Int) {
        _eventState.update {
            it.copy(dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.NavigateToLoginBonus(bookmarkNum))
        }
    }

    // Removes every queued message with this id. The screen calls it after showing that dialog.
    fun onDialogShown(id: Long) {
        _eventState.update { state ->
            state.copy(dialogMessages = state.dialogMessages.filter { it.id != id })
        }
    }

    fun onFavoriteButtonClicked() {
        requestToToggleFavorite.tryEmit(Unit)
    }

    fun onFrozenUserErrorHandled() {
        _eventState.update { it.copy(frozenUserError = false) }
    }

    fun onFrozenUserErrorSpMedalHandled() {
        _eventState.update { it.copy(frozenUserErrorSpMedal = false) }
    }

    // Starts an evaluation of canReadNextEpisodeByCm. Further calls while one is still waiting in
    // the buffer are dropped.
    fun onLastPageCreated() {
        lastPageCreatedEvent.tryEmit(Unit)
    }

    // Cancelling before clearing stops the collectLatest in requestToReadEpisode from putting a
    // model back after the dialog is gone.
    fun onReadConfirmDialogDismissed() {
        dialogJob?.cancel()
        _dialogUiState.value = null
    }

    // Requests adding the pickup comic to favorites. The init collector pairs the key with the
    // current episode.
    fun onReadLaterButtonClicked(key: String) {
        requestToAddPickupComicToFavorite.tryEmit(key)
    }

    // The confirmation dialog is queued in every case. The tap event is sent only when the current
    // analytics params carry a pickup key, an image URL and a revenue type.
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

        // This local params shadows the params property, so from here on it means the analytics
        // params of the current UI state.
        val params = _uiState.value.analyticsParams ?: return
        if (params.pickupComicKey.isNullOrBlank()) return
        if (params.pickupComicImageUrl.isNullOrBlank()) return
        if (params.pickupComicRevenueModelType == null) return

        kotlin.runCatching {
            gtmEventTracker.send(
                Event.UserInteraction.Pickup.ReadNowButtonTap(
                    mangaKey = params.key,
                    title = params.comicTitle,
                    revenueModelType = params.revenueModelType,
                    pickupMangaKey = params.pickupComicKey,
                    imageName = params.pickupComicImageUrl.split(*charArrayOf()).firstOrNull().orEmpty(),
                    readNowButtonMangaType = params.pickupComicRevenueModelType
                )
            )
        }
    }

    /**
     * リードの画像タップ時に呼び出します。
     */
    fun onLeadImageClicked() {
        // Sends the tap event only when the current UI state has both a lead image and a lead URL.
        // As in onReadNowButtonClicked, the local params shadows the class property.
        val params = _uiState.value.analyticsParams ?: return
        if (params.leadImageUrl.isNullOrBlank()) return
        if (params.leadTransitionUrl.isNullOrBlank()) return

        kotlin.runCatching {
            gtmEventTracker.send(
                Event.UserInteraction.Lead.ImageTap(
                    imageName = params.leadImageUrl.split(*charArrayOf()).firstOrNull().orEmpty(),
                    transitionUrl = params.leadTransitionUrl
                )
            )
        }
    }

    fun onLoginBonusNavigationConfirmed() {
        appPrefsRepository.loginBonusDialogIsDisplayed = false // the flag lives in AppPrefsRepository
    }

    // Clears the pending comment request set through openCommentScreen. The returned state is not
    // used.
    fun onOpenedCommentScreen() {
        _eventState.updateAndGet {
            it.copy(openComment = null)
        }
    }

    // Each share target clears only its own pending share event.
    internal fun onShared(shareType: ShareType) {
        when (shareType) {
            ShareType.TWITTER -> _eventState.updateAndGet { it.copy(shareByTwitter = null) }
            ShareType.LINE -> _eventState.updateAndGet { it.copy(shareByLine = null) }
        }
    }

    fun onUnauthorizedUserErrorHandled() {
        _eventState.update { it.copy(unauthorizedUserError = false) }
    }

    // Clears the viewerParams that requestToReadEpisode sets when a neighbor episode can be opened
    // directly.
    fun onViewerOpened() {
        _eventState.update { it.copy(viewerParams = null) } // guess: the pending "open viewer" event
    }

    // Only emits a request. The collector in init computes the revenue model and fills openComment
    // in eventState.
    fun openCommentScreen() {
        requestToOpenCommentScreen.tryEmit(Unit)
    }

    // Hands the key to the receiveAction collector in init. A key emitted while the one-slot
    // buffer is full is dropped.
    fun receiveBonusMedal(key: String) {
        receiveAction.tryEmit(key)
    }

    // Tracks the receive tap, shows loading on the condition-achieved screen and executes the
    // step. An INVALID updated step sets isExpiredError on the current state. Any other step sends
    // the reward events and replaces the state with the receive-completed screen. On failure
    // loading is turned off, an unauthorized user raises the login flag, and any other error
    // offers the tapped step for retry.
    fun receiveComebackMissionAchieve(step: AchievableStepOnViewer) {
        gtmEventTracker.send(
            Event.ComebackMission.DialogTap(
                step = step.asComebackMissionStep.id,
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
                            it.copy(isExpiredError = true) // guess: an INVALID step means the mission has expired
                        }
                    } else {
                        sendComebackMissionRewardEvent(achieve)

                        _comebackMissionDialogState.update {
                            // from has to return a step for every non-INVALID updated step,
                            // otherwise the !! throws inside the update.
                            val step = AchievableStepOnViewer.from(achieve.updatedStep)!!

                            ComebackMissionDialogState(
                                receiveCompleted = ComebackMissionDialogState.ReceiveCompleted(
                                    achievedStep = step
                                )
                            )
                        }
                    }
                }
                .onFailure { e ->
                    updateComebackMissionConditionAchievedLoading(isLoading = false)
                    if (e is UnauthorizedUserException) {
                        _eventState.update {
                            it.copy(unauthorizedUserError = true)
                        }
                        // Returns before retryableError is set, so the login flow is not paired
                        // with a retry prompt.
                        return@launch
                    }
                    _comebackMissionDialogState.update {
                        it.copy(retryableError = step)
                    }
                }
        }
    }

    // A mission that is no longer active closes the mission dialog first. Because that resets the
    // whole state, the error then shows on a fresh state. Other receive errors keep the mission
    // dialog beneath the error.
    override fun receiveErrorHandler(receiveError: MissionErrorType.ReceiveError) {
        if (receiveError == MissionErrorType.ReceiveError.NotActiveError) {
            dismissMissionDialog()
        }
        showMissionErrorDialog(receiveError)
    }

    // Receives one task's reward. On success the matching task is marked RECEIVED, loading ends
    // and the reward dialog opens. If judgeMissionComplete then reports the mission done, the
    // all-rewards event is sent from the updated dialog model. Failures are converted to a receive
    // error, and showMissionErrorDialog also ends loading.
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
                            dialogUiModel = state.dialogUiModel?.let { model -> model.copy(
                                tasks = model.tasks.map {

                                    if (it.id == taskId) {
                                        it.copy(taskStatus = MissionTaskStatus.RECEIVED)
                                    } else it
                                }.toPersistentList()
                            ) },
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

    // Claims the first-read mission reward. It returns early without a mission key, or while a
    // request is in flight, since loading is IDLE only between requests. Every outcome resets
    // loading to IDLE. Success stores the SP medal count in eventState, preferences and user
    // properties and sends the event. Failures raise the login flag or the frozen SP-medal flag,
    // do nothing more for NotFoundException, or log and queue an error dialog.
    fun requestFirstReadMissionAchievement(isRetry: Boolean = false) {
        if (firstReadMission?.missionKey.isNullOrEmpty()) {
            return
        }

        if (_eventState.value.loadingFirstReadMissionAchievement != Loading.IDLE) {
            return
        }

        _eventState.update {
            it.copy(
                loadingFirstReadMissionAchievement = if (isRetry) Loading.RETRY else Loading.LOAD,
            )
        }

        viewModelScope.launch {
            try {
                val firstReadMissionAchievement = firstReadMissionLogsRepository.firstReadMissionAchievement(
                    titleId = firstReadMission!!.missionKey,
                )
                _eventState.update {
                    it.copy(
                        firstReadMissionAchievementSpMedalCount = firstReadMissionAchievement.spMedalCount,
                        loadingFirstReadMissionAchievement = Loading.IDLE,
                    )
                }

                // The event and the stored count follow only after the UI state has been updated.
                gtmEventTracker.send(Event.UserInteraction.FirstReadMissionAchievement(firstReadMission!!.missionId))
                appPrefsRepository.spMedalCount = firstReadMissionAchievement.spMedalCount
                userPropertyManager.sendSpMedalCount(firstReadMissionAchievement.spMedalCount)
            } catch (failure: Throwable) {
                when {
                    failure is UnauthorizedUserException -> _eventState.update {
                        it.copy(
                            unauthorizedUserError = true,
                            loadingFirstReadMissionAchievement = Loading.IDLE,
                        )
                    }

                    failure is FrozenUserException -> _eventState.update {
                        it.copy(
                            frozenUserErrorSpMedal = true,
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

    // Takes the point-back flag from the current UI state at the moment of the call.
    fun requestToReadNextEpisode(allowUseTicket: Boolean = false) = requestToReadEpisode(
        isNextEpisode = true,
        availablePromotionPointBackEvents = uiState.value.availablePromotionPointBackEvents,
    )

    fun requestToReadPrevEpisode(allowUseTicket: Boolean = false) = requestToReadEpisode(
        isNextEpisode = false,
        availablePromotionPointBackEvents = uiState.value.availablePromotionPointBackEvents,
    )

    // Emits the find-detail request again. It is dropped if an earlier one is still waiting in the
    // buffer.
    fun retry() {
        requestToFindEpisodeDetail.tryEmit(Unit)
    }

    // Stores the page in a fire-and-forget coroutine, passing pageNumber as lastPageIndex for the
    // title and episode from the params.
    fun saveLastPageNumber(pageNumber: Int) {
        viewModelScope.launch {
            viewerService.saveLastPageNumber(
                bookTitleId = params.key,
                episodeId = params.episodeNumber,
                lastPageIndex = pageNumber,
            )
        }
    }

    // Sends one reward event per achieved item, each tagged with the updated step. An empty item
    // list sends nothing.
    fun sendComebackMissionRewardEvent(achieve: ComebackMissionAchieve) = achieve.achievedItems.forEach {
        gtmEventTracker.send(
            Event.ComebackMission.Reward(
                step = achieve.updatedStep.id,
                itemType = it.type,
                itemCount = it.count,
            )
        )
    }

    // Looks up the task by id in the open mission dialog. Nothing is sent when no dialog model is
    // open or no task matches.
    fun sendGetButtonClickedEvent(taskId: Int) {
        viewModelScope.launch {
            missionDialogState.value.dialogUiModel?.let { mission ->
                mission.tasks.find { it.id == taskId }?.let { task ->
                    gtmEventTracker.send(
                        Event.MissionDialogButton.GetButton(
                            missionId = mission.id,
                            missionName = mission.name,
                            rewardType = mission.rewardType,
                            taskId = task.id,
                            taskName = task.title,
                            mangaKey = task.key,
                            quantity = task.quantity,
                            requiredEpisodeCount = task.requiredReadCount,
                        )
                    )
                }
            }
        }
    }

    // Looks up the first task with this manga key, so when several tasks share a key only the
    // first is reported.
    fun sendGoButtonClickedEvent(key: String) {
        viewModelScope.launch {
            missionDialogState.value.dialogUiModel?.let { mission ->
                mission.tasks.find { it.key == key }?.let { task ->
                    gtmEventTracker.send(
                        Event.MissionDialogButton.GoButton(
                            missionId = mission.id,
                            missionName = mission.name,
                            taskId = task.id,
                            taskName = task.title,
                            mangaKey = task.key,
                            currentProgress = task.hasReadCount,
                            requiredEpisodeCount = task.requiredReadCount,
                        )
                    )
                }
            }
        }
    }

    internal fun share(shareType: ShareType) {
        requestToShare.tryEmit(shareType)
    }

    // Records the show time in the bonus medal service before asking the screen to show the
    // message.
    fun showBonusMedalMessage() {
        bonusMedalService.lastShowBonusMedalReceivableMessageMillis = System.currentTimeMillis()
        _eventState.update {
            it.copy(
                showBonusMedalMessage = BonusMedalMessageState.ENABLE,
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

    // Besides queueing the dialog and sending its impression event, stores the show time that
    // shouldShowCoinPurchaseLeadDialog uses for its 7-day gap.
    fun showCoinPurchaseLeadDialog() {
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages + FreemiumViewerScreenDialogMessage.CoinPurchaseLead,
            )
        }
        gtmEventTracker.send(Event.Message.BeforePaidEpisode.ImageShow())
        appPrefsRepository.lastShowCoinPurchaseLeadDialogMillis = System.currentTimeMillis()
    }

    // Looks up the mission active at the current time. If none is found, the dialog state is left
    // unchanged.
    override fun showMissionDialog(missionId: Int) {
        viewModelScope.launch {
            missionService.getActiveMissionByMissionId(
                now = System.currentTimeMillis(),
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

    // Also clears the loading flag, so a pending receive does not stay in loading under the error.
    override fun showMissionErrorDialog(error: MissionErrorType) {
        _missionDialogState.update {
            it.copy(
                isLoading = false,
                error = error,
            )
        }
    }


    override fun showMissionRewardDialog(reward: MissionTaskReward) {
        _missionDialogState.update {
            it.copy(rewardDialog = reward)
        }
    }

    fun showNativeAdDialog(showNativeAdDialog: Boolean) {
        _eventState.update {
            it.copy(showStartNativeAd = showNativeAdDialog)
        }
    }

    // Advances a mission task for the episode just read. While the task is still IN_PROGRESS, the
    // update message shows the remaining count: required 5 with progress 3 gives 2 remaining. A
    // task in any other status gets no message here. The progress event is sent on every success.
    // Failures map to a not-active dialog, a non-retryable error dialog, the login flag, or a
    // retryable dialog that carries the arguments for another attempt.
    fun updateMissionTask(
        missionTask: ProgressingMissionTask,
        key: String,
        episodeNumber: Int,
        onResult: (Result<MissionTask>) -> Unit,
    ) {
        viewModelScope.launch {
            val result = missionService.updateMissionTask(
                missionId = missionTask.missionId,
                missionTaskId = missionTask.taskId,
                bookId = key,
                episodeNumber = episodeNumber
            )

            result.onSuccess { nextMissionTask ->
                if (nextMissionTask.taskStatus == MissionTaskStatus.IN_PROGRESS) {
                    _eventState.update {
                        it.copy(
                            missionTaskUpdateMessage = MissionTaskUpdateMessage(
                                rewardType = missionTask.rewardType,
                                quantity = missionTask.rewardQuantity,
                                remainingEpisodeCount = nextMissionTask.run { requiredEpisodeCount - progress },
                                hasReadCount = nextMissionTask.progress,
                            )
                        )
                    }
                }

                // sendUpdateProgressTaskEvent suspends until an episode has loaded, so onResult
                // waits for that too.
                sendUpdateProgressTaskEvent(
                    missionTask,
                    nextMissionTask
                )
            }

            result.onFailure {
                when (it) {
                    is MissionNotActiveException -> {
                        _eventState.update { state ->
                            state.copy(
                                dialogMessages = state.dialogMessages +
                                    FreemiumViewerScreenDialogMessage.MissionNotActiveError
                            )
                        }
                    }
                    is CannotRetryException -> {
                        _eventState.update { state ->
                            state.copy(
                                dialogMessages = state.dialogMessages +
                                    FreemiumViewerScreenDialogMessage.UpdateMissionTaskError
                            )
                        }
                    }
                    is UnauthorizedUserException -> {
                        _eventState.update {
                            it.copy(unauthorizedUserError = true)
                        }
                    }
                    else -> {
                        _eventState.update { state ->
                            state.copy(
                                dialogMessages = state.dialogMessages +
                                    FreemiumViewerScreenDialogMessage.UpdateMissionTaskRetryableError(
                                        missionTask = missionTask,
                                        key = key,
                                        episodeNumber = episodeNumber,

                                    )
                            )
                        }
                    }
                }
            }

            // Called on success and on failure alike, after the state updates above.
            onResult(result)
        }
    }
}
