/*
 * Loads promotion events from the repository page by page and exposes them to the UI as a single
 * PromotionEventsUiState flow. The first page is fetched when the ViewModel is created, and later
 * pages are fetched by loadMore and appended to the list. Each repository event is mapped to an
 * EventItem, with its type string converted by PromotionEventType.fromString. A failed first load
 * replaces the whole state with an error state, while a failed page load only sets
 * isLoadMoreError, which retryLoadMore clears.
 */
package com.lorvibex.presentation.menu.promotionevents

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.repository.PromotionEventsRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PromotionEventsViewModel @Inject constructor(
    private val promotionEventsRepository: PromotionEventsRepository,
) : ViewModel() {
    /**
     * Only this class writes the state, because it is private; the UI observes the read-only view
     * below.
     */
    private val _state: MutableStateFlow<PromotionEventsUiState> =
        MutableStateFlow(PromotionEventsUiState())
    val state = _state.asStateFlow()

    init {
        getPromotionEvents()
    }

    fun getPromotionEvents() {
        viewModelScope.launch {
            runCatching {
                // Replaces the state with one that has only isLoading set, which drops any earlier
                // items, error flag or nextPage before the request starts.
                _state.value =
                    PromotionEventsUiState(
                        isLoading = true,
                    )
                // Passes the fixed value 1, while loadMore passes the nextPage it is given through
                // this same parameter.
                promotionEventsRepository.findPromotionEvents(promotionEventsId = 1)
            }.onSuccess { promotionEvents ->
                val eventItems =
                    promotionEvents.promotionEvents.map { promotionEvent ->
                        EventItem(
                            id = promotionEvent.id,
                            trackingId = promotionEvent.trackingId,
                            type = PromotionEventType.fromString(promotionEvent.type),
                            bannerUrl = promotionEvent.bannerImageUrl,
                            name = promotionEvent.name,
                            opensAt = promotionEvent.opensAt,
                            closesAt = promotionEvent.closesAt,
                        )
                    }.toImmutableList()
                // Builds a new state rather than copying, so isLoading and the error flags return
                // to their constructor defaults.
                _state.value =
                    PromotionEventsUiState(
                        eventItems = eventItems,
                        nextPage = promotionEvents.nextPage,
                    )
            }.onFailure {
                // Any exception from the request or the mapping ends here, and the whole state,
                // including items already shown, is replaced.
                _state.value =
                    PromotionEventsUiState(
                        isError = true,
                    )
            }
        }
    }

    /**
     * Does not set isLoading, so the current list stays on screen during the request. For example,
     * with three items shown and a page of two returned, the list grows to five and nextPage takes
     * the response's value.
     */
    fun loadMore(nextPage: Int) {
        viewModelScope.launch {
            runCatching {
                promotionEventsRepository.findPromotionEvents(promotionEventsId = nextPage)
            }.onSuccess { promotionEvents ->
                val eventItems =
                    promotionEvents.promotionEvents.map { promotionEvent ->
                        EventItem(
                            id = promotionEvent.id,
                            trackingId = promotionEvent.trackingId,
                            type = PromotionEventType.fromString(promotionEvent.type),
                            bannerUrl = promotionEvent.bannerImageUrl,
                            name = promotionEvent.name,
                            opensAt = promotionEvent.opensAt,
                            closesAt = promotionEvent.closesAt,
                        )
                    }
                // New items follow the current ones, and duplicates are not filtered out.
                val items = _state.value.eventItems + eventItems
                _state.update {
                    it.copy(
                        eventItems = items.toImmutableList(),
                        nextPage = promotionEvents.nextPage,
                    )
                }
            }.onFailure {
                // Only the flag changes, so the items and nextPage already loaded are kept.
                _state.update { it.copy(isLoadMoreError = true) }
            }
        }
    }

    /**
     * Only clears the flag and does not request the page again, so a new loadMore call is still
     * needed.
     */
    fun retryLoadMore() {
        _state.update { it.copy(isLoadMoreError = false) }
    }
}
