/*
 * Loads the free titles ranking for one ranking type, numbers the titles from 1 and exposes
 * loading, refresh, empty and error flags for data binding. An initial load, retries and
 * pull-to-refresh are merged into one event stream. Each event starts a request that emits Loading
 * first, then Success or Failure. One shared state stream feeds four subscriptions, and each sets
 * part of the UI state on the UI scheduler. All of them are disposed in onCleared.
 */
package com.lorvibex.presentation.free.rankinglist

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvibex.R
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.service.FreeBookTitlesService
import com.lorvibex.domain.value.RankingType
import com.lorvibex.helper.ResourceResolver
import com.lorvibex.presentation.common.ranking.RankingComicUiModel
import com.lorvibex.presentation.common.utils.ConnectionState
import timber.log.Timber
import io.reactivex.rxjava3.core.Flowable

class FreeRankingListViewModel @Inject constructor(
    private val freeBookTitlesService: FreeBookTitlesService,
    private val schedulerProvider: SchedulerProvider,
    private val resourceResolver: ResourceResolver,
    private val rankingType: RankingType,
) : ViewModel(), ConnectionState {

    override val showError = ObservableBoolean(false)
    override val showLoading = ObservableBoolean(false)

    /**
     * Called from init, which runs after title has been initialized, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    private fun setToolBarText() {
        val resId = when (rankingType) {
            RankingType.TICKET -> R.string.ranking_ticket
            RankingType.MEDAL -> R.string.ranking_medal
        }
        title.set(resourceResolver.getString(resId))
    }

    val title = ObservableField<String>()

    val refreshing = ObservableBoolean(false)
    val itemIsEmpty = ObservableBoolean(false)

    private val _uiModels = MutableLiveData<List<RankingComicUiModel>>()
    val uiModels: LiveData<List<RankingComicUiModel>> = _uiModels

    private val retryEvent = PublishProcessor.create<Unit>()

    private val refreshEvent = PublishProcessor.create<Unit>()

    private val compositeDisposable = CompositeDisposable()

    init {
        setToolBarText()

        // Initial load, retries and pull-to-refresh; true marks a refresh
        val reloadEvents = Flowable.merge(
                Flowable.just(false),
                retryEvent.map { false },
                refreshEvent.map { true })
        // switchMap cancels a request still in flight when a new event arrives, so only the latest
        // result is shown. The index + 1 gives the first entity rank 1. publish().refCount() lets
        // all four subscribers share one upstream, so each event triggers one fetch instead of
        // four. Errors become Failure inside the inner stream, so the outer stream stays alive for
        // later retries.
        val state = reloadEvents.switchMap { isRefresh: Boolean ->
                    freeBookTitlesService
                            .findRankingBookTitles(rankingType)
                            .toFlowable()
                            .map<State> { rankingFreeBookTitles ->
                                State.Success(rankingFreeBookTitles.mapIndexed { index, entity ->
                                    RankingComicUiModel(index + 1, entity)
                                })
                            }
                            .onErrorReturn(State::Failure)
                            .startWithItem(State.Loading(isRefresh))
                }
                .onErrorReturn(State::Failure)
                .observeOn(schedulerProvider.ui)
                .publish()
                .refCount()

        // Loading(true) from a refresh shows the pull-to-refresh indicator, while the initial load
        // and retries show the full loading view.
        compositeDisposable.add((
                state.ofType(State.Loading::class.java)).subscribeBy(
                onError = Timber.Forest::e,
                onNext = { (isRefresh) ->
                    if (isRefresh) {
                        refreshing.set(true)
                    } else {
                        showLoading.set(true)
                    }
                }))

        // Both Success and Failure clear both indicators, whichever one was set.
        compositeDisposable.add((
                state.filter { it !is State.Loading }).subscribeBy(
                onError = Timber.Forest::e,
                onNext = {
                    refreshing.set(false)
                    showLoading.set(false)
                }))

        // An empty list still replaces the previous list and sets itemIsEmpty.
        compositeDisposable.add((
                state.ofType(State.Success::class.java)).subscribeBy(
                onError = Timber.Forest::e,
                onNext = { (uiModels) ->
                    itemIsEmpty.set(uiModels.isEmpty())
                    _uiModels.value = uiModels
                }))

        // Every state is mapped, so the Loading of a new attempt clears a previous error flag.
        compositeDisposable.add((
                state.map { it is State.Failure }).subscribeBy(
                onError = Timber.Forest::e,
                onNext = showError::set))
    }

    fun refresh() {
        refreshEvent.onNext(Unit)
    }

    fun retry() {
        retryEvent.onNext(Unit)
    }

    /**
     * Loading carries whether the load is a refresh, so the view can pick the right indicator.
     */
    sealed class State {
        data class Loading(val isRefresh: Boolean) : State()
        data class Failure(val throwable: Throwable) : State()
        data class Success(val uiModels: List<RankingComicUiModel>) : State()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * The retry button from ConnectionState takes the same path as retry(), and its load shows the
     * full loading view.
     */
    override fun onRetryButtonClicked() {
        retry()
    }
}
