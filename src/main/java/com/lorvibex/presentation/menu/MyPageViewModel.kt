/*
 * Backs the my-page menu screen through three state flows: the screen state, the list of AppDriver
 * impression URLs already sent, and the mission dialog state. Construction sets the version and
 * starts loading reward offers from Skyflag and AppDriver. The results are merged into one list,
 * sorted by points and de-duplicated by name. The screen then calls the update and fetch methods
 * to refresh flags and counters. The mission dialog methods move the dialog state through loading,
 * success, error and reward phases. The click-event senders read the current dialog model, so they
 * send nothing until a dialog model is set.
 */
package com.lorvibex.presentation.menu

import javax.inject.Inject
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvibex.domain.model.AppDriver
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.model.MissionTaskReward
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.model.SkyflagOffer
import com.lorvibex.domain.repository.AppDriverRepository
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.SkyflagRepository
import com.lorvibex.domain.service.MissionService
import com.lorvibex.domain.service.PremiumTicketService
import com.lorvibex.domain.service.SavingTimeItemService
import com.lorvibex.domain.service.TakeoverService
import com.lorvibex.fragments.menu.compose.MyPageUiState
import com.lorvibex.inappupdates.InAppUpdateManager
import com.lorvibex.inappupdates.InAppUpdatesState
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Join
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.MissionDialogUiModel
import com.lorvibex.presentation.mission.MissionErrorType
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.utils.AdvertisingIdProvider
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update

import okhttp3.OkHttpClient
import okhttp3.Request

import timber.log.Timber

/**
 * inAppUpdateManager is not kept as a property; it is only read while appUpdateMenuVisibilityState
 * is built during construction.
 */
class MyPageViewModel @Inject constructor(
    inAppUpdateManager: InAppUpdateManager,
    private val appPrefsRepository: AppPrefsRepository,
    private val skyflagRepository: SkyflagRepository,
    private val appDriverRepository: AppDriverRepository,
    private val premiumTicketService: PremiumTicketService,
    private val savingTimeItemService: SavingTimeItemService,
    private val missionService: MissionService,
    private val gtmEventTracker: GtmEventTracker,
    private val advertisingIdProvider: AdvertisingIdProvider,
    private val takeoverService: TakeoverService,
) : ViewModel(), Join, Receive, IMissionDialog {

    /**
     * Every change goes through copy, so each writer replaces only the fields it owns and keeps
     * the rest of the screen state.
     */
    private val _uiState = MutableStateFlow(MyPageUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * sendAppDriverViewImp prepends to this list, so the newest URL comes first; duplicates are
     * not removed here.
     */
    private val _sentViewableImpURLs = MutableStateFlow<List<String>>(emptyList())
    val sentViewableImpURLs = _sentViewableImpURLs.asStateFlow()

    /**
     * A null dialogUiModel means the dialog has no mission content; dismissMissionDialog resets
     * the whole value to a default MissionDialogState.
     */
    private val _missionDialogState = MutableStateFlow(MissionDialogState())
    val missionDialogState = _missionDialogState.asStateFlow()

    init {
        // The version shown is this literal, set once at construction.
        val marketingVersion = "5.7.3"
        _uiState.value = _uiState.value.copy(version = marketingVersion)
        // The offer load starts as soon as the ViewModel is created, before the screen calls any
        // method.
        fetchAdvertisement()
    }

    private fun fetchAdvertisement() {
        viewModelScope.launch {
            // Each async is awaited at once, so the AppDriver request starts only after the
            // Skyflag one returns. Each helper catches its own errors and returns null, so one
            // failing source does not drop the other's offers.
            val skyflags = async { skyflagAdvertisement() }.await()
            val appDrivers = async { fetchAppDriver() }.await()
            val offers = mutableListOf<MyPageUiState.Offer>()

            if (!skyflags.isNullOrEmpty()) {
                // now is read once, so every Skyflag offer is judged against the same instant.
                val now = System.currentTimeMillis()
                // An offer's point is the sum of its conversion points' actualPoint, converted to
                // Int. For example, steps of 100 and 250 give 350, and isStepUp is true because
                // there are two steps. Only the first image's URL is used.
                skyflags
                    .filter { skyflag -> skyflag.isPublishAndroid && skyflag.publishStartAt <= now }
                    .filter {
                        // A null end time means the offer has no end. With now 2000, an end of
                        // null keeps the offer, and an end of 1500 drops it.
                        it.publishEndAt == null || it.publishEndAt!! > now
                    }
                    .forEach { skyflag ->
                        offers.add(
                            MyPageUiState.Offer(
                                name = skyflag.name,
                                point = skyflag.conversionPoints.sumOf { it.actualPoint }.toInt(),
                                imagerUrl = skyflag.images.firstOrNull()?.url,
                                offerUrl = skyflag.offerwallDetailUrl,
                                type = MyPageUiState.OfferType.SKYFLAG,
                                isStepUp = skyflag.conversionPoints.size > 1,
                            )
                        )
                    }
            }

            // AppDriver entries get no publish-time filtering here, and each carries its
            // viewableImpURL for impression reporting.
            if (!appDrivers.isNullOrEmpty()) {
                appDrivers.forEach { appDriver ->
                    offers.add(
                        MyPageUiState.Offer(
                            name = appDriver.campaign.name,
                            point = appDriver.campaign.point,
                            imagerUrl = appDriver.campaign.iconURL,
                            offerUrl = appDriver.clickURL,
                            type = MyPageUiState.OfferType.APPDRIVER,
                            viewableImpURL = appDriver.viewableImpURL,
                        )
                    )
                }
            }
            // When both sources give nothing, rewardOffers is left as it was rather than cleared.
            if (offers.isNotEmpty()) {
                if (offers.size > 1) {
                    // Sorting comes before distinctBy, which keeps the first match, so the
                    // highest-point offer per name survives. Skyflag "A" at 300 and AppDriver "A"
                    // at 500 leave only the AppDriver one. On equal points the stable sort keeps
                    // the Skyflag entry, because Skyflag offers are added first.
                    offers.sortByDescending { it.point }
                }
                val distinctOffers = offers.distinctBy { it.name }
                _uiState.update {
                    it.copy(rewardOffers = distinctOffers.toImmutableList())
                }
            }
        }
    }

    fun updateUserStatus(credit: Boolean, takeover: Boolean) {
        _uiState.update {
            it.copy(hasRegistered = credit, isTakeoverPeriod = takeover)
        }
    }

    /**
     * This overwrites the isTakeoverPeriod set by updateUserStatus, so whichever call runs last
     * decides the takeover menu.
     */
    fun updateTakeoverMenuVisibility() {
        _uiState.update { it.copy(isTakeoverPeriod = takeoverService.isTakeoverPeriod) }
    }

    /**
     * The given number is stored as the unread count that drives the badge.
     */
    fun updateBadgeVisibility(lineNum: Int) {
        _uiState.update { it.copy(unread = lineNum) }
    }

    /**
     * The two counts are fetched one after another, and any failure becomes 0. The preference
     * values are read inside update, so they reflect the moment of writing. freeMedalCount is
     * formatted against 4, so 3 becomes "3/4".
     */
    fun updateCredit(context: Context) {
        viewModelScope.launch {
            val premiumTicketCount = fetchPremiumTicketCount()
            val savingTimeItemCount = fetchSavingTimeItemCount()
            _uiState.update {
                it.copy(
                    freeMedalCount = "${appPrefsRepository.freeMedalCount}/4",
                    spMedalCount = appPrefsRepository.spMedalCount,
                    isGuestUser = appPrefsRepository.isGuestUser,
                    coinCount = appPrefsRepository.totalCoinCount,
                    pointCount = appPrefsRepository.pointCount,
                    premiumTicketCount = premiumTicketCount,
                    savingTimeItemCount = savingTimeItemCount,
                )
            }
        }
    }

    fun fetchMission() {
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            val activeMission = missionService.getActiveMission(now)
            // The banner is shown only when the service reports a mission active at the current
            // time.
            _uiState.update { it.copy(showMissionBanner = activeMission != null) }
        }
    }

    /**
     * Any Throwable yields 0, so a failed fetch shows zero instead of stopping updateCredit.
     */
    private suspend fun fetchPremiumTicketCount(): Int {
        return try {
            premiumTicketService.fetchPremiumTicketCountOnceDaily()
        } catch (e: Throwable) {
            0
        }
    }

    private suspend fun fetchSavingTimeItemCount(): Int {
        return try {
            savingTimeItemService.fetchSavingTimeItemCountOnceDaily()
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * A failure is logged under the "Skyflag" tag and turned into null, which fetchAdvertisement
     * treats like an empty list.
     */
    private suspend fun skyflagAdvertisement(): List<SkyflagOffer>? {
        return try {
            skyflagRepository.getOfferAdvertisement()
        } catch (e: Throwable) {
            Timber.tag("Skyflag").e(e)
            null
        }
    }

    private suspend fun fetchAppDriver(): List<AppDriver>? {
        val id = appPrefsRepository.userId
        // When no advertising info or id is available, an empty string is passed on as the ad id.
        val adId = advertisingIdProvider.getAdvertisingInfo()?.id ?: ""
        return try {
            appDriverRepository.getAppDriver(id, "my_menu_reward", adId)
        } catch (e: Throwable) {
            Timber.tag("AppDriver").e(e)
            null
        }
    }

    fun sendAppDriverViewImp(viewableImpURL: String) {
        // 送信済みリストに登録
        _sentViewableImpURLs.update { listOf(viewableImpURL) + it }
        // execute() blocks, so the call runs on the IO dispatcher rather than the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val client = OkHttpClient()
            val request = Request.Builder().url(viewableImpURL).build()
            try {
                // Closing the response releases its body and connection; the result itself is not
                // used.
                client.newCall(request).execute().close()
            } catch (e: Throwable) {
                // NOP
            }
        }
    }

    // Missionダイアログ関連
    override fun showMissionDialog(missionId: Int) {
        // The dialog shows whichever mission is active now. If none is active, the dialog gets the
        // MissionExpired error instead.
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            val mission = missionService.getActiveMission(now)
            if (mission != null) {
                val dialogUiModel = MissionDialogUiModel(mission)
                _missionDialogState.update {
                    it.copy(
                        dialogUiModel = dialogUiModel
                    )
                }
            } else {
                showMissionErrorDialog(MissionErrorType.MissionExpired)
            }
        }
    }

    override fun joinMission(missionId: Int) {
        viewModelScope.launch {
            // isLoading is cleared on success below, or on failure through showMissionErrorDialog.
            _missionDialogState.update { it.copy(isLoading = true) }
            missionService.joinMission(missionId)
                .onSuccess { mission ->
                    _missionDialogState.update {
                        it.copy(
                            isLoading = false,
                            dialogUiModel = MissionDialogUiModel(mission)
                        )
                    }
                }.onFailure {
                    // The failure's throwable is mapped to a JoinError and handed to
                    // joinErrorHandler, which decides whether to close the dialog.
                    joinErrorHandler(MissionErrorType.JoinError.convert(it, missionId))
                }
        }
    }

    override fun receiveMissionReward(missionId: Int, taskId: Int) {
        viewModelScope.launch {
            _missionDialogState.update { it.copy(isLoading = true) }
            missionService.receiveMissionTaskReward(taskId)
                .onSuccess { reward ->
                    _missionDialogState.update {
                        val dialogUiModel = it.dialogUiModel
                        it.copy(
                            isLoading = false,
                            dialogUiModel = if (dialogUiModel != null) {
                                // Only the task with the received id changes to RECEIVED; the
                                // others are kept as they are. A missing dialog model stays null.
                                val newTasks = dialogUiModel.tasks.map { task ->
                                    if (task.id == taskId) {
                                        task.copy(
                                            taskStatus = MissionTaskStatus.RECEIVED,
                                        )
                                    } else {
                                        task
                                    }
                                }.toImmutableList()
                                dialogUiModel.copy(tasks = newTasks)
                            } else {
                                null
                            }
                        )
                    }
                    // The reward dialog is set after the task list has been updated, so both
                    // changes are in the dialog state together.
                    showMissionRewardDialog(reward)
                    // sendReceivedAllMissionRewards reads the dialog model that was just updated,
                    // so its event reflects the received task.
                    val isCompleteMission = missionService.judgeMissionComplete(missionId)
                    if (isCompleteMission) {
                        sendReceivedAllMissionRewards()
                    }
                    // Only the counter that matches the reward type changes, and it is set to
                    // totalItemCount as the new total, not added to. A POINT reward with
                    // totalItemCount 1200 sets pointCount to 1200 and leaves the other counts
                    // alone.
                    _uiState.update { uiState ->
                        uiState.copy(
                            pointCount = if (reward.rewardType == MissionRewardType.POINT) reward.totalItemCount else uiState.pointCount,
                            spMedalCount = if (reward.rewardType == MissionRewardType.SP_MEDAL) reward.totalItemCount else uiState.spMedalCount,
                            savingTimeItemCount = if (reward.rewardType == MissionRewardType.SAVING_TIME_ITEM) reward.totalItemCount else uiState.savingTimeItemCount,
                        )
                    }
                }.onFailure {
                    receiveErrorHandler(
                        MissionErrorType.ReceiveError.convert(
                            it,
                            missionId,
                            taskId
                        )
                    )
                }
        }
    }

    override fun joinErrorHandler(joinError: MissionErrorType.JoinError) {
        // For NotActiveError the dialog is reset and the banner hidden first. The error is then
        // written onto the fresh default state, so only the error dialog remains.
        if (joinError == MissionErrorType.JoinError.NotActiveError) {
            dismissMissionDialog()
            _uiState.update { it.copy(showMissionBanner = false) }
        }
        showMissionErrorDialog(joinError)
    }

    override fun receiveErrorHandler(receiveError: MissionErrorType.ReceiveError) {
        if (receiveError == MissionErrorType.ReceiveError.NotActiveError) {
            dismissMissionDialog()
            _uiState.update { it.copy(showMissionBanner = false) }
        }
        showMissionErrorDialog(receiveError)
    }

    /**
     * Clearing isLoading here ends the spinner set by joinMission or receiveMissionReward on any
     * failure path.
     */
    override fun showMissionErrorDialog(error: MissionErrorType) {
        _missionDialogState.update {
            it.copy(
                isLoading = false,
                error = error
            )
        }
    }

    override fun showMissionRewardDialog(reward: MissionTaskReward) {
        _missionDialogState.update {
            it.copy(
                rewardDialog = reward
            )
        }
    }

    /**
     * Replacing the whole value clears the model, error, reward dialog and loading flag in one
     * step.
     */
    override fun dismissMissionDialog() {
        _missionDialogState.value = MissionDialogState()
    }

    override fun dismissMissionRewardDialog() {
        _missionDialogState.update {
            it.copy(
                rewardDialog = null
            )
        }
    }

    override fun dismissMissionErrorDialog() {
        _missionDialogState.update {
            it.copy(
                error = null
            )
        }
    }

    // GoButtonClick Event
    fun sendGoButtonClickedEvent(key: String) {
        viewModelScope.launch {
            // Nothing is sent when no dialog model is set or no task has the given key.
            val dialogUiModel = missionDialogState.value.dialogUiModel ?: return@launch
            val task = dialogUiModel.tasks.find { it.key == key }
            if (task != null) {
                val event = Event.MissionDialogButton.GoButton(
                    dialogUiModel.id,
                    dialogUiModel.name,
                    task.id,
                    task.title,
                    task.key,
                    task.hasReadCount,
                    task.requiredReadCount,
                )
                gtmEventTracker.send(event)
            }
        }
    }

    // GetButtonClick Event
    fun sendGetButtonClickedEvent(taskId: Int) {
        viewModelScope.launch {
            // The task is looked up by id in the current dialog model; an unknown id sends
            // nothing.
            val dialogUiModel = missionDialogState.value.dialogUiModel ?: return@launch
            val task = dialogUiModel.tasks.find { it.id == taskId }
            if (task != null) {
                val event = Event.MissionDialogButton.GetButton(
                    dialogUiModel.id,
                    dialogUiModel.name,
                    dialogUiModel.rewardType,
                    task.id,
                    task.title,
                    task.key,
                    task.quantity,
                    task.requiredReadCount,
                )
                gtmEventTracker.send(event)
            }
        }
    }

    // JoinButtonClick Event
    fun sendJoinButtonClickedEvent() {
        viewModelScope.launch {
            val dialogUiModel = missionDialogState.value.dialogUiModel ?: return@launch
            val event = Event.MissionDialogButton.JoinButton(
                dialogUiModel.id,
                dialogUiModel.name,
                dialogUiModel.rewardType,
                dialogUiModel.tasks.sumOf { it.quantity },
            )
            gtmEventTracker.send(event)
        }
    }

    // 全ミッション報酬受け取り完了
    private fun sendReceivedAllMissionRewards() {
        // This runs without launching a coroutine and returns silently when no dialog model is
        // set.
        val dialogUiModel = missionDialogState.value.dialogUiModel ?: return
        // Besides the summed quantity, the event carries the task count and the sum of every
        // task's requiredReadCount.
        val event = Event.ReceivedAllMissionRewards(
            dialogUiModel.id,
            dialogUiModel.name,
            dialogUiModel.rewardType,
            dialogUiModel.tasks.sumOf { it.quantity },
            dialogUiModel.tasks.size,
            dialogUiModel.tasks.sumOf { it.requiredReadCount },
        )
        gtmEventTracker.send(event)
    }

    // ミッションバナー（MyPage）がタップされた時
    fun sendMissionBannerClickedEvent() {
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            val mission = missionService.getActiveMission(now) ?: return@launch
            // The event data comes from a fresh active-mission lookup rather than from the dialog
            // state, so it works when no dialog is open. No event is sent when no mission is
            // active.
            val dialogUiModel = MissionDialogUiModel(mission)
            val event = Event.MissionBannerTap.MyPage(
                dialogUiModel.id,
                dialogUiModel.name,
                dialogUiModel.hasJoined,
                dialogUiModel.tasks.map { it.taskStatus },
                dialogUiModel.rewardType,
            )
            gtmEventTracker.send(event)
        }
    }

    val appUpdateMenuVisibilityState: Flow<AppUpdateMenuVisibilityState> =
        inAppUpdateManager.updateState.mapNotNull {
            when (it) {
                is InAppUpdatesState.UpdateAvailable -> {
                    AppUpdateMenuVisibilityState.Visible(it.startImmediateUpdate)
                }
                InAppUpdatesState.UpdateNotAvailable -> {
                    AppUpdateMenuVisibilityState.Invisible
                }
                InAppUpdatesState.Accept,
                InAppUpdatesState.Cancelled,
                InAppUpdatesState.Failed,
                -> null
            }
        }
}
