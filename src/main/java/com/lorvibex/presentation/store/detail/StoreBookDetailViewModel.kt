/*
 * Backs the store book detail screen: it loads one book's detail, its purchase status and related
 * recommendations, and exposes the result through observable flags, live events and a coin and
 * point footer. Each signal on retrySignal, plus one at start, runs state(), which emits Loading
 * and then a Success or Failure. That stream is shared and replayed, and separate subscribers in
 * init turn it into UI flags, the detail event and error events. reloadSignal and
 * recommendationItemClicks act on the latest Success. Purchase calls go through
 * PurchaseStoreBookHelper.
 */
package com.lorvibex.presentation.store.detail

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvibex.aigentrecommendation.data.AigentRecommendationCategory
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItems
import com.lorvibex.aigentrecommendation.data.AigentRecommendationSpec
import com.lorvibex.aigentrecommendation.data.AigentRecommendationStatus
import com.lorvibex.aigentrecommendation.service.AigentRecommendationService
import com.lorvibex.aigentrecommendation.service.AigentRecommendationServiceImpl
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.exception.freemium.NotFoundException as StoreBookNotFoundException
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.PointSyncService
import com.lorvibex.domain.service.PurchaseBooksService
import com.lorvibex.domain.service.StoreBooksService
import com.lorvibex.domain.value.ItemUsePlacementType
import com.lorvibex.library.Optional
import com.lorvibex.library.SingleLiveEvent
import com.lorvibex.presentation.common.utils.ConnectionState
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicStatus
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelpable
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.presentation.store.common.PurchaseStoreEvent
import com.lorvibex.presentation.store.common.StoreBookStatus
import com.lorvibex.presentation.store.common.StoreFooterState
import com.lorvibex.presentation.store.detail.di.MddcId
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.kotlin.ofType
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.withLatestFrom
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx3.rxFlowable
import kotlinx.coroutines.rx3.rxSingle
import timber.log.Timber

class StoreBookDetailViewModel
@Inject constructor(
  private val schedulerProvider: SchedulerProvider,
  private val service: StoreBooksService,
  aigentRecommendationService: AigentRecommendationService,
  private val purchaseBooksService: PurchaseBooksService,
  private val purchaseStoreBookHelper: PurchaseStoreBookHelper,
  private val gtmEventTracker: GtmEventTracker,
  val pointSyncService: PointSyncService,
  @MddcId private val mddcId: String,
  appPrefsRepository: AppPrefsRepository,
) : ViewModel(),
  ConnectionState,
  PurchaseStoreBookHelpable {
  private val aigentRecommendationService: AigentRecommendationService = aigentRecommendationService

  // Set to true only when the load fails with StoreBookNotFoundException; any other failure sets
  // showError instead.
  val notFound = ObservableBoolean(false)

  private val disposables = CompositeDisposable()

  // Each Unit pushed here restarts the whole load; onRetryButtonClicked is its only emitter here.
  private val retrySignal = PublishProcessor.create<Unit>()

  sealed class State {
    object Loading : State()
    data class Success(val data: StoreBookDetailViewData) : State()
    data class Failure(val throwable: Throwable) : State()
  }

  // Ignored until a first Success exists, because withLatestFrom drops signals with no latest
  // value.
  val reloadSignal = PublishProcessor.create<Unit>()

  private val mutableDetail = SingleLiveEvent<StoreBookDetailViewData>()
  val detail: SingleLiveEvent<StoreBookDetailViewData> = mutableDetail

  private val mutableErrorEvent = SingleLiveEvent<Unit>()
  val errorEvent: SingleLiveEvent<Unit> = mutableErrorEvent

  // Emits the content name each time a new detail is published.
  val toolbarTitle = detail.map { it.entity.contentName }

  override val showError: ObservableBoolean = ObservableBoolean(false)

  override val showLoading: ObservableBoolean = ObservableBoolean(false)

  // Clicks that arrive before the first Success, or while the detail has no recommendation items,
  // are dropped.
  val recommendationItemClicks = PublishProcessor.create<AigentRecommendationItemId.Store>()

  // Started eagerly, so it tracks coin and point changes for the ViewModel's whole life; the
  // initial value uses the current counts until both flows have emitted.
  val footerState: StateFlow<StoreFooterState> = combine(
    appPrefsRepository.totalCoinCountSubject.asFlow(),
    appPrefsRepository.pointCountAsFlow,
  ) { coin, point ->
    StoreFooterState(coin, point)
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.Eagerly,
    initialValue = StoreFooterState(appPrefsRepository.totalCoinCount, appPrefsRepository.pointCount),
  )

  // replay(1).refCount() lets all subscribers below share one upstream load per retry, and later
  // subscribers get the last state. switchMap cancels a load still running when a retry arrives.
  init {
    retrySignal
      .startWithItem(Unit)
      .switchMap { state(it) }
      .onErrorReturn(State::Failure)
      .observeOn(schedulerProvider.ui)
      .replay(1)
      .refCount()
      .apply {
        // loading state
        disposables.add(
          map { it == State.Loading }
            .subscribeBy(
              onError = Timber::e,
              onNext = { isLoading ->
                showLoading.set(isLoading)
                if (isLoading) {
                  // A retry clears the error view as soon as the new load starts.
                  showError.set(false)
                }
              },
            ),
        )

        // fetch book detail success
        val fetchBooksDetailSuccess = ofType<State.Success>().replay(1).refCount()
        // fetchBooksDetailSuccess is replayed so that reloadSignal and recommendation clicks can
        // pair with the last loaded book.
        disposables.add(
          fetchBooksDetailSuccess
            .subscribeBy(
              onError = Timber::e,
              onNext = ::successFetchingBookDetail,
            ),
        )

        // fetch book detail failure
        disposables.add(
          ofType<State.Failure>()
            .subscribeBy(
              onError = Timber::e,
              onNext = {
                if (it.throwable is StoreBookNotFoundException) {
                  // errorEvent fires after either branch, so the screen is notified on both
                  // not-found and other failures.
                  notFound.set(true)
                } else {
                  showError.set(true)
                }
                mutableErrorEvent.value = Unit
              },
            ),
        )

        // run the book action again for the latest loaded book
        disposables.add(
          reloadSignal
            .withLatestFrom(fetchBooksDetailSuccess)
            .subscribeBy(
              onError = Timber::e,
              onNext = { (_, st) ->
                val book = st.data.entity
                val status = st.data.status
                purchaseStoreBookHelper.onPurchaseButtonClicked(
                  storeBook = PurchaseStoreBookHelper.StoreBook(book.contentId, book.price, book.titleInfo.titleName, book.contentName, book.authorName),
                  storeBookStatus = status,
                  placementType = ItemUsePlacementType.STORE,
                )
              },
            ),
        )

        // The GTM tap event is sent only when the clicked id is in the loaded list. The click is
        // reported to the recommendation service whenever the list exists, even if the id is not
        // in it.
        disposables.add(
          recommendationItemClicks
            .withLatestFrom(fetchBooksDetailSuccess) { itemId, successState ->
              itemId to successState.data
            }
            .flatMap { (itemId, detail) ->
              detail.recommendationItems
                ?.let { Flowable.just(itemId to it) }
                ?: Flowable.empty()
            }
            .subscribeBy(
              onError = Timber::e,
              onNext = { (itemId, recommendationItems) ->
                recommendationItems.items.find { it.id == itemId }?.let { clickedItem ->
                  gtmEventTracker.send(
                    Event.UserInteraction.AigentRecommendationCellTap(
                      item = clickedItem,
                      spec = recommendationItems.spec,
                    ),
                    null,
                  )
                }
                aigentRecommendationService.sendRecommendationItemClickedEvent(
                  recommendationItems.spec,
                  itemId,
                  recommendationItems.cookie,
                  recommendationItems.rqid,
                )
              },
            ),
        )
      }
  }

  // Clears any earlier error before the new detail is published, so a successful retry hides the
  // error view.
  private fun successFetchingBookDetail(success: State.Success) {
    showError.set(false)
    mutableDetail.value = success.data
  }

  // Produces the stream for one load: Loading first, then one Success or Failure. A failure in any
  // step becomes a Failure value rather than an error, so the shared stream in init does not
  // terminate.
  private fun state(unit: Unit): Flowable<State> {
    // Anything thrown while fetching the detail is caught by the outer onErrorReturn and becomes
    // State.Failure.
    return rxSingle { service.getStoreContentDetail(mddcId).getOrThrow() to false }
      .toFlowable()
      .flatMap { (entity, flag) ->
        getRecommendationItems(entity.titleInfo.titleId.toString())
          .map {
            // Carries the entity, the flag and the recommendation result together into the
            // purchase lookup step.
            Triple(
              first = entity,
              second = flag,
              third = it,
            )
          }
      }
      .flatMap { (entity, flag, recommendationItems) ->
        purchaseBooksService
          .findPurchasedStoreBooks(contentIds = listOf(mddcId))
          .map<State> {
            // When the flag is false, the status comes from the purchased list. For example, if a
            // book in that list has contentId equal to mddcId, the status is Readable; otherwise
            // it is Purchasable at the entity's price.
            val status = if (!flag) {
              val book = it.find { book ->
                book.contentId == mddcId
              }

              if (book != null) {
                StoreBookStatus.Readable
              } else {
                StoreBookStatus.Purchasable(
                  price = entity.price,
                )
              }
            } else {
              StoreBookStatus.Unreadable
            }

            // recommendationItems.value is null when recommendations are disabled or failed, and
            // the detail still loads.
            State.Success(
              StoreBookDetailViewData(
                entity = entity,
                status = status,
                recommendationItems = recommendationItems.value,
              ),
            )
          }
          .onErrorReturn {
            // Catches errors from the purchase lookup only; errors from earlier steps reach the
            // outer handler.
            State.Failure(it)
          }
      }
      .onErrorReturn {
        State.Failure(it)
      }
      .startWithItem(State.Loading)
  }

  // Builds a stream that emits exactly one Optional and then completes when the block returns.
  // Recommendation problems never fail the detail load.
  private fun getRecommendationItems(
    bookTitleId: String,
  ) = rxFlowable<Optional<AigentRecommendationItems>> {
    val items: AigentRecommendationItems? = try {
      when (
        val status =
          aigentRecommendationService.getRecommendationItems(
            spec = AigentRecommendationSpec.STORE_VOLUME_DETAIL,
            itemIds = listOf(
              AigentRecommendationItemId.Store(
                bookTitleId = bookTitleId,
              ),
            ),
            limit = 9,
            excludedCategories = listOf(AigentRecommendationCategory.STORE),
          )
      ) {
        is AigentRecommendationStatus.Enabled<AigentRecommendationItems> -> status.value
        // Both disabled statuses give null, the same result as a thrown exception.
        AigentRecommendationStatus.DisabledAll -> null
        AigentRecommendationStatus.DisabledDisplay -> null
      }
    } catch (e: Throwable) {
      // Exceptions are logged and turned into null, so the detail load never fails on
      // recommendations.
      Timber.e(e)
      null
    }
    // The value is wrapped because an Rx stream cannot emit null directly.
    trySend(Optional(items))
  }

  override val purchaseStoreEvent: LiveData<PurchaseStoreEvent>
    get() = purchaseStoreBookHelper.purchaseStoreEvent

  // Delegates without a placement type, unlike the reloadSignal path, which passes STORE.
  override fun onPurchaseButtonClicked(storeBook: PurchaseStoreBookHelper.StoreBook, purchaseComicStatus: PurchaseComicStatus) {
    purchaseStoreBookHelper.onPurchaseButtonClicked(
      storeBook,
      purchaseComicStatus,
    )
  }

  // The switchMap in init cancels any load still in progress and starts a new one, which emits
  // Loading first.
  override fun onRetryButtonClicked() {
    retrySignal.onNext(Unit)
  }

  // Forwards the coin and point amounts unchanged; any checks on them are left to the helper.
  override fun doPurchase(storeBook: PurchaseStoreBookHelper.StoreBook, placementType: ItemUsePlacementType, useCoinValue: Int, usePointValue: Int) {
    purchaseStoreBookHelper.doPurchase(
      storeBook,
      placementType,
      useCoinValue,
      usePointValue,
    )
  }

  // Stops every subscription made in init; footerState ends with viewModelScope when the ViewModel
  // is cleared.
  override fun onCleared() {
    disposables.dispose()
  }
}
