/*
 * Holds a paged list of free comics for one tag and the loading, error and refresh flags around
 * it. Callers send actions through dispatchAction, which turns them into refresh or no-refresh
 * requests on a shared flow. The collector started in init turns each request into one suspending
 * fetch, so fetches run one at a time. fetch writes every result into the single state flow, and
 * State works out which full-screen or load-more status to show from nextPage and those flags.
 */
package com.lorvibex.presentation.free.list

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.v2.RevenueTypeEntity
import com.lorvibex.data.entity.v2.TagSearchBookTitleEntity
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.TagSearchService
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.common.loadmore.adapter.LoadMoreStatus
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class FreeTagListViewModel @AssistedInject constructor(
    @Assisted private val tagName: String,
    private val tagSearchService: TagSearchService,
    private val crashlyticsService: CrashlyticsService
): ViewModel(), ViewModelContract<FreeTagListViewModel.State, Unit, FreeTagListViewModel.Action> {
    private val _state = MutableStateFlow(State())

    override val state: StateFlow<State> = _state.asStateFlow()

    /**
     * The event channel emits nothing, and all output goes through state.
     */
    override val event: Flow<Unit> = emptyFlow()

    /**
     * tryEmit never suspends here: one request can wait while a fetch runs, and any more sent
     * meanwhile are dropped instead of queued.
     */
    private val actionRequestFetchFlow = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )

    /**
     * The collector is launched before the first dispatch so that the initial fetch request has a
     * subscriber to reach.
     */
    init {
        actionRequestFetchFlow.onEach { forRefresh -> fetch(forRefresh) }
            .launchIn(viewModelScope)

        dispatchAction(Action.FetchFreemiumComics)
    }

    data class State(
        private val isLoading: Boolean = false,
        private val fetchError: Boolean = false,
        val isRefreshing: Boolean = false,
        val freemiumComics: List<ComicForListItem> = emptyList(),
        val nextPage: Int? = 1
    ) {
        /**
         * nextPage == 1 means no page has loaded yet, so loading and errors show as full-screen
         * states. After the first page they show through loadMoreStatus instead.
         */
        val initialLoading = isFirst() && isLoading
        val initialFetchError = isFirst() && fetchError
        /**
         * For example, nextPage = 3 while loading gives Loading, while nextPage = null with no
         * load or error gives Idle.
         */
        val loadMoreStatus = when {
            !isFirst() && isLoading -> LoadMoreStatus.Loading
            !isFirst() && fetchError -> LoadMoreStatus.Error
            nextPage != null -> LoadMoreStatus.Loadable
            else -> LoadMoreStatus.Idle
        }
        /**
         * A refresh clears the list, so isEmpty stays false while refreshing to keep the empty
         * view hidden during the reload.
         */
        val isEmpty = freemiumComics.isEmpty() && !isRefreshing

        private fun isFirst() = nextPage != null && nextPage == 1

        companion object {
            fun convertUiState(index: Int, entity: TagSearchBookTitleEntity): ComicForListItem {
                val key = entity.key
                val title = entity.title
                val webtoon = entity.webtoon
                val publisherName = entity.publisherName
                val authorName = entity.authorName
                val imageUrl = entity.imageUrl
                val url = entity.url

                // SELL is charged as TICKET but keeps its own SELL comic type. A missing revenue
                // type gives no revenue model and the CLOSED type.
                val revenueModelType = when (entity.revenueType) {
                    RevenueTypeEntity.MEDAL -> RevenueModelType.MEDAL
                    RevenueTypeEntity.TICKET -> RevenueModelType.TICKET
                    RevenueTypeEntity.SELL -> RevenueModelType.TICKET
                    null -> null
                }

                val freemiumComicType = when (entity.revenueType) {
                    RevenueTypeEntity.MEDAL -> ComicForListUiModel.ComicType.MEDAL
                    RevenueTypeEntity.TICKET -> ComicForListUiModel.ComicType.TICKET
                    RevenueTypeEntity.SELL -> ComicForListUiModel.ComicType.SELL
                    null -> ComicForListUiModel.ComicType.CLOSED
                }

                // index counts within the fetched page only, so the first item of page 2 also gets
                // cellPosition 1.
                return ComicForListItem(
                    ComicForListUiModel(
                        key, title = title, imageUrl = imageUrl, isWebtoon = webtoon, isNewComic = false, isUpdatedComic = false,
                        authorName = authorName,
                        publisherName = publisherName, comicType = freemiumComicType, revenueModelType = revenueModelType,
                        url = url,
                        cellPosition = index + 1
                    )
                )
            }
        }
    }

    private suspend fun fetch(forRefresh: Boolean) {
        try {
            if (forRefresh) {
                // A refresh replaces the whole state, so nextPage goes back to 1 and the merge
                // below starts from an empty list.
                _state.value = State(isRefreshing = true)
            }
            else {
                // A null nextPage means the last page is already loaded, so LoadMore and Retry do
                // nothing.
                if (_state.value.nextPage == null) {
                    // 追加ページなし
                    return
                }

                _state.value = _state.value.copy(isLoading = true, fetchError = false)
            }

            // Both branches above leave nextPage non-null here: a refresh sets it to 1, and a null
            // value returns early.
            val (_, _, tagSearchBookTitlesEntity, nextPage) = tagSearchService.searchFreeBookByTag(tagName, _state.value.nextPage!!)
            val freemiumComics = tagSearchBookTitlesEntity
                .mapIndexed(State.Companion::convertUiState)
            // distinctBy keeps the first match, so an item already in the list is kept over a newly
            // fetched one with the same key.
            val newList = (_state.value.freemiumComics + freemiumComics).distinctBy { it.uiModel.key }
            // Building a new State resets isLoading, fetchError and isRefreshing to false.
            _state.value = State(
                freemiumComics = newList,
                nextPage = nextPage
            )
        }
        catch (e: Throwable) {
            Timber.e(e)
            crashlyticsService.logException(e)
            // The list and nextPage are kept, so Retry asks for the same page again.
            _state.value = _state.value.copy(isLoading = false, fetchError = true, isRefreshing = false)
        }
    }

    sealed class Action {
        object FetchFreemiumComics : Action()
        object LoadMore : Action()
        object Retry : Action()
        object Refresh : Action()
    }

    /**
     * Supplies tagName when the view model is created, while the services come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(tagName: String): FreeTagListViewModel
    }

    fun loadMore() {
        dispatchAction(Action.LoadMore)
    }

    /**
     * FetchFreemiumComics, LoadMore and Retry all continue from the current nextPage, and only
     * Refresh restarts from page 1.
     */
    override fun dispatchAction(action: Action) {
        when (action) {
            Action.FetchFreemiumComics,
            Action.LoadMore,
            Action.Retry-> actionRequestFetchFlow.tryEmit(false)
            Action.Refresh -> actionRequestFetchFlow.tryEmit(true)
        }
    }
}
