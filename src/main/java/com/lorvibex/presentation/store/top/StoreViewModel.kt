/*
 * Holds the state of the store top screen. A load runs three fetches in parallel: the store top,
 * the recommendation items and the new releases. It publishes their results together as one State.
 * The fetched new volumes are also pushed into a separate flow, which init starts observing. Each
 * time that flow changes, the view model watches which of those contents are purchased and
 * replaces State.newVolumes with the unpurchased ones. Actions arrive through dispatchAction, and
 * the event flow emits nothing.
 */
package com.lorvibex.presentation.store.top

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.aigentrecommendation.data.AigentRecommendationCategory
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import com.lorvibex.aigentrecommendation.data.AigentRecommendationSpec
import com.lorvibex.aigentrecommendation.data.AigentRecommendationStatus
import com.lorvibex.aigentrecommendation.service.AigentRecommendationService
import com.lorvibex.data.entity.store.StoreHomeBannersEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.store.top.StoreTop
import com.lorvibex.domain.model.store.top.StoreTopBooks
import com.lorvibex.domain.model.store.top.StoreTopTitles
import com.lorvibex.domain.service.NewVolumeService
import com.lorvibex.domain.service.StoreTopService
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import com.lorvibex.presentation.store.top.newvolume.NewVolume
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class StoreViewModel @Inject constructor(
    private val storeTopService: StoreTopService,
    private val aigentRecommendationService: AigentRecommendationService,
    private val newVolumeService: NewVolumeService,
    private val gtmEventTracker: GtmEventTracker,
) : ViewModel(), ViewModelContract<StoreViewModel.State, Unit, StoreViewModel.Action> {
    /**
     * The load currently running. A non-refresh request checks it to skip a duplicate load, and a
     * refresh cancels it.
     */
    private var job: Job? = null

    // NOTE: 購入済み作品を除外したリストを観測するための fetch 結果
    private val _fetchedNewVolumes = MutableStateFlow<List<NewVolume>>(emptyList())

    private val _state = MutableStateFlow(State())
    override val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Starts the purchased filter as soon as the view model exists, so it is already listening
     * when the first load sets the fetched new volumes.
     */
    init {
        observePurchasedNewVolumes()
    }

    data class State(
        val booksList: List<StoreTopBooks> = emptyList(),
        val titlesList: List<StoreTopTitles> = emptyList(),
        val headerPrBanner: StorePrBanner? = null,
        val middlePrBanner: StorePrBanner? = null,
        val storeHomeBanners: List<StoreHomeBannersEntity> = emptyList(),
        val recommendationItems: AigentRecommendationItems? = null,
        val newVolumes: List<NewVolume> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isRefreshing: Boolean = false,
    ) {
        /**
         * Ignores recommendationItems and newVolumes. A state holding only those still counts as
         * empty, so a non-refresh load runs again.
         */
        fun isEmpty(): Boolean = booksList.isEmpty() && storeHomeBanners.isEmpty() &&
            titlesList.isEmpty() && headerPrBanner == null && middlePrBanner == null
    }

    sealed interface Action {
        class GetStoreTopItem(val refresh: Boolean) : Action
        class SendRecommendationItemClickedEvent(val url: String) : Action
    }

    /**
     * A failed fetch becomes an empty list. publishStartDate is parsed with one pattern and
     * re-rendered with another for display. hasPurchased is carried over, but hiding purchased
     * volumes is done by observePurchasedNewVolumes.
     */
    suspend fun getNewVolumes(): List<NewVolume> {
        return newVolumeService.fetchNewReleases()
            .getOrDefault(emptyList())
            .map {
                NewVolume(
                    titleId = it.titleId,
                    titleName = it.titleName,
                    authorName = it.authorName,
                    contentId = it.contentId,
                    contentName = it.contentName,
                    imageUrl = it.imageUrl.orEmpty(),
                    publishDate = it.publishStartDate.toDate(
                        DateFormatPattern.YYYYMMDDMIS_TZZZZZ
                    ).toString(DateFormatPattern.MD_SLASH),
                    volumeNo = it.volumeNo,
                    price = it.price,
                    regularPrice = it.regularPrice,
                    hasPurchased = it.hasPurchased,
                )
            }
    }

    suspend fun getRecommendationItems(): AigentRecommendationItems? {
        return try {
            // Enabled yields the items. Both disabled statuses, and any exception the try block
            // catches, give null, so recommendations never make the whole load fail.
            when (val status = aigentRecommendationService.getRecommendationItems(
                AigentRecommendationSpec.STORE_TOP,
                listOf(AigentRecommendationItemId.Null),
                9,
                listOf(AigentRecommendationCategory.STORE),
            )) {
                is AigentRecommendationStatus.Enabled -> status.value
                AigentRecommendationStatus.DisabledAll,
                AigentRecommendationStatus.DisabledDisplay -> null
            }
        } catch (t: Throwable) {
            Timber.e(t)
            null
        }
    }

    /**
     * The branches are checked in order. A refresh always cancels and reloads. Otherwise the call
     * returns if a load is still active or content is already shown. For example, a first
     * non-refresh call on an empty state proceeds, and a second call during that load returns.
     */
    private fun getStoreTopItem(refresh: Boolean) {
        when {
            // 再ロード時は既存Jobをキャンセルして必ず再実行
            refresh -> job?.cancel()
            job?.isActive ?: false -> return
            !state.value.isEmpty() -> return
        }

        when (refresh) {
            // A refresh keeps the current content visible and only raises isRefreshing. An initial
            // load starts from a blank State with isLoading set.
            true -> _state.value = _state.value.copy(isLoading = false, isError = false, isRefreshing = true)
            false -> _state.value = State(isLoading = true)
        }

        job = viewModelScope.launch {
            try {
                // coroutineScope ties the three tasks together. If any of them throws, the others
                // are cancelled and the exception reaches the catch below.
                val results = coroutineScope {
                    val storeTopTask = this.async { storeTopService.getStoreTop().await() }
                    val recommendationItemsTask = this.async { getRecommendationItems() }
                    val newVolumesTask = this.async { getNewVolumes() }
                    awaitAll(
                        storeTopTask,
                        recommendationItemsTask,
                        newVolumesTask,
                    )
                }
                // awaitAll returns results in argument order, so index 0 is the store top, index 1
                // the recommendations and index 2 the new volumes.
                val topApi = results[0] as StoreTop
                val recommendationItems = results[1] as? AigentRecommendationItems
                @Suppress("UNCHECKED_CAST")
                val newVolumes = results[2] as List<NewVolume>
                // Building a fresh State leaves isLoading, isRefreshing and isError at their false
                // defaults, which ends the loading or refreshing indicator.
                State(
                    booksList = topApi.storeTopBooksList,
                    titlesList = topApi.storeTopTitleList,
                    headerPrBanner = topApi.headerPrBanner?.let(::StorePrBanner),
                    middlePrBanner = topApi.middlePrBanner?.let(::StorePrBanner),
                    storeHomeBanners = topApi.storeHomeBanners.orEmpty(),
                    recommendationItems = recommendationItems,
                    newVolumes = newVolumes,
                ).also {
                    // State first gets the unfiltered list. The next step hands the same list to
                    // the observer, which then swaps in the filtered list.
                    _state.value = it
                }.also {
                    // NOTE: 購入済み除外フィルタの入力に使うため保持
                    _fetchedNewVolumes.value = newVolumes
                }
            } catch (t: Throwable) {
                // Rethrown so that a cancellation caused by a refresh does not show the error
                // state.
                if (t is CancellationException) throw t
                Timber.e(t)
                // Replaces all content, so the error screen shows no stale data.
                _state.value = State(isError = true)
            }
        }
    }

    /**
     * 表示中の新刊から購入済み作品を除外する。
     */
    private fun observePurchasedNewVolumes() {
        // flatMapLatest drops the previous purchase subscription whenever a new volume list
        // arrives. An empty list skips the service call and yields an empty result. For example,
        // with volumes A, B and C and purchased ids {B}, State.newVolumes becomes A and C, and it
        // updates again whenever the purchased set emits.
        _fetchedNewVolumes
            .flatMapLatest { volumes ->
                val contentIds = volumes.map { it.contentId }
                val purchasedFlow = if (contentIds.isEmpty()) {
                    flowOf(emptyList())
                } else {
                    newVolumeService.observePurchasedContentIds(contentIds)
                }
                purchasedFlow.map { purchased ->
                    volumes.filterNot { it.contentId in purchased }
                }
            }
            .onEach { filtered ->
                _state.update { it.copy(newVolumes = filtered) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns without doing anything when no recommendations are loaded or no item's linkUrl
     * matches the clicked URL.
     */
    private fun sendRecommendationItemClickedEvent(url: String) {
        val recommendationItems = state.value.recommendationItems ?: return
        val item = recommendationItems.items.firstOrNull { it.linkUrl == url } ?: return
        // The tap is reported to analytics first. Then the click goes to the recommendation
        // service along with the spec, cookie and rqid from the loaded recommendation response.
        gtmEventTracker.send(
            Event.UserInteraction.AigentRecommendationCellTap(
                item,
                recommendationItems.spec,
            )
        )
        aigentRecommendationService.sendRecommendationItemClickedEvent(
            recommendationItems.spec,
            item.id,
            recommendationItems.cookie,
            recommendationItems.rqid,
        )
    }

    /**
     * This view model has no one-off events, so the flow is empty.
     */
    override val event: Flow<Unit> = emptyFlow()

    /**
     * Routes each action to its handler. Because Action is sealed, the when stays exhaustive
     * without an else branch.
     */
    override fun dispatchAction(action: Action) = when (action) {
        is Action.GetStoreTopItem -> getStoreTopItem(action.refresh)
        is Action.SendRecommendationItemClickedEvent -> sendRecommendationItemClickedEvent(action.url)
    }
}
