/*
 * Loads announcement titles from AnnouncementService and exposes them as a StateFlow of
 * AnnouncementsUiModel, with no one-off events emitted. Every load goes through dispatchAction,
 * which keeps at most one running coroutine in job. A refresh cancels the running load and starts
 * over, while a plain load or retry is ignored if one is still active. Each load first publishes a
 * loading state, then replaces it with either the mapped list or an error state.
 */
package com.lorvibex.presentation.announcement.top

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.domain.service.AnnouncementService
import com.lorvibex.presentation.common.viewmodel.ViewModelContract
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class AnnouncementTopViewModel @Inject constructor(
    private val announcementService: AnnouncementService
) : ViewModel(), ViewModelContract<AnnouncementsUiModel, Unit, AnnouncementTopViewModel.Action> {

    sealed interface Action {
        class GetAnnouncements(val isRefreshing: Boolean) : Action
    }

    override val event: Flow<Unit> = emptyFlow()

    private val _state = MutableStateFlow(
        AnnouncementsUiModel(
            isLoading = true
        )
    )
    override val state: StateFlow<AnnouncementsUiModel> = _state.asStateFlow()

    /**
     * Example: retry() while the init load is still running returns early, but refresh() at that
     * moment cancels the load and starts a new job.
     */
    override fun dispatchAction(action: Action) {
        when (action) {
            is Action.GetAnnouncements -> {
                if (action.isRefreshing) {
                    job?.cancel()
                } else if (job?.isActive == true) {
                    return
                }
                job = getAnnouncements(isRefreshing = action.isRefreshing)
            }
        }
    }

    private var job: Job? = null

    /**
     * This block must come after the job declaration because initializers run in textual order;
     * placed above it, job's null initializer would overwrite the job started here.
     */
    init {
        dispatchAction(Action.GetAnnouncements(isRefreshing = false))
    }

    fun refresh() {
        dispatchAction(Action.GetAnnouncements(isRefreshing = true))
    }

    fun retry() {
        dispatchAction(Action.GetAnnouncements(isRefreshing = false))
    }

    private fun getAnnouncements(isRefreshing: Boolean) = viewModelScope.launch {
        // Any earlier list is dropped here, and isLoading is set even for a refresh.
        _state.value = AnnouncementsUiModel(isRefreshing = isRefreshing, isLoading = true)
        try {
            val requestAnnouncements = announcementService.getAnnouncementTitles()
            val responseAnnouncements = requestAnnouncements.await().map {
                Announcement(
                    id = it.id,
                    title = it.title,
                    startsAt = it.startsAt
                )
            }
            _state.value = AnnouncementsUiModel(
                announcements = responseAnnouncements.toImmutableList()
            )
        } catch (e: Throwable) {
            // A cancelled load, such as one replaced by refresh, leaves the state untouched so the
            // newer job decides what is shown.
            if (e is CancellationException) {
                return@launch
            }
            _state.value = AnnouncementsUiModel(isError = true)
        }
    }
}
