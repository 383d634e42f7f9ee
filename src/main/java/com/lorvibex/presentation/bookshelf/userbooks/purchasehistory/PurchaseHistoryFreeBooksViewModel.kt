/*
 * Loads the user's purchase history of free books from the repository, turns each record into a UI
 * book whose purchase time is epoch milliseconds, and publishes everything through one state flow.
 * A full load or a sort change replaces the whole state and starts from the first page. A keyword
 * search fetches unpaged results and sorts them locally. loadNextPage appends the page named by
 * the token from the previous response. Unauthorized and frozen-user failures replace the state
 * with a flag, other failures set an error flag, and book taps are sent to the analytics tracker.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.repository.FreemiumPurchaseRepository
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryUiState.Order.ASC
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryUiState.Order.DESC
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import java.util.Date
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PurchaseHistoryFreeBooksViewModel @Inject constructor(
    private val freemiumPurchaseRepository: FreemiumPurchaseRepository,
    private val gtmEventTracker: GtmEventTracker,
) : ViewModel() {
    /**
     * Starts in loading so the screen shows progress before the first fetch finishes.
     */
    private val _state = MutableStateFlow(PurchaseHistoryUiState(isLoading = true))
    val state: StateFlow<PurchaseHistoryUiState> = _state.asStateFlow()

    fun findTitlePurchaseHistories(order: PurchaseHistoryUiState.Order = DESC) {
        viewModelScope.launch {
            // Replaces the whole state, so books, token and flags from an earlier load are dropped
            // while the new fetch runs.
            _state.value = PurchaseHistoryUiState(isLoading = true)
            runCatching {
                // A null token asks for the first page, and the order's param is passed as the
                // sort type.
                freemiumPurchaseRepository.findTitlePurchaseHistories(null, order.param)
            }.onSuccess { titlePurchaseHistories ->
                val books = titlePurchaseHistories.titlePurchaseHistories.map { book ->
                    PurchaseHistoryUiState.Book(
                        key = book.key,
                        title = book.title,
                        imageUrl = book.imageUrl,
                        purchasedEpisodeCount = book.purchasedEpisodeCount,
                        openedEpisodeCount = book.openedEpisodeCount,
                        purchasedAt = book.purchasedAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time,
                    )
                }
                // Built fresh rather than copied, so this result replaces anything shown before
                // and records the order used for later paging.
                _state.value = PurchaseHistoryUiState(
                    bookList = books.toImmutableList(),
                    nextToken = titlePurchaseHistories.nextToken,
                    currentOrder = order,
                )
            }.onFailure { e ->
                if (e is UnauthorizedUserException) {
                    // Both auth failures replace the state outright, clearing the book list along
                    // with any token.
                    _state.value = PurchaseHistoryUiState(resetUser = true)
                } else if (e is FrozenUserException) {
                    _state.value = PurchaseHistoryUiState(frozenUser = true)
                } else {
                    // Any other failure of the full load becomes a screen-level error with no
                    // books.
                    _state.value = PurchaseHistoryUiState(isError = true)
                }
            }
        }
    }

    fun searchTitlePurchaseHistoriesByKeyword(keyword: String, currentOrder: PurchaseHistoryUiState.Order) {
        // An empty keyword reloads with the default DESC order and ignores currentOrder, so
        // clearing the search while sorted ASC gives back a DESC list.
        if (keyword.isEmpty()) {
            findTitlePurchaseHistories()
            return
        }
        viewModelScope.launch {
            _state.value = PurchaseHistoryUiState(isLoading = true)
            val books = freemiumPurchaseRepository.searchTitlePurchaseHistoriesByKeyword(keyword).map { book ->
                PurchaseHistoryUiState.Book(
                    key = book.key,
                    title = book.title,
                    imageUrl = book.imageUrl,
                    purchasedEpisodeCount = book.purchasedEpisodeCount,
                    openedEpisodeCount = book.openedEpisodeCount,
                    purchasedAt = book.purchasedAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time,
                )
            }
            // Search results are sorted here by purchasedAt millis: with values 2000 and 1000,
            // DESC puts 2000 first and ASC puts 1000 first. The token is set to null, so search
            // results have no next page.
            _state.value = PurchaseHistoryUiState(
                bookList = when (currentOrder) {
                    DESC -> books.sortedByDescending { book ->
                        book.purchasedAt
                    }

                    ASC -> books.sortedBy { book ->
                        book.purchasedAt
                    }
                }.toImmutableList(),
                isSearchResultEmpty = books.isEmpty(),
                currentOrder = currentOrder,
                nextToken = null,
            )
        }
    }

    /**
     * Expects nextToken from the current state. Loading is not set, so the books already shown
     * stay visible while the page loads.
     */
    fun loadNextPage(nextToken: String, currentOrder: PurchaseHistoryUiState.Order) {
        viewModelScope.launch {
            runCatching {
                // The repository's parameters are (next token, sort type), as the API's.
                freemiumPurchaseRepository.findTitlePurchaseHistories(
                    nextToken,
                    currentOrder.param,
                )
            }.onSuccess { titlePurchaseHistories ->
                val books = titlePurchaseHistories.titlePurchaseHistories.map { book ->
                    PurchaseHistoryUiState.Book(
                        key = book.key,
                        title = book.title,
                        imageUrl = book.imageUrl,
                        purchasedEpisodeCount = book.purchasedEpisodeCount,
                        openedEpisodeCount = book.openedEpisodeCount,
                        purchasedAt = book.purchasedAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time,
                    )
                }
                // The fetched page is placed after the books already shown
                val newBookList = _state.value.bookList + books
                // Copying keeps currentOrder and the other flags. The list was read from the state
                // before this call.
                _state.update {
                    it.copy(
                        bookList = newBookList.toImmutableList(),
                        nextToken = titlePurchaseHistories.nextToken,
                    )
                }
            }.onFailure { e ->
                if (e is UnauthorizedUserException) {
                    // Auth failures during paging clear the list the same way a failed full load
                    // does.
                    _state.value = PurchaseHistoryUiState(resetUser = true)
                } else if (e is FrozenUserException) {
                    _state.value = PurchaseHistoryUiState(frozenUser = true)
                } else {
                    // Other paging failures keep the loaded books and only set the load-more
                    // error.
                    _state.update {
                        it.copy(
                            isLoadMoreError = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Only clears the load-more error. It fetches nothing, so loadNextPage must be called again to
     * retry.
     */
    fun retryLoadMore() {
        _state.update {
            it.copy(
                isLoadMoreError = false,
            )
        }
    }

    /**
     * Each order reloads from the first page, so pages appended earlier are discarded.
     */
    fun changeSort(order: PurchaseHistoryUiState.Order) {
        when (order) {
            DESC -> {
                findTitlePurchaseHistories(DESC)
            }
            ASC -> {
                findTitlePurchaseHistories(ASC)
            }
        }
    }

    /**
     * The millis are turned back into a Date and formatted with the slash pattern.
     * openedEpisodeCount is sent as totalEpisodesCount.
     */
    fun onBookClicked(book: PurchaseHistoryUiState.Book) {
        gtmEventTracker.send(
            event = Event.PurchaseHistoryCellTap(
                mangaKey = book.key,
                mangaTitle = book.title,
                purchasedEpisodesCount = book.purchasedEpisodeCount,
                totalEpisodesCount = book.openedEpisodeCount,
                purchasedAt = Date(book.purchasedAt).toString(DateFormatPattern.YYYYMMDDHHMM_SLASH),
            ),
        )
    }
}
