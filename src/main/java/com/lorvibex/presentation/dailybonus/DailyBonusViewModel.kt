/*
 * Runs the daily bonus screen. When the screen opens it loads the usable movie count and the
 * locally stored item counts. When an ad closes it asks the repository for a bonus using a date
 * string and a call number. On success it stores the new counts, checks the server date against
 * the device date, picks a random recommended comic, publishes the reward in `uiState` and sends
 * tracking. On failure it turns the HTTP status and the parsed error body into a dialog in
 * `dailyBonusEventState`. That dialog stays set until `dismissDialog` clears it.
 */
package com.lorvibex.presentation.dailybonus

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lorvibex.data.entity.v2.DailyBonusBadRequestErrorEntity
import com.lorvibex.data.entity.v2.DailyBonusInternalServerErrorEntity
import com.lorvibex.domain.model.DailyBonusResult
import com.lorvibex.domain.model.ItemType
import com.lorvibex.domain.repository.DailyBonusRepository
import com.lorvibex.domain.service.DailyBonusMovieService
import com.lorvibex.domain.service.FreemiumFavoriteComicService
import com.lorvibex.domain.service.PremiumTicketService
import com.lorvibex.domain.service.SavingTimeItemService
import com.lorvibex.presentation.dailybonus.DailyBonusScreenUiState.ComicItem
import com.lorvibex.presentation.dailybonus.DailyBonusScreenUiState.DailyBonusItem
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Hilt supplies every dependency; `savedStateHandle` is accepted but never read here, and `gson`
 * is used only to parse HTTP error bodies.
 */
@HiltViewModel
class DailyBonusViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dailyBonusRepository: DailyBonusRepository,
    private val dailyBonusMovieService: DailyBonusMovieService,
    private val premiumTicketService: PremiumTicketService,
    private val savingTimeItemService: SavingTimeItemService,
    private val favoriteComicService: FreemiumFavoriteComicService,
    private val gtmEventTracker: GtmEventTracker,
    private val gtmScreenTracker: GtmScreenTracker,
    private val gson: Gson,
) : ViewModel() {
    /**
     * Starts in the loading state so the screen shows a spinner until the init block has read the
     * counts.
     */
    private val _uiState = MutableStateFlow(DailyBonusScreenUiState(isLoading = true))
    val uiState: StateFlow<DailyBonusScreenUiState> = _uiState.asStateFlow()
    /**
     * One-off signals (the dialog and the unauthorized flag) live in their own flow, so clearing a
     * dialog never rebuilds the screen content.
     */
    private val _dailyBonusEventState = MutableStateFlow(DailyBonusEventState())
    val dailyBonusEventState: StateFlow<DailyBonusEventState> = _dailyBonusEventState.asStateFlow()

    init {
        // The movie count is awaited first, and the two item counts are read inside the same
        // update, so the first non-loading state carries all three together.
        viewModelScope.launch {
            val result = dailyBonusMovieService.findDailyBonusMovieCount()
            _uiState.update {
                it.copy(
                    isLoading = false,
                    usableMovieCount = result,
                    premiumTicketCount = premiumTicketService.fetchLocalPremiumTicketCount(),
                    savingTimeItemCount = savingTimeItemService.fetchLocalSavingTimeItemCount(),
                )
            }
            // Sent after the state update with the same fetched count, so the tracked remaining
            // count matches what the screen shows.
            gtmScreenTracker.send(Screen.DailyBonusBeforeReward(remainCount = result))
        }
    }

    /**
     * Maps the result to the item card; a premium ticket carries only its expiry text, while a
     * saving-time item also shows how many were granted. The `when` lists both item types without
     * an `else`, so adding an `ItemType` constant needs a branch here and in the other `when
     * (result.itemType)` blocks.
     */
    private fun buildDailyBonusItem(result: DailyBonusResult): DailyBonusItem {
        return when (result.itemType) {
            ItemType.PREMIUM_TICKET -> DailyBonusItem.PremiumTicket(
                expireDate = result.expireText,
            )

            ItemType.SAVING_TIME_ITEM -> DailyBonusItem.SavingTimeItem(
                count = result.itemCount,
                expireDate = result.expireText,
            )
        }
    }

    /**
     * Fetches the title lists on every reward. A repository failure becomes null through
     * `getOrNull`, and an empty list gives null from `randomOrNull`, so either case shows no
     * recommendation rather than an error. `isFavorite` takes only the first value the favorite
     * flow emits.
     */
    private suspend fun fetchRecommendComic(result: DailyBonusResult): ComicItem? {
        val dailyBonusTitles = dailyBonusRepository.findDailyBonusTitles().getOrNull()

        val titles = when (result.itemType) {
            ItemType.PREMIUM_TICKET -> dailyBonusTitles?.premiumTicketTitles
            ItemType.SAVING_TIME_ITEM -> dailyBonusTitles?.timeSavingItemTitles
        }

        val comic = titles?.randomOrNull() ?: return null
        return ComicItem(
            key = comic.key,
            title = comic.title,
            imageUrl = comic.imageUrl,
            publisher = comic.publisherName,
            isFavorite = favoriteComicService.isFavorite(comicId = comic.key).first()
        )
    }

    /**
     * Counts calendar days, not 24-hour spans, with both instants read in the device zone. A
     * server time one minute after local midnight on the next day gives 1, the same day gives 0,
     * and an earlier day gives a negative number.
     */
    private fun getDiffDaysWithLocalDate(date: Date): Long {
        val instant = Date().toInstant()
        val localDate = instant.atZone(ZoneId.systemDefault()).toLocalDate()
        val dailyBonusLocalDate = date.toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        return ChronoUnit.DAYS.between(localDate, dailyBonusLocalDate)
    }

    /**
     * Every path sets exactly one of the two event fields. Any failure it cannot classify becomes
     * `RetryableError` carrying the original date and call number, so passing those back to
     * `getDailyBonus` repeats the same request.
     */
    private fun handleDailyBonusError(error: Throwable, dateOfCall: String, numberOfCall: Int) {
        if (error is HttpException) {
            when (error.code()) {
                400 -> {
                    // A missing, unreadable or malformed body, or an unknown error code, ends as
                    // null through `runCatching`/`getOrNull` and falls to the retryable branch.
                    val dailyBonusBadRequestErrorEntity = runCatching {
                        gson.fromJson(
                            error.response()?.errorBody()?.string(),
                            DailyBonusBadRequestErrorEntity::class.java
                        )?.error
                    }.getOrNull()
                    when (dailyBonusBadRequestErrorEntity) {
                        // Both reasons mean no bonus can be granted today, so they share the
                        // unavailable dialog.
                        DailyBonusBadRequestErrorEntity.Error.RESET_USER_TODAY,
                        DailyBonusBadRequestErrorEntity.Error.DAILY_BONUS_LIMIT_EXCEEDED -> {
                            _dailyBonusEventState.update {
                                it.copy(
                                    dialogMessage = DailyBonusDialogMessage.UnAvailableError
                                )
                            }
                        }

                        DailyBonusBadRequestErrorEntity.Error.INVALID_DATE -> {
                            _dailyBonusEventState.update {
                                it.copy(
                                    dialogMessage = DailyBonusDialogMessage.InValidDateError
                                )
                            }
                        }

                        null -> {
                            _dailyBonusEventState.update {
                                it.copy(
                                    dialogMessage = DailyBonusDialogMessage.RetryableError(
                                        dateOfCall = dateOfCall,
                                        numberOfCall = numberOfCall
                                    )
                                )
                            }
                        }
                    }
                }

                // Only a flag is raised and no dialog is shown; nothing in this class resets it.
                401 -> {
                    _dailyBonusEventState.update {
                        it.copy(
                            unauthorizedUserError = true
                        )
                    }
                }

                500 -> {
                    // Parsed the same way as the 400 body, with its own error set; null again
                    // covers unparseable or unknown bodies.
                    val dailyBonusInternalServerErrorEntity = runCatching {
                        gson.fromJson(
                            error.response()?.errorBody()?.string(),
                            DailyBonusInternalServerErrorEntity::class.java
                        )?.error
                    }.getOrNull()
                    when (dailyBonusInternalServerErrorEntity) {
                        DailyBonusInternalServerErrorEntity.Error.CONSISTENCY_ERROR -> {
                            _dailyBonusEventState.update {
                                it.copy(
                                    dialogMessage = DailyBonusDialogMessage.LotteryError
                                )
                            }
                        }

                        DailyBonusInternalServerErrorEntity.Error.ADD_ITEM_INTERNAL_SERVER_ERROR -> {
                            _dailyBonusEventState.update {
                                it.copy(
                                    dialogMessage = DailyBonusDialogMessage.GrantItemError
                                )
                            }
                        }

                        // A history write failure is treated like an unknown error and offered as
                        // a retry.
                        DailyBonusInternalServerErrorEntity.Error.DAILY_BONUS_HISTORY_INTERNAL_SERVER_ERROR -> {
                            _dailyBonusEventState.update {
                                it.copy(
                                    dialogMessage = DailyBonusDialogMessage.RetryableError(
                                        dateOfCall = dateOfCall,
                                        numberOfCall = numberOfCall
                                    )
                                )
                            }
                        }

                        null -> {
                            _dailyBonusEventState.update {
                                it.copy(
                                    dialogMessage = DailyBonusDialogMessage.RetryableError(
                                        dateOfCall = dateOfCall,
                                        numberOfCall = numberOfCall
                                    )
                                )
                            }
                        }
                    }
                }

                else -> {
                    // Any other status code, such as 403 or 503, is offered as a retry.
                    _dailyBonusEventState.update {
                        it.copy(
                            dialogMessage = DailyBonusDialogMessage.RetryableError(
                                dateOfCall = dateOfCall,
                                numberOfCall = numberOfCall
                            )
                        )
                    }
                }
            }
        } else {
            // Failures that are not HTTP responses, for example I/O errors, are also retryable.
            _dailyBonusEventState.update {
                it.copy(
                    dialogMessage = DailyBonusDialogMessage.RetryableError(
                        dateOfCall = dateOfCall,
                        numberOfCall = numberOfCall
                    )
                )
            }
        }
    }

    // Returns true when the server date is at least one day ahead of the device date.
    private fun handleDateMismatch(result: DailyBonusResult): Boolean {
        // Runs after `updateItemCounts`, so on a mismatch the granted counts are already stored.
        // Only the item card, the recommendation and the tracking are skipped, while the remaining
        // movie count is still shown.
        val diffDays = getDiffDaysWithLocalDate(result.remoteDate)
        if (diffDays < 1) {
            return false
        }
        _uiState.update {
            it.copy(
                isProgressLottery = false,
                usableMovieCount = result.remainingCount,
            )
        }
        _dailyBonusEventState.update {
            it.copy(
                dialogMessage = DailyBonusDialogMessage.InValidDateError
            )
        }
        return true
    }

    private fun trackDailyBonusReward(result: DailyBonusResult) {
        // These labels are the values sent to analytics, and the same four fields go to both the
        // event and the screen tracker.
        val itemType = when (result.itemType) {
            ItemType.PREMIUM_TICKET -> "premiumTicket"
            ItemType.SAVING_TIME_ITEM -> "timeSavingItem"
        }
        gtmEventTracker.send(
            event = Event.DailyBonusReward(
                remainCount = result.remainingCount,
                item = itemType,
                itemCount = result.itemCount,
                itemExpireAt = result.expireText,
            )
        )
        gtmScreenTracker.send(
            screen = Screen.DailyBonusAfterReward(
                remainCount = result.remainingCount,
                item = itemType,
                itemCount = result.itemCount,
                itemExpireAt = result.expireText,
            )
        )
    }

    private suspend fun updateItemCounts(result: DailyBonusResult) {
        // `remainingCount` comes from the server, replacing any locally decremented value.
        dailyBonusMovieService.updateUsableDailyBonusMovieCount(count = result.remainingCount)
        when (result.itemType) {
            ItemType.PREMIUM_TICKET -> {
                // Stores `totalItemCount`, the holding after the grant rather than the granted
                // amount, and passes null for the earliest expiry instead of a value from the
                // result.
                premiumTicketService.updatePremiumTicketInfo(
                    premiumTicketCount = result.totalItemCount,
                    earliestExpireDate = null
                )
            }
            ItemType.SAVING_TIME_ITEM -> {
                savingTimeItemService.updateSavingTimeItemInfo(
                    count = result.totalItemCount,
                    earliestExpireDate = null
                )
            }
        }
    }

    /**
     * Marks the current recommendation as favorite only after the service call returns. The key is
     * not compared with the shown comic, and if no comic is shown `recommendComic` stays null.
     */
    fun addFavorite(key: String) {
        viewModelScope.launch {
            favoriteComicService.addFavorite(key)
            _uiState.update {
                it.copy(
                    recommendComic = it.recommendComic?.copy(
                        isFavorite = true
                    )
                )
            }
        }
    }

    fun closeReceivingItems() {
        // Hides the reward card but keeps `dailyBonusItem`, which is cleared only when the next
        // request starts.
        _uiState.update { it.copy(showDailyBonusItem = false) }
    }

    fun dismissDialog() {
        // Clears only the dialog; `unauthorizedUserError` is left as it is.
        _dailyBonusEventState.update {
            it.copy(
                dialogMessage = null
            )
        }
    }

    fun finishScrollTop() {
        // Called after the screen has scrolled, so the `true` set on success triggers a single
        // scroll.
        _uiState.update {
            it.copy(
                shouldScrollTop = false
            )
        }
    }

    /**
     * A watched ad is one call: today's date and the call number the state gives.
     */
    fun onRewardAdClosed(uiState: DailyBonusScreenUiState) {
        // `LocalDate.toString` gives the ISO form year-month-day in the device zone, which may
        // differ from the server's date; `handleDateMismatch` catches one direction of that gap.
        getDailyBonus(
            dateOfCall = LocalDate.now().toString(),
            numberOfCall = uiState.numberOfCall,
        )
    }

    fun getDailyBonus(
        dateOfCall: String,
        numberOfCall: Int,
    ) {
        // Each call launches its own coroutine, and nothing here stops two requests from
        // overlapping.
        viewModelScope.launch {
            // Drops the previous reward before the request, so a failure never leaves an old item
            // visible alongside the error.
            _uiState.update {
                it.copy(
                    isProgressLottery = true,
                    dailyBonusItem = null
                )
            }
            // The date string is sent as `name` and the call number as `dailyBonusLimitPage`.
            dailyBonusRepository.getDailyBonus(
                name = dateOfCall,
                dailyBonusLimitPage = numberOfCall
            ).fold(
                onSuccess = { result ->
                    updateItemCounts(result)

                    if (handleDateMismatch(result)) {
                        // Leaves the coroutine with the progress already cleared by
                        // `handleDateMismatch`, so no reward is shown or tracked.
                        return@launch
                    }

                    val recommendComic = fetchRecommendComic(result)

                    _uiState.update {
                        // The item counts are read back from local storage after
                        // `updateItemCounts` wrote them, so they already include this grant.
                        it.copy(
                            screenType = DailyBonusScreenType.MOVIE_COMPLETE,
                            isProgressLottery = false,
                            dailyBonusItem = buildDailyBonusItem(result),
                            usableMovieCount = result.remainingCount,
                            shouldScrollTop = true,
                            premiumTicketCount = premiumTicketService.fetchLocalPremiumTicketCount(),
                            savingTimeItemCount = savingTimeItemService.fetchLocalSavingTimeItemCount(),
                            recommendComic = recommendComic,
                            showDailyBonusItem = true
                        )
                    }

                    trackDailyBonusReward(result)
                },
                onFailure = { error ->
                    Timber
                        .tag("DailyBonusViewModel")
                        .e("DailyBonus onFailure: $error")
                    _uiState.update {
                        // Only the progress indicator is reset; the screen type and the cleared
                        // item stay as they were before the error dialog is chosen.
                        it.copy(
                            isProgressLottery = false
                        )
                    }
                    handleDailyBonusError(error, dateOfCall, numberOfCall)
                }
            )
        }
    }
}
