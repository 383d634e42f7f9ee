package com.lorvibex.presentation.store.detail

import androidx.databinding.ObservableBoolean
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
import com.lorvibex.data.entity.toStoreBook
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.exception.store.StoreBookNotFoundException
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
import com.lorvibex.presentation.store.common.StoreBookStatus
import com.lorvibex.presentation.store.common.StoreFooterState
import com.lorvibex.presentation.store.detail.di.MddcId
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.rxFlowable
import timber.log.Timber

class StoreBookDetailViewModel
@Inject constructor(
  private val schedulerProvider: SchedulerProvider,
  private val service: StoreBooksService,
  aigentRecommendationService: AigentRecommendationServiceImpl,
  private val purchaseBooksService: PurchaseBooksService,
  private val purchaseStoreBookHelper: PurchaseStoreBookHelper,
  private val gtmEventTracker: GtmEventTracker,
  private val pointSyncService: PointSyncService,
  @MddcId private val mddcId: String,
  appPrefsRepository: AppPrefsRepository,
) : ViewModel(),
  ConnectionState,
  PurchaseStoreBookHelpable {
  private val aigentRecommendationService: AigentRecommendationService = aigentRecommendationService

  // Set only for StoreBookNotFoundException, and never reset to false in this class.
  val notFound = ObservableBoolean(false)

  private val disposables = CompositeDisposable()

  private val retrySignal = PublishProcessor.create<Unit>()

  sealed class State {
    object Loading : State()
    data class Success(val data: StoreBookDetailViewData) : State()
    data class Failure(val throwable: Throwable) : State()
  }

  // Reruns the store action for the latest loaded book. Ignored until one load has succeeded.
  val reloadSignal = PublishProcessor.create<Unit>()

  private val mutableDetail = SingleLiveEvent<StoreBookDetailViewData>()
  val detail: SingleLiveEvent<StoreBookDetailViewData> = mutableDetail

  private val mutableErrorEvent = SingleLiveEvent<Unit>()
  val errorEvent: SingleLiveEvent<Unit> = mutableErrorEvent

  val toolbarTitle = detail.map { it.entity.fullName }

  override val errorVisible: ObservableBoolean = ObservableBoolean(false)

  override val purchaseInProgress: ObservableBoolean = ObservableBoolean(false)

  val recommendationItemClicks = PublishProcessor.create<AigentRecommendationItemId.Store>()

  // The initial value is read straight from prefs, so the footer has counts before either flow
  // emits.
  val footerState: StateFlow<StoreFooterState> = combine(
    appPrefsRepository.mCountFlowable().asFlow(),
    appPrefsRepository.coinCountFlow(),
  ) { mCount, coinCount ->
    StoreFooterState(mCount, coinCount)
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.b,
    initialValue = StoreFooterState(appPrefsRepository.getMCount(), appPrefsRepository.getCoinCount()),
  )

  init {
    // startWith triggers the first load at once, so no retry is needed on open. switchMap drops an
    // in-flight load when retry() fires. replay(1).refCount() lets every branch below share one
    // upstream and see the latest State.
    retrySignal
      .startWith(Unit)
      .switchMap { state(it) }
      .onErrorReturn(State::Failure)
      .observeOn(schedulerProvider.ui())
      .replay(1)
      .refCount()
      .apply {
        // loading state
        disposables.add(
          map { it == State.Loading }
            .subscribeBy(
              onError = Timber::e,
              onNext = { isLoading ->
                purchaseInProgress.set(isLoading)
                if (isLoading) {
                  // Starting a load hides any earlier error view. purchaseInProgress follows the
                  // loading state in both directions.
                  errorVisible.set(false)
                }
              },
            ),
        )

        // fetch book detail success
        val fetchBooksDetailSuccess = ofType<State.Success>().replay(1).refCount()
        // Replayed so the withLatestFrom calls below always pair with the most recent Success.
        // Reloads and recommendation clicks that arrive before any Success are dropped.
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
                  // A missing book shows the not-found state instead of the generic error view.
                  // errorEvent fires in both cases.
                  notFound.set(true)
                } else {
                  errorVisible.set(true)
                }
                mutableErrorEvent.i(Unit)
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
                val book = st.data.entity.toStoreBook()
                val status = st.data.status
                purchaseStoreBookHelper.handleStoreBookAction(
                  storeBook = PurchaseStoreBookHelper.StoreBook(book),
                  status = status,
                  placementType = ItemUsePlacementType.STORE,
                )
              },
            ),
        )

        // Nothing is sent when the loaded detail has no recommendations. The analytics event needs
        // the clicked id to be in the loaded list, but the click log is sent for any id.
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
                  gtmEventTracker.trackEvent(
                    Event.UserInteraction.AigentRecommendationCellTap(
                      item = clickedItem,
                      spec = recommendationItems.spec,
                    ),
                    null,
                  )
                }
                aigentRecommendationService.sendClickLog(
                  spec = recommendationItems.spec,
                  item = itemId,
                  cookie = recommendationItems.cookie,
                  rqid = recommendationItems.rqid,
                )
              },
            ),
        )
      }
  }

  // Clears the error view in case an earlier load had failed.
  private fun successFetchingBookDetail(success: State.Success) {
    errorVisible.set(false)
    mutableDetail.i(success.data)
  }

  // Emits Loading first, then one Success or Failure. Errors become Failure, so the returned
  // stream does not error.
  private fun state(unit: Unit): Flowable<State> {
    return service.getStoreBookDetail(mddcId)
      .k()
      .flatMap { (entity, flag) ->
        getRecommendationItems(entity.bookTitleId)
          .map {
            // Carries the entity and flag forward with the recommendations, so the next step can
            // build the view data without fetching them again.
            Triple(
              first = entity,
              second = flag,
              third = it,
            )
          }
      }
      .flatMap { (entity, flag, recommendationItems) ->
        purchaseBooksService
          .getPurchasedStoreBooks(mddcIds = listOf(mddcId))
          .map<State> {
            // A true flag gives Unreadable whether or not the book was bought. Otherwise the book
            // is Readable if the purchased list holds this mddcId, and Purchasable at the entity's
            // price if not.
            val status = if (!flag) {
              val book = it.find { book ->
                book.mddcId == mddcId
              }

              if (book != null) {
                StoreBookStatus.Readable(
                  bookTitleId = book.bookTitleId,
                  bookTitleName = book.bookTitleName,
                )
              } else {
                StoreBookStatus.Purchasable(
                  price = entity.price,
                )
              }
            } else {
              StoreBookStatus.Unreadable
            }

            State.Success(
              StoreBookDetailViewData(
                entity = entity,
                status = status,
                recommendationItems = recommendationItems.value,
              ),
            )
          }
          .onErrorReturn {
            // A failure fetching purchases becomes Failure here, inside the flatMap.
            State.Failure(it)
          }
      }
      .onErrorReturn {
        // Covers failures of the detail fetch itself. Recommendation errors never reach this
        // point.
        State.Failure(it)
      }
      .startWith(State.Loading)
  }

  // Recommendations are optional for the page. A throw is logged and gives an empty Optional, so
  // it never fails the detail load. Both disabled statuses also give empty.
  private fun getRecommendationItems(
    bookTitleId: String,
  ) = rxFlowable<Optional<AigentRecommendationItems>> {
    val items: AigentRecommendationItems? = try {
      when (
        val status =
          aigentRecommendationService.getRecommendations(
            spec = AigentRecommendationSpec.STORE_VOLUME_DETAIL,
            itemIds = listOf(
              AigentRecommendationItemId.Store(
                storeBookId = bookTitleId,
              ),
            ),
            limit = 9,
            categories = listOf(AigentRecommendationCategory.STORE),
          )
      ) {
        is AigentRecommendationStatus.Enabled -> status.value
        AigentRecommendationStatus.DisabledAll -> null
        AigentRecommendationStatus.DisabledDisplay -> null
      }
    } catch (e: Throwable) {
      Timber.e(e)
      null
    }
    // Sends exactly once. The stream then completes, so the flatMap above produces one Success or
    // Failure per load.
    trySend(Optional(items))
  }

  override fun getPurchaseEvent(): SingleLiveEvent<PurchaseStoreBookHelper.PurchaseEvent> {
    return purchaseStoreBookHelper.purchaseEvent
  }

  override fun purchaseBook(storeBook: PurchaseStoreBookHelper.StoreBook, purchaseComicStatus: PurchaseComicStatus) {
    purchaseStoreBookHelper.purchaseBook(
      storeBook = storeBook,
      purchaseStatus = purchaseComicStatus,
    )
  }

  override fun retry() {
    retrySignal.onNext(Unit)
  }

  override fun purchaseBookWithPlacement(storeBook: PurchaseStoreBookHelper.StoreBook, placementType: ItemUsePlacementType) {
    purchaseStoreBookHelper.purchaseBookWithPlacement(
      storeBook = storeBook,
      placementType = placementType,
    )
  }

  override fun onCleared() {
    disposables.f()
  }
}
