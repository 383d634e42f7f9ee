/*
 * Lists the downloaded volumes of one store book title as screen state and deletes the chosen
 * downloads on request. State comes from the bookshelf service's volume flow and starts as a
 * loading state. dispatchAction runs each delete in viewModelScope. Progress-dialog events are
 * sent around the delete, then a completion event. Events travel over a buffered channel that is
 * closed when the view model is cleared.
 */
package com.lorvibex.presentation.store.bookshelf.deletion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.domain.service.DeleteStoreBookService
import com.lorvibex.domain.service.StoreBookshelfService
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class DeleteDataViewModel @AssistedInject constructor(
    @Assisted private val bookTitleId: Int,
    private val storeBookshelfService: StoreBookshelfService,
    private val deleteStoreBookService: DeleteStoreBookService,
    private val crashlyticsService: CrashlyticsService,
) : ViewModel(),
    ViewModelContract<DeleteDataViewModel.State, DeleteDataViewModel.Event, DeleteDataViewModel.Action> {

    /**
     * Eager sharing starts collecting at construction, so loading begins before any UI subscribes.
     * Each emission replaces the whole state, with isLoading false.
     */
    override val state: StateFlow<State> =
        storeBookshelfService.findDownloadedStoreBookVolumes(bookTitleId)
            .map { volumes ->
                State(uiModels = volumes.map(::DeleteDataUiModel))
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = State(isLoading = true))

    /**
     * Buffered, so events sent while nothing collects are queued instead of suspending the delete.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<Event>(capacity = Channel.BUFFERED)
    override val event = eventChannel.receiveAsFlow()

    private fun deleteDownloadData(contentIds: List<String>) {
        viewModelScope.launch {
            eventChannel.send(Event.ShowProgressDialog(true))

            // Delete errors are logged and reported but not shown. The dialog is still hidden and
            // completion still signalled after a failed delete.
            runCatching {
                deleteStoreBookService.deleteDownloadedStoreBooks(contentIds).await()
            }.onFailure {
                Timber.e(it)
                crashlyticsService.logException(it)
            }

            // A failure to hide the dialog also skips the completion event
            runCatching {
                eventChannel.send(Event.ShowProgressDialog(false))
                eventChannel.send(Event.CompleteToDeleteData)
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    /**
     * After closing, a send from a still-running delete throws and is caught by the second
     * runCatching.
     */
    fun closeChannel() {
        runCatching {
            eventChannel.close()
        }
    }

    public override fun onCleared() {
        closeChannel()
    }

    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.DeleteDownloadData -> deleteDownloadData(action.contentIds)
        }
    }

    sealed interface Action {
        data class DeleteDownloadData(
            val contentIds: List<String>
        ) : Action
    }

    interface Event {
        data class ShowProgressDialog(val show: Boolean) : Event

        object CompleteToDeleteData : Event
    }

    /**
     * Three volumes give downloadedVolumesCount 3 and isEmpty false. The initial loading state has
     * no models, so isEmpty is also true there.
     */
    data class State(val isLoading: Boolean = false, val uiModels: List<DeleteDataUiModel> = emptyList()) {
        val isEmpty: Boolean
            get() = downloadedVolumesCount == 0

        val downloadedVolumesCount: Int
            get() = uiModels.count()
    }

    @AssistedFactory
    interface Factory {
        /**
         * Supplies the title id at runtime; injection provides the other constructor arguments.
         */
        fun create(bookTitleId: Int): DeleteDataViewModel
    }
}
