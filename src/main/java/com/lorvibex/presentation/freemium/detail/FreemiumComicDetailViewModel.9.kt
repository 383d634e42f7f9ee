package com.lorvibex.presentation.freemium.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.domain.service.FreemiumTicketNotificationService
import com.lorvibex.domain.service.FreemiumTicketService
import com.lorvibex.domain.service.SavingTimeItemService
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicBulkPurchaseScreenUiState
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Join
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FreemiumComicDetailViewModel(
    private val freemiumTicketService: FreemiumTicketService,
    private val gtmEventTracker: GtmEventTracker,
    private val ticketNotificationService: FreemiumTicketNotificationService,
    private val savingTimeItemService: SavingTimeItemService,
) : ViewModel(), Join, Receive, IMissionDialog {

    private val state: StateFlow<FreemiumComicDetailUiState?>

    private val _eventState: MutableStateFlow<FreemiumComicDetailEventState>

    private val _bulkPurchaseScreenUiState = MutableStateFlow(
        FreemiumComicBulkPurchaseScreenUiState(bookVolumes = persistentListOf())
    )

    // Sets the purchase type of one episode and adjusts the selected count and total price.
    fun updateEpisode(volume: Int, episodeNumber: Int, purchaseType: Episode.PurchaseType.Purchasable) {
        val books = _bulkPurchaseScreenUiState.value.bookVolumes.toMutableList()
        // Throws NoSuchElementException when no volume matches.
        val book = books.first { it.volume == volume }
        val newEpisodes = book.episodes.toMutableList()
        // Stays 0 when no episode matches, yet the selected count still moves by one; with
        // duplicate numbers, the last match's price is used.
        var amount = 0
        newEpisodes.forEachIndexed { index, episodeBook ->
            if (episodeBook.episodeNumber == episodeNumber) {
                newEpisodes[index] = episodeBook.copy(
                    purchaseType = purchaseType,
                )
                amount = episodeBook.purchasePrice
            }
        }
        books.forEachIndexed { index, bookVolume ->
            if (bookVolume.volume == volume) {
                books[index] = bookVolume.copy(episodes = newEpisodes)
            }
        }
        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
            bookVolumes = books.toImmutableList(),
            selectedEpisodesCount = _bulkPurchaseScreenUiState.value.selectedEpisodesCount + if (purchaseType.isSelect) 1 else -1,
            totalPrice = _bulkPurchaseScreenUiState.value.totalPrice + if (purchaseType.isSelect) amount else -amount,
        )
    }

    fun useSavingTimeItem(
        key: String,
        publisher: String,
        mangaTitle: String,
        useItemCount: Int,
    ) {
        // Kept in one value so the same id later dismisses exactly this progress dialog.
        val progressDialogMessage = FreemiumComicDetailScreenDialogMessage.Progress
        _eventState.update {
            it.copy(
                dialogMessages = it.dialogMessages.plus(progressDialogMessage),
            )
        }
        viewModelScope.launch {
            // Any thrown error, including coroutine cancellation, goes to onFailure instead of
            // escaping the launch.
            runCatching {
                savingTimeItemService.useSavingTimeItem(key)
            }.onSuccess {
                // The progress dialog is dismissed before the result dialog is queued, on success
                // and on failure alike.
                onDialogShown(progressDialogMessage.id)
                _eventState.update {
                    it.copy(
                        dialogMessages = it.dialogMessages.plus(
                            FreemiumComicDetailScreenDialogMessage.CompleteUseSavingTimeItem,
                        ),
                    )
                }
                // After a successful use, the key's ticket status is cleared and both recover and
                // remind notifications are cancelled before analytics is sent.
                freemiumTicketService.saveTicketStatus(key, null)
                ticketNotificationService.unregisterRecoverTicketNotification(key)
                ticketNotificationService.unregisterRemindTicketNotification(key)
                gtmEventTracker.send(
                    Event.TimeSavingItemUse(
                        key,
                        publisher,
                        mangaTitle,
                        useItemCount,
                    )
                )
            }.onFailure { error ->
                onDialogShown(progressDialogMessage.id)
                handleUseSavingTimeItemError(key, error)
            }
        }
    }

    /**
     * Loading, failed or loaded state of the main detail fetch.
     */
    sealed interface MainJobState {

        object Loading : MainJobState

        data class Error(
            val errorState: ComicDetailErrorState
        ) : MainJobState

        data class Success(
            val entity: FreemiumBookTitleDetailEntity,
        ) : MainJobState

    }

    sealed interface ComicDetailErrorState {

        object FindComicDetailError : ComicDetailErrorState

        data class VariousJobsError(
            val entity: FreemiumBookTitleDetailEntity,
            val variousJobsResult: FreemiumComicDetailJobExecutor.VariousJobsResult,
        ) : ComicDetailErrorState

    }

}
