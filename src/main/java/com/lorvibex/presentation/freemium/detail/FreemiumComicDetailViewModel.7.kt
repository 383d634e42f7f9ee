package com.lorvibex.presentation.freemium.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.presentation.freemium.common.ReadConfirmationLogicExecutor
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicBulkPurchaseScreenUiState
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Join
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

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
@HiltViewModel
class FreemiumComicDetailViewModel @Inject constructor(
    private val gtmEventTracker: GtmEventTracker,
    private val readConfirmationLogicExecutor: ReadConfirmationLogicExecutor,
) : ViewModel(), Join, Receive, IMissionDialog {

    private var recoveryJob: Job? = null

    private val _eventState = MutableStateFlow(FreemiumComicDetailEventState())

    private val requestToShowDescriptionBottomSheet = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val requestToShareComic = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * With one buffer slot, tryEmit succeeds from plain functions while the collector is busy. A
     * further emission while the slot is full is dropped.
     */
    private val requestToMainJob = MutableSharedFlow<ComicDetailErrorState?>(extraBufferCapacity = 1)

    // Each request (null for a plain reload, or the error state to retry from) restarts the main load.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val mainJobStateFlow: StateFlow<MainJobState> = requestToMainJob
        .onStart { emit(null) }
        .flatMapLatest { errorState -> loadMainJobState(errorState) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MainJobState.Loading)

    /**
     * Calls made while a recovery is still active are ignored, so at most one recovery runs at a
     * time.
     */
    fun recoverReadError(retry: Boolean){
        val job = recoveryJob
        if(job!=null && job.isActive){
            return // 実行中
        }

        recoveryJob = viewModelScope.launch {
            // Suspends until a load succeeds. While the state is Loading or Error, recovery waits
            // and does nothing.
            val mainJob = mainJobStateFlow.first { it is MainJobState.Success } as MainJobState.Success

            // 回復後の再取得値 ： もし 配信モデルに変更なしなら今の値が使えるはず
            val bookTitle = if (isRevenueModelExpired(mainJob.entity, System.currentTimeMillis())) {
                Timber.w("配信モデルが変更されている")

                // 再取得
                requestToMainJob.tryEmit(null)
                // The state still holds the old Success, so first() would return it at once. The
                // pause gives the restarted load time to replace it, though 100 ms does not
                // guarantee that.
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

    fun reload(){
        requestToMainJob.tryEmit(null)
    }

    private var dialogJob: Job? = null

    fun requestToReadEpisode(episodeNumber: Int, availablePromotionPointBackEvents: Boolean) {

        // Only the latest read request stays live. An earlier one is cancelled along with its
        // confirmation collection.
        val existsDialog = dialogJob?.isActive == true
        if (existsDialog) {
            dialogJob?.cancel()  // キャンセル
        }

        dialogJob =   viewModelScope.launch {

            val mainState = mainJobStateFlow
                .first { it is MainJobState.Success } as MainJobState.Success

            val entity = mainState.entity
            // Throws if the episode number is not in the loaded entity.
            val entityEpisode = entity.episodes.find { it.episodeNumber == episodeNumber }!!

            val episodeType = entityEpisode.episodeType?.let {
                FreemiumComicEpisodeType.toFreemiumComicEpisodeType(
                    type = it,
                    ticketAcceptedAt = it.let {
                        entityEpisode.changeToTicketAt?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                    }
                )
            }

            val params = readConfirmationLogicExecutor.canOpenViewerDirectly(
                bookKey = entity.key,
                episodeNumber = entityEpisode.episodeNumber,
                shortTitle = entityEpisode.episodeTitle,
                episodeType = episodeType,
                adRewardOrFreeTicketEnabled = entity.disableAd.not() && entity.webtoon.not()
            )

            // A non-null result opens the viewer directly and skips the read confirmation.
            if (params != null) {
                _eventState.update {

                    it.copy(
                        openViewerWork = params
                    )
                }
                return@launch
            }

            val revenueModelType = entity.getRevenueModelType()
            val paramFlow = readConfirmationLogicExecutor.createReadConfirmationUiModel(
                bookKey = entity.key,
                bookTitle = entity.title,
                episodeNumber = entityEpisode.episodeNumber,
                publisherName = entity.publisherName.orEmpty(),
                revenueModelType = revenueModelType,
                episodeType = episodeType,
                episodeTitle = entityEpisode.episodeTitle,
                shortTitleForAnalytics = entityEpisode.shortTitle,
                price = entityEpisode.price,
                exchangePointCost = entityEpisode.purchasePrice,
                movieCount = entity.ticketModel?.movieCount?:0,
                promotionPointBackEvent = createPromotionPointBackEvent(entity.promotionPointBackEvent),
                isExistPromotionPointBackEvent = availablePromotionPointBackEvents,
                rentalAvailable = entity.rentalAvailable,
                purchaseAvailable = entity.purchaseAvailable,
                premiumTicketAvailable = entity.ticketModel?.premiumTicketAvailable?: false,
                timeSavingAvailable = entity.ticketModel?.timeSavingAvailable?:false
            )

            // This keeps the job active for as long as the flow emits, which is why the next
            // request must cancel it. A null emission leaves the previous params in place.
            paramFlow.collectLatest { params ->
                if (params == null) {
                    return@collectLatest
                }

                _eventState.update {
                    it.copy(readConfirmationParams = params)
                }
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
        // Anything other than Error sends null, which makes retry a plain reload.
        val errorState = (mainJobStateFlow.value as? MainJobState.Error)?.errorState
        requestToMainJob.tryEmit(errorState)
    }

    private val _bulkPurchaseScreenUiState = MutableStateFlow(FreemiumComicBulkPurchaseScreenUiState())

    fun selectAllEpisodes(){
        // 最大100件まで選択する
        val state = _bulkPurchaseScreenUiState.value
        val (volumes,selectedCount, totalPrice) = selectEpisodesMax100(
            state.selectedEpisodesCount,
            state.totalPrice,
            state.bookVolumes
        )

        // Only the selection fields change. Other fields come from the current value.
        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
            bookVolumes = volumes.toImmutableList(),
            selectedEpisodesCount = selectedCount,
            totalPrice = totalPrice,
        )
    }

    fun sendGetButtonClickedEvent(taskId: Int) {
        viewModelScope.launch {
            // Nothing is sent when no dialog model is shown or the task id is not among its tasks.
            val state = missionDialogState.value.dialogUiModel ?: return@launch
            val task = state.tasks.find { it.id == taskId } ?: return@launch
            gtmEventTracker.send(Event.MissionDialogButton.GetButton(
                availableMissionId = state.id,
                availableMissionName = state.name,
                rewardType = state.rewardType,
                taskId = task.id,
                taskTitle = task.title,
                taskKey = task.key,
                takeableAmount = task.quantity,
                taskConditionValue = task.requiredReadCount
            ))
        }
    }
}
