/*
 * Loads the store purchase history when created and again on each retry or refresh, and exposes
 * the result to the UI. Each trigger asks the service to update the purchased books, then reads
 * them, and emits Loading followed by Success or Failure. One shared stream feeds three
 * subscriptions: one for loading flags, one for the list and one for errors. Results are written
 * to a StateFlow and to observable booleans. onCleared disposes all three subscriptions.
 */
package com.lorvibex.presentation.menu.purchasehitory

import javax.inject.Inject
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.exception.NetworkException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.StorePurchaseHistoryService
import com.lorvibex.helper.FactoryResetHelper
import com.lorvibex.presentation.common.utils.ConnectionState
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class StorePurchaseHistoryViewModel @Inject constructor(
    storePurchaseHistoryService: StorePurchaseHistoryService,
    schedulerProvider: SchedulerProvider,
    private val factoryResetHelper: FactoryResetHelper,
    private val crashlyticsService: CrashlyticsService,
) : ViewModel(), ConnectionState {

    // インスタンス生成時と、返信エラー時のボタンをタップ時に処理を走らせるための設定
    private val disposable = CompositeDisposable()
    /**
     * Each value pushed here starts a new fetch; both onRetryButtonClicked and refresh push to it.
     */
    private val retryEvent = PublishProcessor.create<Unit>()

    override val showError = ObservableBoolean()

    override val showLoading = ObservableBoolean()

    val refreshing = ObservableBoolean()

    private val _state =
        MutableStateFlow(StorePurchaseHistoryUiState())
    val state = _state.asStateFlow()

    /**
     * An unauthorized user triggers a factory reset and no error view. A network error only shows
     * the error view. Any other error is also logged to Crashlytics and Timber.
     */
    private fun handleError(e: Throwable) {
        when (e) {
            is UnauthorizedUserException -> {
                factoryResetHelper.execute()
            }

            is NetworkException -> {
                showError.set(true)
            }

            else -> {
                crashlyticsService.logException(e)
                Timber.e(e)
                showError.set(true)
            }
        }
    }

    init {
        // Merging with just(Unit) gives one load at creation without waiting for a retry. flatMap
        // does not cancel earlier fetches, so overlapping retries all run to the end.
        val data: Flowable<State> =
            Flowable
                .merge(
                    Flowable.just(Unit),
                    retryEvent
                )
                .flatMap {
                    // The read runs only after the update completes. onErrorReturn turns a failure
                    // in either step into a Failure item, so the shared stream keeps running for
                    // later retries.
                    storePurchaseHistoryService.updatePurchasedStoreBooks()
                        .andThen(storePurchaseHistoryService.findPurchasedStoreBooks())
                        .map<State> { State.Success(it) }
                        .onErrorReturn { State.Failure(it) }
                        .startWithItem(State.Loading)
                }
                .observeOn(schedulerProvider.ui)
                .publish()
                .refCount()

        // The loading state drives the refreshing indicator
        disposable.add(
            data.map { it == State.Loading }
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { isRefreshing ->
                        refreshing.set(isRefreshing)
                        _state.value = _state.value.copy(isLoading = isRefreshing)
                        if (isRefreshing) {
                            // A new load hides any earlier error. For one fetch this subscriber
                            // sees true on Loading, then false on the result.
                            showError.set(false)
                        }
                    }
                )
        )

        // Success replaces the whole UI state with the new list and isLoading false.
        disposable.add(
            data.filter { it is State.Success }
                .cast(State.Success::class.java)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { (purchasedStoreBookVolumes) ->
                        _state.value = StorePurchaseHistoryUiState(purchasedStoreBookVolumes, false)
                        showError.set(false)
                    }
                )
        )

        // Failure keeps the previously shown list and only clears isLoading.
        disposable.add(
            data.filter { it is State.Failure }
                .cast(State.Failure::class.java)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { (e) ->
                        handleError(e)
                        _state.value = _state.value.copy(isLoading = false)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Stops all three subscriptions, so later retry events start no fetch.
        disposable.dispose()
    }

    override fun onRetryButtonClicked() {
        retryEvent.onNext(Unit)
    }

    fun refresh() {
        retryEvent.onNext(Unit)
    }

    /**
     * Success, Failure and Loading are the only states the shared stream emits.
     */
    sealed class State {
        data class Success(val purchasedStoreBookVolumes: List<PurchasedStoreBookVolume>) : State()
        data class Failure(val e: Throwable) : State()
        object Loading : State()
    }

}
