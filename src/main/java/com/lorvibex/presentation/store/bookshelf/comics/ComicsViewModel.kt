/*
 * Drives the list of purchased store volumes for one book title and turns user actions into
 * one-shot UI events. The screen state combines a sync-in-progress flag with the service's volume
 * list for bookTitleId. Cell taps and nextContent push volumes into an Rx subject; the service
 * checks each one in turn, and the result is split by type into viewer, download, expiry or error
 * events on a buffered channel. A separate coroutine answers CheckRentalLimitDate requests once
 * the state has loaded, showing a dialog if expired volumes exist. onCleared closes both channels
 * and disposes the Rx subscriptions.
 */
package com.lorvibex.presentation.store.bookshelf.comics

import com.lorvibex.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.subjects.PublishSubject
import com.lorvibex.data.entity.store.StoreBookPurchaseHistoryEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.libs.AppDateFormatterProvider
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.libs.dropIfBusy
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.StoreBookshelfService
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import com.lorvibex.presentation.store.common.DialogMessage
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class ComicsViewModel @AssistedInject constructor(
    @Assisted private val bookTitleId: Int,
    schedulerProvider: SchedulerProvider,
    private val storeBookshelfService: StoreBookshelfService,
    private val crashlyticsService: CrashlyticsService,
    private val resourceResolver: ResourceResolver,
    private val appDateFormatterProvider: AppDateFormatterProvider,
) : ViewModel(),
    ViewModelContract<ComicsViewModel.State, ComicsViewModel.Event, ComicsViewModel.Action> {

    /**
     * bookTitleId is supplied at creation time; every other constructor dependency comes from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(bookTitleId: Int): ComicsViewModel
    }

    sealed interface Event {
        /**
         * dialogMessage is non-null only for rental-period content, where it carries the rental
         * limit notice to show in the viewer.
         */
        data class OpenStoreViewer(
            val contentId: String,
            val isWebtoon: Boolean,
            val dialogMessage: DialogMessage?,
        ) : Event

        data class StartDownloadStoreBook(val volume: PurchasedStoreBookVolume) : Event
        data class ShowErrorToast(val message: String) : Event
        data class ShowExpiredRentalBookDialog(val message: String) : Event
    }

    /**
     * The state starts with isLoading true (the stateIn initial value), and every value built by
     * the combine sets it back to false.
     */
    data class State(
        val isLoading: Boolean = false,
        val isSyncingPurchasedStoreBooks: Boolean = false,
        val uiModels: List<PurchasedStoreVolumeUiModel> = listOf(),
    ) {
        /**
         * While loading, uiModels is still the empty default, so this is also true then; check
         * isLoading before treating the list as empty.
         */
        val isEmpty: Boolean get() = uiModels.isEmpty()
    }

    sealed interface Action {
        data class TappedCell(val volume: PurchasedStoreBookVolume) : Action
        object SyncPurchasedStoreBooks : Action
        object CheckRentalLimitDate : Action
    }

    /**
     * Capacity 1 with DROP_LATEST means that while one request is pending, further trySend calls
     * are dropped, so repeated CheckRentalLimitDate actions collapse into one check.
     */
    private val checkRentalLimitDateChannel = Channel<Unit>(1, BufferOverflow.DROP_LATEST)
    /**
     * The serialized subject allows onNext from both dispatchAction and the nextContent coroutine
     * without overlapping emissions.
     */
    private val canReadStoreBook = PublishSubject.create<PurchasedStoreBookVolume>().toSerialized()
    private val disposable = CompositeDisposable()

    /**
     * There is no replay or buffer, so emit suspends until the collector takes the value; the
     * eagerly started state keeps that collector active.
     */
    private val syncPurchasedStoreBooksFlow = MutableSharedFlow<Unit>()
    /**
     * The leading false gives combine a first value straight away; without it the state would stay
     * loading until the first sync request.
     */
    private val isSyncingPurchasedStoreBooks: Flow<Boolean> = merge(
        flowOf(false),
        syncPurchasedStoreBooksFlow
            .dropIfBusy()
            .transformLatest {
                emit(true)
                // Failures are only logged, so emit(false) still runs and the flag does not stay
                // stuck at true or end the flow.
                try {
                    storeBookshelfService.updatePurchasedStoreBooks().await()
                } catch (e: Throwable) {
                    Timber.e(e)
                }
                emit(false)
            },
    )
    /**
     * SharingStarted.Eagerly starts collecting at construction, so the first loaded State appears
     * as soon as the volume list emits.
     */
    override val state: StateFlow<State> = combine(
        isSyncingPurchasedStoreBooks,
        storeBookshelfService.findPurchasedStoreBookVolumes(bookTitleId)
    ) { isSyncingPurchasedStoreBooks, purchasedStoreBookVolumes ->
        State(
            isLoading = false,
            isSyncingPurchasedStoreBooks = isSyncingPurchasedStoreBooks,
            uiModels = purchasedStoreBookVolumes.map { volume ->
                PurchasedStoreVolumeUiModel(volume)
            }
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = State(isLoading = true)
        )

    /**
     * trySend into this buffer fails silently when it is full or closed; receiveAsFlow hands each
     * event to a single collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    override val event: Flow<Event> = eventChannel.receiveAsFlow()

    init {
        // 有効期限切れダイアログの表示管理を担うフロー。
        viewModelScope.launch {
            // combine fires on a request or on a new loaded state, so a request made before
            // loading waits for the first loaded state. After one request, each later distinct
            // loaded state triggers the check again with the latest channel value.
            combine(
                checkRentalLimitDateChannel.receiveAsFlow(),
                state.filter { !it.isLoading }.distinctUntilChanged(),
            ) { _, _ -> }
                .collectLatest {
                    // collectLatest cancels a check still running when a new trigger arrives; a
                    // failed check counts as no expired volumes.
                    val hasExpiredVolumes = try {
                        storeBookshelfService.checkExpiredBookVolumes(bookTitleId)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        false
                    }
                    if (hasExpiredVolumes) {
                        eventChannel.send(
                            Event.ShowExpiredRentalBookDialog(resourceResolver.getString(R.string.store_bookshelf_delete_expired_rental_limit_date_volumes))
                        )
                    }
                }
        }

        // concatMapSingle checks one volume at a time, in the order they arrive.
        // replay(1).refCount() shares that single upstream among the four ofType subscribers
        // below, so each volume is checked once rather than once per subscriber.
        canReadStoreBook
            .subscribeOn(schedulerProvider.io)
            .concatMapSingle { volume ->
                storeBookshelfService.canReadStoreBook(volume).subscribeOn(schedulerProvider.io)
            }
            .replay(1)
            .refCount()
            .apply {
                // For rental-period content, the end date is formatted as month/day and goes into
                // the notice. TATEYOMI volumes open in webtoon mode.
                disposable.add(
                    ofType(StoreBookshelfService.CanReadStoreBookResult.Readable::class.java)
                        .subscribeBy(
                            onError = this@ComicsViewModel::log,
                            onNext = { (volume) ->
                                val dialogMessage = if (volume.readPeriodContentFlag) {
                                    DialogMessage(
                                        resourceResolver.getString(R.string.store_bookshelf_rental_limit_title),
                                        resourceResolver.getString(
                                            R.string.store_bookshelf_rental_limit_message,
                                            volume.title,
                                            appDateFormatterProvider.get().dateToString(
                                                volume.publishEndDate,
                                                DateFormatPattern.MMDD_SLASH,
                                            ),
                                        ),
                                        resourceResolver.getString(R.string.dialog_button_ok),
                                    )
                                } else {
                                    null
                                }
                                eventChannel.trySend(
                                    Event.OpenStoreViewer(
                                        contentId = volume.contentId,
                                        isWebtoon = volume.issueForm == StoreBookPurchaseHistoryEntity.IssueForm.TATEYOMI,
                                        dialogMessage = dialogMessage,
                                    )
                                )
                            },
                        ),
                )
                // Volumes that are not yet on the device are passed on for download instead of
                // being opened.
                disposable.add(
                    ofType(StoreBookshelfService.CanReadStoreBookResult.DownloadRequired::class.java)
                        .subscribeBy(
                            onError = this@ComicsViewModel::log,
                            onNext = { (volume) ->
                                eventChannel.trySend(Event.StartDownloadStoreBook(volume = volume))
                            },
                        ),
                )
                // The boolean from checkExpiredBookVolume is replaced by the title, and errors
                // become false. As a result, the dialog is sent whether the check returned true,
                // returned false or failed.
                disposable.add(
                    ofType(StoreBookshelfService.CanReadStoreBookResult.ExpiredRentalPeriod::class.java)
                        .flatMapSingle { (volume) ->
                            storeBookshelfService.checkExpiredBookVolume(volume.contentId)
                                .onErrorReturnItem(false)
                                .map { volume.title }
                        }.subscribeBy(
                            onError = this@ComicsViewModel::log,
                            onNext = { title ->
                                eventChannel.trySend(
                                    Event.ShowExpiredRentalBookDialog(
                                        resourceResolver.getString(R.string.store_bookshelf_delete_expired_volume, title)
                                    )
                                )
                            },
                        ),
                )
                // The readability check reported a failure here rather than erroring, so the
                // stream stays alive; the exception is logged and a generic toast is shown.
                disposable.add(
                    ofType(StoreBookshelfService.CanReadStoreBookResult.Error::class.java)
                        .observeOn(schedulerProvider.ui)
                        .subscribeBy(
                            onError = this@ComicsViewModel::log,
                            onNext = { (exception) ->
                                log(exception)
                                eventChannel.trySend(
                                    Event.ShowErrorToast(resourceResolver.getString(R.string.store_bookshelf_error_message))
                                )
                            },
                        )
                )
            }
    }

    /**
     * This is shared as the onError handler of all four subscribers and sends each throwable to
     * both Timber and Crashlytics.
     */
    private fun log(it: Throwable) {
        Timber.e(it)
        crashlyticsService.logException(it)
    }

    /**
     * Reads the current volume list once via first() and matches it by contentId. An unknown id is
     * ignored, and a match goes through the same readability path as a tap.
     */
    fun nextContent(contentId: String) {
        viewModelScope.launch {
            val purchasedStoreBookVolumes =
                storeBookshelfService.findPurchasedStoreBookVolumes(bookTitleId).first()
            val volume = purchasedStoreBookVolumes.find { volume ->
                volume.contentId == contentId
            }
            volume?.let {
                canReadStoreBook.onNext(volume)
            }
        }
    }

    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.TappedCell -> {
                canReadStoreBook.onNext(action.volume)
            }

            Action.SyncPurchasedStoreBooks -> {
                // emit suspends until the collector accepts the value, so it runs in a coroutine
                // instead of blocking dispatchAction.
                viewModelScope.launch {
                    syncPurchasedStoreBooksFlow.emit(Unit)
                }
            }

            Action.CheckRentalLimitDate -> {
                // trySend does not suspend; the request is dropped if one is already pending.
                checkRentalLimitDateChannel.trySend(Unit)
            }
        }
    }

    /**
     * runCatching keeps a failing close from stopping the rest of the cleanup; clear disposes
     * every Rx subscription added in init.
     */
    override fun onCleared() {
        runCatching {
            checkRentalLimitDateChannel.close()
        }
        runCatching {
            eventChannel.close()
        }
        disposable.clear()
    }
}
