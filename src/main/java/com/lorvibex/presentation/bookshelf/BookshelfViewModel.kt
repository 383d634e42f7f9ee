/*
 * Builds the bookshelf screen state by merging an announcement held in this view model with a
 * favorite-tab badge flag from the badge service. The view sends actions, and each one launches a
 * coroutine in viewModelScope. GetAnnouncement fetches the browsing-history announcement and
 * writes it to announcementFlow, which recombines into state. SelectedFavoriteTab tells the badge
 * service that the tab was opened; any badge change returns only through the service's flow. No
 * one-off events are emitted.
 */
package com.lorvibex.presentation.bookshelf

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.model.Announcement
import com.lorvibex.domain.service.BookshelfService
import com.lorvibex.domain.service.FreemiumFavoriteTabBadgeService
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BookshelfViewModel @Inject constructor(
    private val favoriteTabBadgeService: FreemiumFavoriteTabBadgeService,
    private val bookshelfService: BookshelfService,
) : ViewModel(),
    ViewModelContract<BookshelfViewModel.State, Unit, BookshelfViewModel.Action> {
    sealed class Action {
        object SelectedFavoriteTab : Action()
        object GetAnnouncement : Action()
    }
    data class State(
        val favoriteTabBadge: Boolean = false,
        val announcement: Announcement? = null,
    )

    /**
     * Starts as null so the combined state can form before any GetAnnouncement runs; null also
     * means no announcement was found.
     */
    private val announcementFlow = MutableStateFlow<Announcement?>(null)
    private val favoriteTabBadgeFlow = favoriteTabBadgeService.visibleFavoriteTabBadge()

    /**
     * combine emits only after both sources have emitted once, so until then subscribers see
     * State() with no badge and no announcement. Eagerly starts collecting when the view model is
     * constructed, not when the first subscriber arrives.
     */
    override val state: StateFlow<State> = combine(
        announcementFlow,
        favoriteTabBadgeFlow,
    ) { announcement, favoriteTabBadge ->
        State(
            announcement = announcement,
            favoriteTabBadge = favoriteTabBadge,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        initialValue = State(),
    )

    override val event: Flow<Unit> = emptyFlow()

    override fun dispatchAction(action: Action) {
        when (action) {
            Action.GetAnnouncement -> {
                // Every dispatch launches a separate coroutine, so two quick GetAnnouncement calls
                // both write, and the one that finishes last wins.
                viewModelScope.launch {
                    val announcement = bookshelfService.findBrowsingHistoryAnnouncement()
                    announcementFlow.value = announcement
                }
            }
            Action.SelectedFavoriteTab -> {
                viewModelScope.launch {
                    // The badge is not cleared here; state changes only when the service's badge
                    // flow emits a new value.
                    favoriteTabBadgeService.completeToOpenFavoriteTab()
                }
            }
        }
    }
}
