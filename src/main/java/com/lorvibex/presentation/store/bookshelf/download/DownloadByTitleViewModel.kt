/*
 * Backs a screen that lists purchased book titles, filters them by keyword and queues a title's
 * undownloaded volumes for download. The keyword flow drives a paged service query, and each
 * result becomes a State that is exposed as a StateFlow. A DownloadVolumes action looks up the
 * title's undownloaded volume ids, starts watching each one's status, then sends a one-shot event
 * with those ids. Status subscriptions and the event channel stay open until onCleared.
 */
package com.lorvibex.presentation.store.bookshelf.download

import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.service.StoreBookshelfService
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import com.lorvibex.presentation.store.bookshelf.BookStatusObserver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.paging.InitialPagedList

class DownloadByTitleViewModel @Inject constructor(
    private val storeBookshelfService: StoreBookshelfService,
    private val bookStatusObserver: BookStatusObserver,
) : ViewModel(),
    ViewModelContract<
            DownloadByTitleViewModel.State,
            DownloadByTitleViewModel.Event,
            DownloadByTitleViewModel.Action
            > {
    data class State(
        val adapterIsRefreshing: Boolean = false,
        val isLoading: Boolean = false,
        val uiModels: List<DownloadByTitleUiModel> = emptyList(),
        val isSearchingByKeyword: Boolean = false,
    ) {
        /**
         * True only when a keyword search returned nothing, so this and isEmpty can never both be
         * true.
         */
        val visibleKeywordResultEmptyText: Boolean
            get() = uiModels.isEmpty() && isSearchingByKeyword

        val isEmpty: Boolean
            get() = uiModels.isEmpty() && !isSearchingByKeyword
    }

    sealed interface Event {
        data class StartDownloadVolumes(
            val bookTitleName: String,
            val contentIds: List<String>,
        ) : Event
    }

    sealed interface Action {
        data class DownloadVolumes(
            val bookTitleId: Int,
            val bookTitleName: String,
        ) : Action

        data class SearchByKeyword(
            val keyword: String,
        ) : Action
    }

    private val disposables = CompositeDisposable()
    // Starts blank, so the first query is unfiltered.
    private val keywordFlow:
            MutableStateFlow<String> = MutableStateFlow("")

    // flatMapLatest cancels the running query when the keyword changes, so results for an older
    // keyword never replace newer ones. Eagerly starts collecting at construction, and isLoading
    // stays true until the first result arrives. A blank keyword such as "  " counts as not
    // searching.
    override val state: StateFlow<State> =
        keywordFlow.asStateFlow().flatMapLatest { keyword ->
            storeBookshelfService.findPurchasedStoreBookTitlesWithVolumesCount(
                keyword,
                ::DownloadByTitleUiModel,
            ).map { adapterOperation ->
                State(
                    adapterIsRefreshing = adapterOperation is InitialPagedList<*, *>,
                    isLoading = false,
                    uiModels = adapterOperation,
                    isSearchingByKeyword = !keyword.isBlank(),
                )
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = State(isLoading = true),
        )

    // A buffered channel holds events sent while no collector is active, and receiveAsFlow hands
    // each event to only one collector.
    private val eventChannel = Channel<Event>(
        capacity = Channel.BUFFERED,
    )
    override val event: Flow<Event> = eventChannel.receiveAsFlow()

    override fun onCleared() {
        // Closing ends the event flow for its collector, and dispose stops every status
        // subscription started by DownloadVolumes.
        runCatching { eventChannel.close() }
        disposables.dispose()
    }

    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.SearchByKeyword -> {
                // StateFlow ignores a value equal to the current one, so repeating the same
                // keyword does not run the query again.
                keywordFlow.value = action.keyword
            }

            is Action.DownloadVolumes -> {
                viewModelScope.launch {
                    val undownloadedVolumeIds =
                        storeBookshelfService
                            .findUndownloadedBookVolumeIds(
                                titleId = action.bookTitleId,
                            )
                    // Each volume id gets its own status subscription whose emissions are
                    // discarded, and all of them are held in disposables until onCleared.
                    undownloadedVolumeIds
                        .forEach { contentId ->
                            disposables.add(
                                bookStatusObserver.observeBookStatus(
                                    contentId = contentId,
                                ).subscribe(
                                    Functions.emptyConsumer(),
                                    Functions.ON_ERROR_MISSING,
                                    Functions.EMPTY_ACTION,
                                )
                            )
                        }
                    // This is sent only after every status subscription has started. If no volumes
                    // are undownloaded, the event is still sent, with an empty contentIds list.
                    eventChannel.send(
                        Event.StartDownloadVolumes(
                            bookTitleName = action.bookTitleName,
                            contentIds = undownloadedVolumeIds,
                        ),
                    )
                }
            }
        }
    }
}
