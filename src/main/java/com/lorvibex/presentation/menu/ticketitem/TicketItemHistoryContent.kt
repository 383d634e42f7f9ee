package com.lorvibex.presentation.menu.ticketitem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lorvibex.utils.analytics.Screen

/**
 * The ticket / time-saving item history screen wired to the activity's view model (same store, so
 * the same instance the activity collects from): both lists load once, taps retry or page the
 * list of their tab, and each tab change is sent as a screen view.
 */
@Composable
fun TicketItemHistoryContent(
    initialPage: Int,
    activity: TicketItemHistoryActivity,
    savingTimeItemUiState: TicketItemHistoryUiState.SavingTimeItemHistoryUiState,
    premiumTicketUiState: TicketItemHistoryUiState.PremiumTicketHistoryUiState,
) {
    val viewModel: TicketItemHistoryViewModel = viewModel(viewModelStoreOwner = activity)
    LaunchedEffect(Unit) {
        viewModel.fetchPremiumTicketHistory()
        viewModel.fetchSavingTimeItemHistory()
    }
    TicketItemHistoryScreen(
        savingTimeItemUiState = savingTimeItemUiState,
        premiumTicketHistoryUiState = premiumTicketUiState,
        initialPage = initialPage,
        onNavigationIconClicked = { activity.finish() },
        onRetryButtonClicked = { type ->
            when (type) {
                TicketItemHistoryType.PREMIUM_TICKET -> viewModel.fetchPremiumTicketHistory()
                TicketItemHistoryType.SAVING_TIME_ITEM -> viewModel.fetchSavingTimeItemHistory()
            }
        },
        onLoadMore = { type, last ->
            when (type) {
                TicketItemHistoryType.PREMIUM_TICKET -> viewModel.loadMorePremiumTicketHistory(last)
                TicketItemHistoryType.SAVING_TIME_ITEM -> viewModel.loadMoreSavingTimeItemHistory(last)
            }
        },
        onRetryLoadMoreClicked = { type ->
            when (type) {
                TicketItemHistoryType.PREMIUM_TICKET -> viewModel.retryLoadMorePremiumTicketHistory()
                TicketItemHistoryType.SAVING_TIME_ITEM -> viewModel.retryLoadMoreSavingTimeItemHistory()
            }
        },
        onChangeTab = { type -> activity.gtmScreenTracker.send(Screen.Menu.TicketItemHistory(type.screenName)) },
    )
}
