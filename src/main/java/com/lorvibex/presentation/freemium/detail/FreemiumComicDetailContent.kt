package com.lorvibex.presentation.freemium.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorvibex.presentation.freemium.detail.detail.FreemiumComicDetailScreen
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.utils.isWideScreen

/**
 * The detail screen of FreemiumComicDetailActivity: collects the ViewModel's states and hands the
 * screen's events back to the ViewModel and the activity. hiltViewModel() here returns the same
 * instance as the activity's `by viewModels()`, the activity being the ViewModelStoreOwner.
 */
@Composable
fun FreemiumComicDetailContent(
    activity: FreemiumComicDetailActivity,
    shouldSelectStoreVolumeTab: Boolean,
    viewModel: FreemiumComicDetailViewModel = hiltViewModel(),
) {
    val uiState by viewModel.state.collectAsState()
    val eventState by viewModel.eventState.collectAsState()
    val bottomSheetUiState by viewModel.bottomSheetUiStateFlow.collectAsState()
    val dialogUiState by viewModel.dialogUiState.collectAsState()
    val bulkPurchaseScreenUiState by viewModel.bulkPurchaseScreenUiState.collectAsState()
    val screenState = rememberFreemiumComicDetailScreenState(isStoreBook = shouldSelectStoreVolumeTab)

    // One screen event per screen type and title, once the title's analytics values are loaded.
    LaunchedEffect(screenState.screenType, uiState.analyticsParams) {
        val params = uiState.analyticsParams ?: return@LaunchedEffect
        activity.makeScreenEvent(screenState.screenType, params, null)?.let { activity._screen.onNext(it) }
    }

    FreemiumComicDetailScreen(
        isWideScreen = activity.isWideScreen(),
        uiState = uiState,
        screenState = screenState,
        eventState = eventState,
        bottomSheetUiState = bottomSheetUiState,
        dialogUiState = dialogUiState,
        bulkPurchaseScreenUiState = bulkPurchaseScreenUiState,
        onBottomSheetHidden = viewModel::onBottomSheetHidden,
        onDialogDismissed = viewModel::onDialogDismissed,
        dialogEvent = activity::handleDialogEvent,
        viewEvent = { event ->
            when (event) {
                ViewEvent.OnClickPop -> activity.finish()
                ViewEvent.OnClickShare -> viewModel.requestToShareComic()
                ViewEvent.OnClickFavorite -> viewModel.toggleFavorite()
                ViewEvent.OnClickDetail -> viewModel.requestToShowDescriptionBottomSheet()
                ViewEvent.OnClickAddCoins -> CoinPurchaseActivity.start(activity)
                ViewEvent.OnClickTicketNotificationIcon -> viewModel.onTicketNotificationIconClicked()
                ViewEvent.OnClickMissionBanner -> viewModel.sendMissionBannerClickedEvent()
                ViewEvent.OnClickNewUserMissionBanner -> activity.navigateToNewUserMissionDetail()
                ViewEvent.OnErrorClick -> viewModel.retry()
                ViewEvent.OnClickAllSelect -> viewModel.selectAllEpisodes()
                ViewEvent.OnClickCancelChoice -> viewModel.cancelSelectedEpisodes()
                is ViewEvent.OnClickHelp -> viewModel.showHelpDialog(event.revenueModelType)
                is ViewEvent.OnClickEpisodeItem ->
                    viewModel.requestToReadEpisode(event.episodeNumber, event.availablePromotionPointBackEvents)
                is ViewEvent.OnClickReadNextEpisode ->
                    viewModel.requestToReadEpisode(event.episodeNumber, event.availablePromotionPointBackEvents)
                is ViewEvent.OnSelectedEpisodeItem ->
                    viewModel.updateEpisode(event.volume, event.episodeNumber, event.purchaseType)
                is ViewEvent.OnShowSavingTimeItemDialog ->
                    viewModel.showSavingTimeItemDialog(event.key, event.analyticsParams, event.ticketStatus)
                ViewEvent.OnRecentBrowsedBooksShown, ViewEvent.OnTop10RankingShown, ViewEvent.OnStoreRankingShown ->
                    uiState.analyticsParams?.revenueModelType?.let { activity.sendSectionEvent(event, it) }
                else -> Unit
            }
        },
    )
}
