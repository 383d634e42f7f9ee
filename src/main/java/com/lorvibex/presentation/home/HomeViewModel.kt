/*
 * Drives the home screen: one fetch pipeline loads top items from HomeService, trims or reorders
 * each free feature, stores or clears the current mission, and publishes the result as a single
 * HomeContent state next to loading, error and banner flows. A fetch is requested by emitting a
 * Boolean into fetchHomeDataFlow, where true means pull-to-refresh and false means an initial load
 * or a retry. On each ON_RESUME, onResume re-reads reading history, promotion and mission
 * availability and patches them into the existing content without refetching top items. The
 * mission dialog state is changed through the Join, Receive and IMissionDialog callbacks, while
 * separate send methods report dialog and banner taps to GtmEventTracker.
 */
package com.lorvibex.presentation.home

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorvibex.R
import com.lorvibex.data.entity.v2.BookTitleEntity
import com.lorvibex.data.entity.v2.FeatureDisplayTypeEntity
import com.lorvibex.data.entity.v2.FreeTopFeatureEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.libs.dropIfBusy
import com.lorvibex.domain.libs.plusDays
import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.MissionTaskReward
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.model.freemium.FreemiumReadComicWithUpdateInfo
import com.lorvibex.domain.model.home.HomeUpdatedComicEntity
import com.lorvibex.domain.model.home.TopItems
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreeSearchRepository
import com.lorvibex.domain.service.ComebackMissionService
import com.lorvibex.domain.service.FreemiumReadComicsService
import com.lorvibex.domain.service.FreemiumUpdatedComicsService
import com.lorvibex.domain.service.HomeService
import com.lorvibex.domain.service.HomeUpdatedComicHistoryService
import com.lorvibex.domain.service.MissionService
import com.lorvibex.domain.service.NewUserMissionService
import com.lorvibex.domain.service.NewUserMissionV1Service
import com.lorvibex.domain.service.PromotionFirstCoinPurchaseEventService
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.inappupdates.InAppUpdateManager
import com.lorvibex.inappupdates.InAppUpdatesPrefs
import com.lorvibex.library.combine
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Join
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.MissionDialogUiModel
import com.lorvibex.presentation.mission.MissionErrorType
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Observes the lifecycle so the screen can trigger onResume work, and handles the mission dialog's
 * join, receive, show and dismiss actions; inAppUpdateManager and inAppUpdatesPrefs are used only
 * to build appUpdateSectionState.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel @Inject constructor(
    private val homeService: HomeService,
    private val resourceResolver: ResourceResolver,
    private val updatesComicsService: FreemiumUpdatedComicsService,
    private val homeUpdatedComicHistoryService: HomeUpdatedComicHistoryService,
    inAppUpdateManager: InAppUpdateManager,
    inAppUpdatesPrefs: InAppUpdatesPrefs,
    private val appPrefsRepository: AppPrefsRepository,
    private val newUserMissionService: NewUserMissionService,
    internal val freeSearchRepository: FreeSearchRepository,
    private val firstCoinPurchaseEventService: PromotionFirstCoinPurchaseEventService,
    private val freemiumReadComicsService: FreemiumReadComicsService,
    private val missionService: MissionService,
    private val gtmEventTracker: GtmEventTracker,
    private val comebackMissionService: ComebackMissionService,
    private val newUserMissionV1Service: NewUserMissionV1Service
) : ViewModel(),
    LifecycleEventObserver,
    Join,
    Receive,
    IMissionDialog {

    private var disposable: Disposable? = null
    /**
     * Set false at the start of every fetch and true only when the fetch fails; exposed through
     * getShowError.
     */
    private val showErrorFlow = MutableStateFlow(false)
    /**
     * Spinner for initial loads and retries; pull-to-refresh raises refreshing instead, so each
     * fetch raises only one of the two indicators.
     */
    private val showLoadingFlow = MutableStateFlow(false)
    private val showError: LiveData<Boolean> = showErrorFlow.asLiveData()
    val showLoading: LiveData<Boolean> = showLoadingFlow.asLiveData()
    /**
     * Bound to the pull-to-refresh indicator; set true when refresh() triggers a fetch and cleared
     * when any fetch finishes.
     */
    private val refreshing = ObservableBoolean(false)
    /**
     * Null until the first successful fetch; later updates use it?.copy, so resume and mission
     * updates change nothing while it is still null.
     */
    internal val _homeContents = MutableStateFlow<HomeContent?>(null)
    /**
     * Collectors receive nothing until the first HomeContent has been stored.
     */
    val homeContents: Flow<HomeContent> = _homeContents.filterNotNull()

    /**
     * One state object holds the mission dialog, its loading flag, any error and any reward popup;
     * dismissMissionDialog resets all of them at once.
     */
    private val _missionDialogState = MutableStateFlow(MissionDialogState())
    val missionDialogState: StateFlow<MissionDialogState> = _missionDialogState.asStateFlow()
    /**
     * hasExecuted guards getSearchContent, so search tags load once until a refresh resets the
     * flag.
     */
    private val _searchState = MutableStateFlow(SearchState())
    val searchState: StateFlow<SearchState> = _searchState.asStateFlow()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set to the promotion banner's trackingId after each successful fetch and to null when a
     * fetch fails.
     */
    private val _bannerId = MutableStateFlow<String?>("")
    val bannerId: Flow<String?> = _bannerId.asStateFlow()
    /**
     * Wraps the adjusted TopItems that a fetch builds.
     */
    data class Item(val topItems: TopItems)
    sealed class Result {
        data class Success(val item: Item) : Result()
        object Failure : Result()
    }

    /**
     * Each emitted Boolean requests one fetch: true for pull-to-refresh, false for an initial load
     * or retry. Because there is no replay, a value emitted while no collector is present is lost,
     * and when the single extra buffer slot is full, a further request is dropped rather than
     * queued.
     */
    private val fetchHomeDataFlow =
        MutableSharedFlow<Boolean>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_LATEST
        )

    init {
        // Requests pass through dropIfBusy, and each fetch then runs inside viewModelScope.
        fetchHomeDataFlow.dropIfBusy().onEach {
            if (it) {
                refreshing.set(true)
            } else {
                showLoadingFlow.value = true
            }
            showErrorFlow.value = false
            if (it) {
                // A refresh clears the search guard so that the next getSearchContent call loads
                // tags again.
                _searchState.value = SearchState(hasExecuted = false)
            }

            // Only a failure of getTopItems leads to the failure branch; the other lookups run
            // only after it has succeeded.
            runCatching {
                homeService.getTopItems().await()
            }.onSuccess { data ->
                val promotionFirstCoinPurchaseEvent =
                    firstCoinPurchaseEventService.findPromotionFirstCoinPurchaseEvent()
                        .first()
                val isAvailableNewUserMission =
                    newUserMissionV1Service.availableNewUserMission()
                val isNewUserMissionAvailable =
                    newUserMissionService.isNewUserMissionAvailable()
                val isComebackMissionAvailable =
                    comebackMissionService.isComebackMissionActive()
                val homeUpdateHistory = findHomeUpdatedComicHistory()
                val homeReadHistory = findHomeReadComicHistory()
                // Copies the fetched items with each free feature trimmed or reordered, original
                // comics sorted by position, and the mission kept only inside its open window.
                val item = Item(
                    topItems = data.copy(
                        freeFeatures = data.freeFeatures.mapIndexed { index, feature ->
                            feature.copy(
                                bookTitles = when (feature.type) {
                                    FreeTopFeatureEntity.Type.TOP_FEATURE -> {
                                        // DEFAULT features show the count from the integer
                                        // resource; any other display type shows at most 10, so 15
                                        // titles become the first 10.
                                        val count = if (feature.displayType == FeatureDisplayTypeEntity.DEFAULT) {
                                            resourceResolver.getInteger(
                                                R.integer.show_home_top_items_max_count
                                            )
                                        } else {
                                            10
                                        }
                                        feature.bookTitles.take(count)
                                    }

                                    // New comer features keep at most their first 9 titles; a
                                    // shorter list is kept as it is.
                                    FreeTopFeatureEntity.Type.NEW_COMER -> feature.bookTitles.take(
                                        9
                                    )

                                    // Recommend features keep their first six titles in place and
                                    // shuffle the rest.
                                    FreeTopFeatureEntity.Type.RECOMMEND -> shuffleForRecommend(
                                        feature.bookTitles
                                    )
                                },
                                // 1始まりの表示位置
                                position = index + 1
                            )
                        },
                        originalComics = data.originalComics.sortedBy { it.position },
                        mission = data.mission?.run {
                            val currentMillis = System.currentTimeMillis()
                            // Both ends are inclusive, so a mission whose closesAt equals the
                            // current millisecond is still kept; outside the window the mission
                            // becomes null, and updateMission then deletes the stored missions.
                            if (opensAt <= currentMillis && currentMillis <= closesAt) {
                                this
                            } else {
                                null
                            }
                        }
                    )
                )
                // Computed once and passed to both updateMission and HomeContent, so both use the
                // same install-age bucket.
                val newComerState = getNewComerState()
                updateMission(
                    topItems = item.topItems,
                    newComerState = newComerState
                )
                // Read after updateMission so that a mission it has just saved can be found here;
                // showMissionBanner is true whenever an active mission is returned.
                val mission = currentMission()

                _bannerId.value = item.topItems.promotionBanner?.trackingId
                // Replaces the whole content, unlike onResume, which patches only some fields.
                _homeContents.update {
                    HomeContent(
                        topItems = item.topItems,
                        availableNewUserV1Mission = isAvailableNewUserMission,
                        availableNewUserMission = isNewUserMissionAvailable,
                        availableComebackMission = isComebackMissionAvailable,
                        promotionFirstCoinPurchaseEvent = promotionFirstCoinPurchaseEvent,
                        updatedComics = homeUpdateHistory,
                        readComicsList = homeReadHistory,
                        newComerState = newComerState,
                        showMissionBanner = mission != null
                    )
                }
            }.onFailure {
                showErrorFlow.value = true
                _bannerId.value = null
            }
            // Both indicators are cleared after success or failure, whichever one was raised.
            showLoadingFlow.value = false
            refreshing.set(false)
        }.launchIn(viewModelScope)
        // Triggers the first load as a non-refresh fetch; the collector above is launched first so
        // that it can receive this emission.
        fetchHomeDataFlow.tryEmit(false)
    }

    /**
     * Asks MissionService for the mission active at the current time; the result is null when
     * there is none.
     */
    private suspend fun currentMission(): Mission? {
        return missionService.getActiveMission(System.currentTimeMillis())
    }
    private suspend fun findHomeReadComicHistory(): List<FreemiumReadComicWithUpdateInfo> {
        // Loads the first 10 read comics without hiding completed ones, for the home read-history
        // row.
        return freemiumReadComicsService.findReadComics(hideCompletedComics = false, order = false, offset = 0, limit = 10)
    }
    private suspend fun findHomeUpdatedComicHistory(): List<HomeUpdatedComicEntity> {
        // Takes only the first value of the history flow, so callers get a one-time snapshot.
        return homeUpdatedComicHistoryService.findHomeUpdatedComicHistory().first()
    }

    /**
     * Buckets the user by time since install, using the stored install date parsed with the
     * year/month/day slash pattern. The checks run from the shortest window, so the first bound
     * not yet passed wins: if now is past plusDays(7) but at or before plusDays(14), the result is
     * INSTALLED_WITHIN_14DAYS, and past plusDays(30) it is ESTABLISHED.
     */
    private fun getNewComerState(): NewComerState {
        val currentMillis = System.currentTimeMillis()
        val installDate = appPrefsRepository.installDate.toDate(DateFormatPattern.YYYYMMDD_SLASH)
        return when {
            currentMillis <= installDate.plusDays(7).time -> NewComerState.INSTALLED_WITHIN_7DAYS
            currentMillis <= installDate.plusDays(14).time -> NewComerState.INSTALLED_WITHIN_14DAYS
            currentMillis <= installDate.plusDays(30).time -> NewComerState.NEW_COMER
            else -> NewComerState.ESTABLISHED
        }
    }

    fun getRefreshing(): ObservableBoolean = refreshing

    fun getShowError() = showError

    /**
     * hasExecuted is set before the requests, so a second call made while they are in flight
     * returns at once.
     */
    fun getSearchContent() {
        viewModelScope.launch {
            val currentState = _searchState.value
            val hasExecuted = currentState.hasExecuted
            if (hasExecuted) return@launch
            _searchState.value = SearchState(hasExecuted = true)
            // Each request is wrapped in runCatching, so one failing does not stop the other; the
            // second starts only after the first has been awaited.
            val tags = async { runCatching { freeSearchRepository.getSearchTagList().tagNames } }.await()
            val trendItems = async { runCatching { freeSearchRepository.findTrendSearchTitles() } }.await()
            // When both fail, nothing is written, but hasExecuted stays true, so later calls do
            // not retry until refresh() resets it.
            if (tags.isFailure && trendItems.isFailure) return@launch
            // Each successful list is written separately, so one can be filled while the other
            // keeps its previous value.
            tags.getOrNull()
                ?.let { items -> _searchState.update { it.copy(tags = items) } }
            trendItems.getOrNull()
                ?.let { items -> _searchState.update { it.copy(trendItems = items) } }
        }
    }

    /**
     * Holds the deadline string while the new-user mission dialog is shown and null while it is
     * hidden.
     */
    private val _newUserMissionState = MutableStateFlow<String?>(null)
    val newUserMissionState: StateFlow<String?> = _newUserMissionState.asStateFlow()
    /**
     * Requests a pull-to-refresh fetch; tryEmit returns at once, and the request is dropped if the
     * buffer is full.
     */
    fun refresh() {
        fetchHomeDataFlow.tryEmit(true)
    }

    /**
     * Only ON_RESUME is handled; every other lifecycle event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume()
        }
    }

    /**
     * Each new update state cancels the switcher run started for the previous one; the switcher is
     * invoked with the transform's collector and the new state.
     */
    val appUpdateSectionState = inAppUpdateManager.updateState
        .transformLatest {
            AppUpdateSectionSwitcher(inAppUpdatesPrefs).invoke(this, it)
        }

    /**
     * Calls startSync on the updated-comics and promotion services, then refreshes the parts of
     * HomeContent that can change between visits.
     */
    private fun onResume() {
        updatesComicsService.startSync()
        firstCoinPurchaseEventService.startSync()

        viewModelScope.launch {
            // Five of the six inputs are single values from flowOf, read once when this coroutine
            // starts; only the promotion event comes from the service's own flow. Each combined
            // emission patches the existing content, and nothing is written while the content is
            // still null.
            combine(
                flowOf(newUserMissionService.isNewUserMissionAvailable()),
                flowOf(findHomeUpdatedComicHistory()),
                firstCoinPurchaseEventService.findPromotionFirstCoinPurchaseEvent(),
                flowOf(findHomeReadComicHistory()),
                flowOf(comebackMissionService.isComebackMissionActive()),
                flowOf(newUserMissionV1Service.availableNewUserMission())
            ).collectLatest { (
                isNewUserMissionAvailable,
                homeUpdateHistory,
                promotionFirstCoinPurchaseEvent,
                homeReadHistory,
                isComebackMissionAvailable,
                isMissionV1Available
            ) ->
                _homeContents.update {
                    it?.copy(
                        availableNewUserV1Mission = isMissionV1Available,
                        availableNewUserMission = isNewUserMissionAvailable,
                        availableComebackMission = isComebackMissionAvailable,
                        promotionFirstCoinPurchaseEvent = promotionFirstCoinPurchaseEvent,
                        updatedComics = homeUpdateHistory,
                        readComicsList = homeReadHistory
                    )
                }
            }
        }
    }

    public override fun onCleared() {
        disposable?.dispose()
        compositeDisposable.clear()
    }

    fun onUpdatedComicsHistoryGone() {
        // Records when the updated-comics history was dismissed, in epoch milliseconds.
        appPrefsRepository.updatedComicsHistoryGoneMillis = Date().time
    }

    /**
     * Retries as a non-refresh fetch, so the loading spinner is shown rather than the
     * pull-to-refresh indicator.
     */
    fun onRetryButtonClicked() = fetchHomeDataFlow.tryEmit(false)


    /**
     * Keeps the first six titles in order and appends the rest shuffled. For 10 titles, titles 1
     * to 6 stay fixed and titles 7 to 10 come back in random order; with six or fewer titles, the
     * same order is returned in a new mutable list.
     */
    private fun shuffleForRecommend(array: List<BookTitleEntity>): MutableList<BookTitleEntity> {
        val excludedTopItems = array.take(6)
        val exceptTopItems = array.drop(6)
        val resultArray = excludedTopItems.toMutableList()
        if (exceptTopItems.isNotEmpty()) {
            resultArray.addAll(exceptTopItems.shuffled())
        }
        return resultArray
    }

    /**
     * Syncs the stored mission with the fetched one and decides whether to open the mission dialog
     * automatically.
     */
    private suspend fun updateMission(topItems: TopItems, newComerState: NewComerState) {
        val mission = topItems.mission
        if (mission == null) {
            // A response with no mission, or with one outside its window, clears every stored
            // mission.
            missionService.deleteAllMissions()
            return
        }
        val currentMillis = System.currentTimeMillis()
        val activeMission = missionService.getActiveMission(currentMillis)
        if (activeMission != null) {
            // すでにアクティブなmissionを保持している時は終了
            return
        }
        // A new mission is saved only when none is active, so an active one is never overwritten
        // here.
        missionService.save(mission, System.currentTimeMillis())

        val lastResetMillis = appPrefsRepository.lastResetMillis
        // At least 24 hours must have passed since lastResetMillis: a reset 23 hours ago gives
        // false, and one 24 hours ago gives true. This method reads lastResetMillis but does not
        // update it.
        val dialogResettable = currentMillis >= lastResetMillis + TimeUnit.HOURS.toMillis(24)
        // Users installed within the last seven days never get the dialog opened automatically
        // here.
        if (newComerState != NewComerState.INSTALLED_WITHIN_7DAYS && dialogResettable) {
            _missionDialogState.update {
                it.copy(dialogUiModel = MissionDialogUiModel(mission))
            }
        }
    }

    /**
     * Also clears isLoading, so a failed join or receive does not leave the dialog in its loading
     * state.
     */
    override fun showMissionErrorDialog(error: MissionErrorType) {
        _missionDialogState.update {
            it.copy(isLoading = false, error = error)
        }
    }

    override fun dismissMissionErrorDialog() {
        _missionDialogState.update {
            it.copy(error = null)
        }
    }

    /**
     * Shows whatever mission is active now, or the expired error when there is none.
     */
    override fun showMissionDialog(missionId: Int) {
        viewModelScope.launch {
            val mission = missionService.getActiveMission(System.currentTimeMillis())
            if (mission != null) {
                _missionDialogState.update {
                    it.copy(dialogUiModel = MissionDialogUiModel(mission))
                }
            } else {
                showMissionErrorDialog(MissionErrorType.MissionExpired)
            }
        }
    }

    override fun dismissMissionDialog() {
        // Resets the whole dialog state, so any error or reward popup is closed along with it.
        _missionDialogState.value = MissionDialogState()
    }

    /**
     * Sends totals from the open dialog's tasks and does nothing when no dialog is open. For tasks
     * with quantities 10 and 20 and required read counts 3 and 5, it reports totalQuantity 30,
     * totalTasks 2 and totalEpisodes 8.
     */
    private fun sendReceivedAllMissionRewards() {
        val currentDialog = missionDialogState.value.dialogUiModel ?: return
        gtmEventTracker.send(
            Event.ReceivedAllMissionRewards(
                missionId = currentDialog.id,
                missionName = currentDialog.name,
                rewardType = currentDialog.rewardType,
                totalQuantity = currentDialog.tasks.sumOf { it.quantity },
                totalTasks = currentDialog.tasks.size,
                totalEpisodes = currentDialog.tasks.sumOf { it.requiredReadCount }
            )
        )
    }

    /**
     * Reads the active mission at tap time and sends nothing when none is active. The image name
     * is the part of homeBannerUrl after its last slash, so a path ending in /home/banner.png
     * gives banner.png.
     */
    fun sendMissionBannerClickedEvent() {
        viewModelScope.launch {
            val mission = missionService.getActiveMission(System.currentTimeMillis())
            if (mission != null) {
                gtmEventTracker.send(
                    Event.MissionBannerTap.Home(
                        missionId = mission.id,
                        missionName = mission.name,
                        hasJoined = mission.hasJoined,
                        taskStatuses = mission.tasks.map {
                            it.taskStatus
                        },
                        rewardType = mission.rewardType,
                        imageName = mission.homeBannerUrl.split('/').lastOrNull() ?: ""
                    )
                )
            }
        }
    }

    /**
     * Uses the mission currently shown in the dialog and sends nothing if the dialog has been
     * closed.
     */
    fun sendJoinButtonClickedEvent() {
        viewModelScope.launch {
            val currentDialog = missionDialogState.value.dialogUiModel ?: return@launch
            gtmEventTracker.send(
                Event.MissionDialogButton.JoinButton(
                    missionId = currentDialog.id,
                    missionName = currentDialog.name,
                    rewardType = currentDialog.rewardType,
                    totalQuantity = currentDialog.tasks.sumOf { it.quantity }
                )
            )
        }
    }

    /**
     * Picks the first task whose key matches; no event is sent when no task matches.
     */
    fun sendGoButtonClickedEvent(key: String) {
        viewModelScope.launch {
            val currentDialog = missionDialogState.value.dialogUiModel ?: return@launch
            val currentTask = currentDialog.tasks.firstOrNull { it.key == key }
            if (currentTask != null) {
                gtmEventTracker.send(
                    Event.MissionDialogButton.GoButton(
                        missionId = currentDialog.id,
                        missionName = currentDialog.name,
                        taskId = currentTask.id,
                        taskName = currentTask.title,
                        mangaKey = currentTask.key,
                        currentProgress = currentTask.hasReadCount,
                        requiredEpisodeCount = currentTask.requiredReadCount
                    )
                )
            }
        }
    }

    /**
     * Matches the task by id and sends nothing when there is no open dialog or no matching task.
     */
    fun sendGetButtonClickedEvent(taskId: Int) {
        viewModelScope.launch {
            val currentDialog = missionDialogState.value.dialogUiModel ?: return@launch
            val currentTask = currentDialog.tasks.firstOrNull { it.id == taskId }
            if (currentTask != null) {
                gtmEventTracker.send(
                    Event.MissionDialogButton.GetButton(
                        missionId = currentDialog.id,
                        missionName = currentDialog.name,
                        rewardType = currentDialog.rewardType,
                        taskId = currentTask.id,
                        taskName = currentTask.title,
                        mangaKey = currentTask.key,
                        quantity = currentTask.quantity,
                        requiredEpisodeCount = currentTask.requiredReadCount
                    )
                )
            }
        }
    }

    /**
     * Only sets the reward popup; the mission dialog underneath stays as it is.
     */
    override fun showMissionRewardDialog(reward: MissionTaskReward) {
        _missionDialogState.update {
            it.copy(rewardDialog = reward)
        }
    }

    override fun dismissMissionRewardDialog() {
        _missionDialogState.update {
            it.copy(rewardDialog = null)
        }
    }

    /**
     * Storing a non-null string is what shows the dialog; dismissing sets the state back to null.
     */
    fun showNewUserMissionDialog() {
        _newUserMissionState.value = newUserMissionV1Service.getDeadLineString()
    }

    fun dismissNewUserMissionDialog() {
        _newUserMissionState.value = null
    }

    /**
     * A NotActiveError closes the mission dialog and hides the home banner; every error, including
     * that one, then shows the error dialog.
     */
    override fun joinErrorHandler(joinError: MissionErrorType.JoinError) {
        if (joinError == MissionErrorType.JoinError.NotActiveError) {
            _missionDialogState.update {
                it.copy(isLoading = false, dialogUiModel = null)
            }
            _homeContents.update {
                it?.copy(showMissionBanner = false)
            }
        }
        showMissionErrorDialog(joinError)
    }

    /**
     * Raises the dialog's loading flag while joining; on success the dialog is rebuilt from the
     * returned mission, and on failure the error is converted and passed to joinErrorHandler.
     */
    override fun joinMission(missionId: Int) {
        viewModelScope.launch {
            _missionDialogState.update {
                it.copy(isLoading = true)
            }
            missionService.joinMission(missionId)
                .onSuccess { mission ->
                    _missionDialogState.update {
                        it.copy(isLoading = false, dialogUiModel = MissionDialogUiModel(mission))
                    }
                }.onFailure { e ->
                    joinErrorHandler(MissionErrorType.JoinError.convert(e, missionId))
                }
        }
    }

    override fun receiveErrorHandler(receiveError: MissionErrorType.ReceiveError) {
        if (receiveError == MissionErrorType.ReceiveError.NotActiveError) {
            _missionDialogState.update {
                it.copy(isLoading = false, dialogUiModel = null)
            }
            _homeContents.update {
                it?.copy(showMissionBanner = false)
            }
        }
        showMissionErrorDialog(receiveError)
    }

    /**
     * Marks only the task with the given id as RECEIVED in the open dialog; if the dialog was
     * closed in the meantime, only the loading flag is cleared. The reward popup is shown next.
     */
    override fun receiveMissionReward(missionId: Int, taskId: Int) {
        viewModelScope.launch {
            _missionDialogState.update {
                it.copy(isLoading = true)
            }
            missionService.receiveMissionTaskReward(taskId)
                .onSuccess { reward ->
                    _missionDialogState.update {
                        val currentDialog = it.dialogUiModel
                        if (currentDialog != null) {
                            it.copy(
                                isLoading = false,
                                dialogUiModel = currentDialog.copy(
                                    tasks = currentDialog.tasks.map { task ->
                                        if (task.id == taskId) {
                                            task.copy(taskStatus = MissionTaskStatus.RECEIVED)
                                        } else {
                                            task
                                        }
                                    }.toImmutableList()
                                )
                            )
                        } else {
                            it.copy(isLoading = false, dialogUiModel = null)
                        }
                    }
                    showMissionRewardDialog(reward)
                    // Runs after the dialog update above, so the completion event reads its totals
                    // from the updated tasks before the home banner is hidden.
                    if (missionService.judgeMissionComplete(missionId)) {
                        // 全て達成した時
                        sendReceivedAllMissionRewards()
                        _homeContents.update {
                            it?.copy(showMissionBanner = false)
                        }
                    }
                }
                .onFailure { e ->
                    receiveErrorHandler(MissionErrorType.ReceiveError.convert(e, missionId, taskId))
                }
        }
    }

    /**
     * Recomputes the mission banner whenever the home screen appears: it is shown only when a
     * mission is active and not yet complete.
     */
    fun onAppear() {
        viewModelScope.launch {
            val mission = currentMission()
            val isMissionActive = if (mission == null) {
                false
            } else {
                !missionService.judgeMissionComplete(missionId = mission.id)
            }
            _homeContents.update {
                it?.copy(showMissionBanner = isMissionActive)
            }
        }
    }
}
