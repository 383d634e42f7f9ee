/*
 * Loads the volume list for one book title, marks each volume already bought, and exposes the
 * result as screen state alongside a coin and point footer. Creation dispatches Fetch, which
 * awaits the store list and emits it into storeBooksFlow. A collector started in init looks up
 * purchases for those content IDs and builds the UI models. Purchases go to
 * PurchaseStoreBookHelper through delegation, and the helper is closed when the ViewModel is
 * cleared.
 */
package com.lorvibex.presentation.store.bookshelf.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.store.StoreContentDetailsEntity
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.PointSyncService
import com.lorvibex.domain.service.PurchaseBooksService
import com.lorvibex.domain.service.StoreBooksService
import com.lorvibex.domain.value.ItemUsePlacementType
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelpable
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.presentation.store.common.StoreFooterState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * The book title ID comes from the caller at creation time through the assisted factory, while
 * Hilt supplies the services.
 */
@HiltViewModel(assistedFactory = PurchaseComicsViewModel.Factory::class)
class PurchaseComicsViewModel @AssistedInject constructor(
    @Assisted private val bookTitleId: Int,
    private val storeBooksService: StoreBooksService,
    private val purchaseBooksService: PurchaseBooksService,
    private val purchaseStoreBookHelper: PurchaseStoreBookHelper,
    private val pointSyncService: PointSyncService,
    appPrefsRepository: AppPrefsRepository,
) : ViewModel(),
    ViewModelContract<PurchaseComicsViewModel.State, Unit, PurchaseComicsViewModel.Action>,
    PurchaseStoreBookHelpable by purchaseStoreBookHelper {

    @AssistedFactory
    interface Factory {
        fun create(bookTitleId: Int): PurchaseComicsViewModel
    }

    data class State(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val uiModels: List<PurchaseComicUiModel> = emptyList(),
    ) {
        /**
         * Computed once when each State is built, so it always equals the number of UI models in
         * that snapshot.
         */
        val totalVolume = uiModels.size
    }

    sealed class Action {
        object Fetch : Action()
    }

    private val _state = MutableStateFlow(State())
    override val state: StateFlow<State> = _state.asStateFlow()
    override val event: Flow<Unit> = emptyFlow()

    /**
     * Keeps the latest coin total and point count together. Eagerly starts collecting at
     * construction, and the initial value is read synchronously from prefs, so the footer has
     * numbers before either stream emits.
     */
    val footerState = combine(
        appPrefsRepository.totalCoinCountSubject.asFlow(),
        appPrefsRepository.pointCountAsFlow,
    ) { totalCoinCount: Int?, point: Int ->
        StoreFooterState(
            coinCount = totalCoinCount!!,
            pointCount = point,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = StoreFooterState(
            coinCount = appPrefsRepository.totalCoinCount,
            pointCount = appPrefsRepository.pointCount,
        ),
    )
    /**
     * With no replay and one extra slot that drops the oldest entry, emit never suspends. If the
     * collector lags, only the newest entity is kept, and anything emitted with no subscriber is
     * discarded.
     */
    private val storeBooksFlow = MutableSharedFlow<StoreContentDetailsEntity>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // flatMapLatest cancels the previous purchase lookup whenever a new entity arrives, so a
        // repeated Fetch only applies the newest list.
        storeBooksFlow.flatMapLatest { entity ->
            purchaseBooksService.findPurchasedStoreBooks(entity.storeContentDetails.map { it.contentId })
                .map { purchasedBooks ->
                    val uiModels = entity
                        .storeContentDetails
                        .map { detail ->
                            val purchased = when (purchasedBooks.any { it.contentId == detail.contentId }) {
                                true -> true
                                else -> false
                            }
                            PurchaseComicUiModel(
                                contentId = detail.contentId,
                                volumeTitle = detail.contentName,
                                imageUrl = detail.imageUrl,
                                price = detail.price,
                                authorName = detail.authorName,
                                isPurchased = purchased,
                            )
                        }
                    // Replaces the whole state, which also clears isLoading.
                    _state.value = State(
                        uiModels = uiModels,
                    )
                }
                .asFlow()
                .catch { e ->
                    Timber.e(e)
                    // Handles failures of the purchase lookup. The inner flow ends here, but the
                    // outer collector keeps waiting for later entities.
                    _state.value = State(
                        isError = true
                    )
                }
        }.launchIn(viewModelScope)

        // Dispatched after the collector is launched, because storeBooksFlow would drop an entity
        // emitted while nobody is subscribed.
        dispatchAction(Action.Fetch)
    }

    override fun dispatchAction(action: Action) {
        when (action) {
            // Each Fetch launches its own coroutine, so repeated dispatches can run fetches
            // concurrently.
            Action.Fetch -> viewModelScope.launch { fetchStoreBooks() }
        }
    }

    private suspend fun fetchStoreBooks() {
        // Resetting to a fresh State drops any previously shown UI models while loading.
        _state.value = State(
            isLoading = true,
        )
        try {
            val entity = storeBooksService
                .getStoreBookShelfVolumeList(bookTitleId)
                .await()
            // The UI models are built by the collector in init, not here.
            storeBooksFlow.emit(entity)
        } catch (e: Throwable) {
            Timber.e(e)
            // Covers failures while loading the volume list itself, as opposed to the purchase
            // lookup.
            _state.value = State(
                isError = true
            )
        }
    }

    override fun doPurchase(storeBook: PurchaseStoreBookHelper.StoreBook, placementType: ItemUsePlacementType, quantity: Int, pointAmount: Int) {
        purchaseStoreBookHelper.doPurchase(storeBook, placementType, quantity, pointAmount)
    }

    override fun onCleared() {
        super.onCleared()
        // The helper lives only as long as this ViewModel, so it is closed here.
        purchaseStoreBookHelper.close()
    }

    fun onResume() {
        // Starts point syncing each time the screen resumes.
        pointSyncService.startSync()
    }
}
