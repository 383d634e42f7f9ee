/*
 * Loads the license key and book file for the injected mddc id at construction, then publishes the
 * assembled book through viewingBookData or fires errorEvent on failure. It also builds an
 * analytics stream of screens from viewSignal and endSignal, each paired with one shared fetch of
 * tracking info, and records when the book was last opened. End-dialog clicks are passed on as
 * route events, and the load subscription is held in disposables until the view model is cleared.
 */
package com.lorvibex.presentation.store.viewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.StoreBookEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.service.StoreBooksService
import com.lorvibex.domain.service.StoreViewerServiceImpl
import com.lorvibex.library.SingleLiveEvent
import com.lorvibex.presentation.store.viewer.di.MddcId
import com.lorvibex.service.CrashlyticsService
import com.lorvibex.utils.MDViewingBookImpl
import com.lorvibex.utils.analytics.ReadingMethod
import com.lorvibex.utils.analytics.Screen
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import jp.velvaro.mdbooks.viewer.Book
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

class MDViewerViewModel @Inject constructor(
    storeBooksService: StoreBooksService,
    storeViewerService: StoreViewerServiceImpl,
    crashlyticsService: CrashlyticsService,
    schedulerProvider: SchedulerProvider,
    @MddcId mddcId: String,
) : ViewModel() {

    var storeBook: StoreBookEntity? = null

    val messageEvent = SingleLiveEvent<String>()

    val bookEvent = SingleLiveEvent<StoreBookEntity>()

    private val errorTrigger = SingleLiveEvent<Unit>()
    /**
     * Exposes the same instance as errorTrigger, so observers see every failure the load reports.
     */
    val errorEvent = errorTrigger

    private val viewingBook = MutableLiveData<Book>()
    val viewingBookData = viewingBook

    /**
     * Holds only the book-load subscription; whoever subscribes to screens owns that subscription.
     */
    val disposables = CompositeDisposable()

    /**
     * Each subject feeds one branch of screens, and only its first pairing with tracking info is
     * used.
     */
    val viewSignal = PublishSubject.create<Unit>()
    val endSignal = PublishSubject.create<Unit>()
    val closeSignal = PublishSubject.create<Unit>()

    val screens: Observable<Screen>

    init {

        // On success the pair's first value is the license key and its second is the book file.
        storeViewerService.findLicenseKeyAndStoreBookFile(mddcId)
            .subscribeOn(schedulerProvider.io)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    crashlyticsService.logException(it)
                    errorTrigger.value = Unit
                },
                onSuccess = {
                    viewingBook.value = MDViewingBookImpl(
                        mddcId = mddcId,
                        licenseKey = it.first,
                        mdFile = it.second
                    )
                }
            )
            .let { disposables.add(it) }

        // Shared between both screen streams so the tracking info is fetched once
        val trackingInfo = storeViewerService.findTrackingInfo(mddcId)
            .toObservable()
            .replay(1)
            .refCount()

        // Each branch uses take(1), so the merge emits at most one viewer screen and one
        // end-reading screen, then completes. For example, firing viewSignal three times still
        // yields a single Screen.Store.Viewer.
        screens = Observable.merge(
            Observables.combineLatest(viewSignal, trackingInfo)
                .map {
                    val method =
                        if (it.second.coinCount > 0)
                            ReadingMethod.Store.CoinPaid.method
                        else
                            ReadingMethod.Store.Free.method
                    // purchaseState carries the raw coinCount, not the derived reading method.
                    Screen.Store.Viewer(
                        title = it.second.title,
                        downloadFormat = "downloaded",
                        purchaseState = it.second.coinCount
                    )
                }
                .take(1),
            Observables.combineLatest(endSignal, trackingInfo)
                .map {
                    // A positive coinCount selects the coin-paid method and anything else selects
                    // free. For example, 5 coins gives CoinPaid, while 0 or a negative count gives
                    // Free.
                    val method =
                        if (it.second.coinCount > 0)
                            ReadingMethod.Store.CoinPaid.method
                        else
                            ReadingMethod.Store.Free.method
                    Screen.Store.EndReading(
                        title = it.second.title,
                        readingMethod = method
                    )
                }
                .take(1),
        )

        // Runs in viewModelScope, so the save is cancelled if the view model is cleared first.
        viewModelScope.launch {
            try {
                storeViewerService.saveLastOpened(
                    mddcId = mddcId,
                    lastOpenedAt = System.currentTimeMillis()
                )
            } catch (t: Throwable) {
                // A failed save is only logged, so it never reaches errorEvent.
                Timber.e(t)
            }
        }
    }

    /**
     * Where an end-of-book dialog action leads: back to the main screen, or on to the store viewer
     * of the mddc id sent with it.
     */
    sealed class Route {
        object MainRoute : Route()
        object StoreViewerRoute : Route()
    }

    /**
     * Carries the end dialog's chosen route with its mddc id (null for the main screen).
     */
    val routeEvent = SingleLiveEvent<Pair<String?, Route>>()

    /**
     * The end dialog was closed: signalled through closeSignal, as the end screen's close is.
     */
    fun onDismissed() {
        closeSignal.onNext(Unit)
    }

    fun onEndViewerActionClicked(neighborTitle: String?, route: Route) {
        // Posts the pair exactly as given, with no check that the string and the route agree.
        routeEvent.value = neighborTitle to route
    }

    override fun onCleared() {
        // Clearing disposes the load subscription, so a result that arrives late no longer updates
        // viewingBook or errorTrigger.
        disposables.clear()
    }
}
