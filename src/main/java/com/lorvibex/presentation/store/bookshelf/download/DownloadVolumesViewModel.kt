/*
 * Exposes the volumes of one purchased title as state and turns a download-all action into a
 * one-time event. The event lists the content ids not yet downloaded. State is collected eagerly
 * from the bookshelf service, starting from a loading placeholder, and each emission replaces the
 * whole list. dispatchAction reads the current state value, so it only sees volumes already
 * loaded. The title id comes from the assisted factory.
 */
package com.lorvibex.presentation.store.bookshelf.download

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.service.StoreBookshelfService
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class DownloadVolumesViewModel @AssistedInject constructor(
    @Assisted private val bookTitleId: Int,
    private val storeBookshelfService: StoreBookshelfService
) : ViewModel(),
    ViewModelContract<DownloadVolumesViewModel.State, DownloadVolumesViewModel.Event, DownloadVolumesViewModel.Action> {
    override val state: StateFlow<State> = storeBookshelfService.findPurchasedStoreBookVolumesWithDownloadState(bookTitleId)
        .map { volumes -> State(uiModels = volumes.map(::DownloadVolumeUiModel)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, State(isLoading = true))
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event to only one collector.
     */
    override val event: Flow<Event> = eventChannel.receiveAsFlow()

    override fun onCleared() {
        runCatching {
            eventChannel.close()
        }
    }

    override fun dispatchAction(action: Action) {
        when (action) {
            Action.DownloadAllVolumes -> {
                // trySend does not suspend, so a full or closed channel drops the event. Example:
                // with A downloaded and B and C not, the list is [B, C]. While still loading, the
                // list is empty.
                eventChannel.trySend(
                    Event.StartDownloadVolumes(
                        contentIds = state.value.uiModels
                            .mapNotNull { uiModel ->
                                if (uiModel.hasDownloaded) null
                                else uiModel.contentId
                            }
                    )
                )
            }
        }
    }

    data class State(
        val isLoading: Boolean = false,
        val uiModels: List<DownloadVolumeUiModel> = emptyList()
    ) {
        /**
         * Example: three volumes with one downloaded gives 2, so the button shows. A loading or
         * empty list gives 0 and hides it.
         */
        val undownloadedVolumesCount = uiModels.count { model -> !model.hasDownloaded }
        val visibleDownloadAllButton = undownloadedVolumesCount > 0
    }

    sealed interface Event {
        data class StartDownloadVolumes(val contentIds: List<String>) : Event
    }

    sealed interface Action {
        object DownloadAllVolumes : Action
    }

    @AssistedFactory
    interface Factory {
        fun create(bookTitleId: Int): DownloadVolumesViewModel
    }
}
