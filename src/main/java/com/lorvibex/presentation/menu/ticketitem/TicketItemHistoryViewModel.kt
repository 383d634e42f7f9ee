/*
 * Loads and pages the history of premium tickets and saving-time items for the history screen.
 * Each kind has its own private MutableStateFlow exposed read-only. init starts both first loads,
 * which fetch the count and the first page concurrently and then replace the whole state.
 * Load-more calls take the stored nextToken, add converted rows and set isLoadMoreError on
 * failure, which the retry methods clear. toConvert turns domain history rows into display models
 * with formatted dates and an expiry warning flag.
 */
package com.lorvibex.presentation.menu.ticketitem

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.TicketItemHistory
import com.lorvibex.domain.service.PremiumTicketService
import com.lorvibex.domain.service.SavingTimeItemService
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

// 259200000ミリ秒（72時間）
private const val isAlertThreshold = 72 * 60 * 60 * 1000

// 3日
private const val THREE_DAYS = 3 * 24 * 60 * 60 * 1000

@HiltViewModel
class TicketItemHistoryViewModel @Inject constructor(
    private val premiumTicketService: PremiumTicketService,
    private val savingTimeItemService: SavingTimeItemService
) : ViewModel() {

    private val _premiumTicketState =
        MutableStateFlow(TicketItemHistoryUiState.PremiumTicketHistoryUiState())
    val premiumTicketState = _premiumTicketState.asStateFlow()

    private val _savingTimeItemState =
        MutableStateFlow(TicketItemHistoryUiState.SavingTimeItemHistoryUiState())
    val savingTimeItemState = _savingTimeItemState.asStateFlow()

    init {
        fetchPremiumTicketHistory()
        fetchSavingTimeItemHistory()
    }

    /**
     * Reads the clock once, so every row in one conversion is compared against the same instant.
     */
    private fun List<TicketItemHistory>.toConvert(): List<TicketItemUiModel> {
        val curTime = System.currentTimeMillis()
        return map { history ->
            val description = history.description
            val increment = history.increment
            val actionDateString = history.actionDate.toString(DateFormatPattern.YYYYMD_SLASH)
            val hasExpired = history.hasExpired
            // Rows without an expireDate get no expiry data at all.
            val ticketItemExpireData = if (history.expireDate == null) {
                null
            } else {
                val expireDate = history.expireDate!!.time
                val expireDateString = history.expireDate!!.toString(DateFormatPattern.YYYYMD_SLASH)
                // THREE_DAYS is 259200000 ms. An available item expiring in two days (172800000
                // ms) is flagged. One already expired gives a negative difference, so it is also
                // flagged while still available. One with five days left (432000000 ms) is not
                // flagged.
                val isGuideYellowDisplay = expireDate - curTime <= THREE_DAYS && history.available
                TicketItemExpireData(expireDateString, isGuideYellowDisplay)
            }

            TicketItemUiModel(
                description = description,
                countChange = increment,
                actionDate = actionDateString,
                hasExpired = hasExpired,
                ticketItemExpireData = ticketItemExpireData,
            )
        }
    }

    fun fetchPremiumTicketHistory() {
        // Replaces the whole state, so any list, count and token shown before are dropped while
        // loading.
        _premiumTicketState.value = TicketItemHistoryUiState.PremiumTicketHistoryUiState(
            isLoading = true,
        )

        // Both requests start at once as children of this coroutine, and runCatching turns each
        // failure into a Result so that one failing call does not cancel the other.
        viewModelScope.launch {
            val countDeferred = async {
                runCatching { premiumTicketService.fetchPremiumTicketCount() }
            }
            val historyDeferred = async {
                runCatching { premiumTicketService.fetchPremiumTicketHistory(null) }
            }

            // Awaiting both before deciding means the state changes once, after the slower request
            // finishes.
            val countResult = countDeferred.await()
            val historyResult = historyDeferred.await()

            val ticketCount = countResult.getOrNull()
            val ticketHistories = historyResult.getOrNull()
            // A failure or a null value from either call makes the whole tab an error, even if the
            // other call succeeded.
            if (
                !countResult.isSuccess
                || !historyResult.isSuccess
                || ticketCount == null
                || ticketHistories == null
            ) {
                Timber.e(countResult.exceptionOrNull())
                Timber.e(historyResult.exceptionOrNull())
                _premiumTicketState.value = TicketItemHistoryUiState.PremiumTicketHistoryUiState(
                    isError = true,
                )
                return@launch
            }
            // A fresh state object clears isLoading and any earlier isLoadMoreError.
            _premiumTicketState.value = TicketItemHistoryUiState.PremiumTicketHistoryUiState(
                itemCount = ticketCount,
                historyList = ticketHistories.histories.toConvert().toImmutableList(),
                nextToken = ticketHistories.nextToken,
            )
        }
    }

    /**
     * Follows the same steps as fetchPremiumTicketHistory, against the saving-time item service
     * and state.
     */
    fun fetchSavingTimeItemHistory() {
        _savingTimeItemState.value = TicketItemHistoryUiState.SavingTimeItemHistoryUiState(
            isLoading = true,
        )

        viewModelScope.launch {
            val countDeferred = async {
                runCatching { savingTimeItemService.fetchSavingTimeItemCount() }
            }
            val historyDeferred = async {
                runCatching { savingTimeItemService.fetchSavingTimeItemHistory(null) }
            }

            val countResult = countDeferred.await()
            val historyResult = historyDeferred.await()

            val savingTimeItemCount = countResult.getOrNull()
            val savingTimeItemHistories = historyResult.getOrNull()
            if (
                !countResult.isSuccess
                || !historyResult.isSuccess
                || savingTimeItemCount == null
                || savingTimeItemHistories == null
            ) {
                Timber.e(countResult.exceptionOrNull())
                Timber.e(historyResult.exceptionOrNull())
                _savingTimeItemState.value = TicketItemHistoryUiState.SavingTimeItemHistoryUiState(
                    isError = true,
                )
                return@launch
            }
            _savingTimeItemState.value = TicketItemHistoryUiState.SavingTimeItemHistoryUiState(
                itemCount = savingTimeItemCount,
                historyList = savingTimeItemHistories.histories.toConvert().toImmutableList(),
                nextToken = savingTimeItemHistories.nextToken,
            )
        }
    }

    /**
     * Loads the page after nextToken without setting isLoading, so the existing list stays on
     * screen.
     */
    fun loadMorePremiumTicketHistory(nextToken: String) {
        viewModelScope.launch {
            val result = runCatching {
                premiumTicketService.fetchPremiumTicketHistory(nextToken)
            }

            if (result.isSuccess) {
                val ticketHistories = result.getOrThrow()
                // Joins the newly converted rows, placed first, with the rows already held in the
                // current state.
                val historyList =
                    (ticketHistories.histories.toConvert() + _premiumTicketState.value.historyList).toImmutableList()
                // update keeps every other field, such as itemCount and isError, and swaps in only
                // the new list and token.
                _premiumTicketState.update {
                    it.copy(historyList = historyList, nextToken = ticketHistories.nextToken)
                }
            }

            // On failure the list and token stay as they were, so a later call with the same token
            // asks for the same page again.
            if (result.isFailure) {
                _premiumTicketState.update {
                    it.copy(isLoadMoreError = true)
                }
            }
        }
    }

    /**
     * Mirrors loadMorePremiumTicketHistory for the saving-time item tab.
     */
    fun loadMoreSavingTimeItemHistory(nextToken: String) {
        viewModelScope.launch {
            val result = runCatching {
                savingTimeItemService.fetchSavingTimeItemHistory(nextToken)
            }

            if (result.isSuccess) {
                val ticketHistories = result.getOrThrow()
                val historyList =
                    (ticketHistories.histories.toConvert() + _savingTimeItemState.value.historyList).toImmutableList()
                _savingTimeItemState.update {
                    it.copy(historyList = historyList, nextToken = ticketHistories.nextToken)
                }
            }

            if (result.isFailure) {
                _savingTimeItemState.update {
                    it.copy(isLoadMoreError = true)
                }
            }
        }
    }

    /**
     * Only clears the flag and fetches nothing itself; a new page needs another
     * loadMorePremiumTicketHistory call.
     */
    fun retryLoadMorePremiumTicketHistory() {
        _premiumTicketState.update {
            it.copy(isLoadMoreError = false)
        }
    }

    /**
     * Same as the premium retry, for the saving-time item tab.
     */
    fun retryLoadMoreSavingTimeItemHistory() {
        _savingTimeItemState.update {
            it.copy(isLoadMoreError = false)
        }
    }
}
