package com.lorvibex.presentation.freemium.detail

import androidx.compose.runtime.Composable
import com.lorvibex.presentation.common.compose.DialogEvent
import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.lorvibex.presentation.freemium.common.SavedStateForVideoReward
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

    // the read confirmation dialog's events go to the activity's handler, as in the
    // viewer screen; a rewarded video ends in the viewer through the same launcher
    val savedStateForVideoReward = remember { mutableStateOf<SavedStateForVideoReward?>(null) }
    activity.readConfirmationEventHandler.setup(savedStateForVideoReward, activity.startViewerForResultHolder)

    // a read request ends in eventState.viewerParams; open the viewer once for it
    LaunchedEffect(eventState.viewerParams) {
        val params = eventState.viewerParams ?: return@LaunchedEffect
        activity.startViewerForResultHolder.item.launch(params)
        viewModel.onViewerOpened()
    }

    // a share request ends in eventState.shareParams; share the title once for it
    LaunchedEffect(eventState.shareParams) {
        val params = eventState.shareParams ?: return@LaunchedEffect
        activity.shareHelper.shareFreemiumComic(params.key, params.title, params.authorName, params.publisher)
        viewModel.onComicShared()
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
        readConfirmationDialogEvent = { event ->
            activity.readConfirmationEventHandler.handleEvent(
                event,
                uiState.key,
                uiState.header.revenueModelType,
                savedStateForVideoReward,
                activity.startViewerForResultHolder.item,
                { viewModel.showCoinNotEnoughDialog() },
                uiState.canShowAd,
                null, // freePageCount: handleEvent does not read it
                { viewModel.navigateToLoginBonus(it) },
            )
        },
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
                // titles of the top-10 / recently browsed rows open their own detail
                is ViewEvent.OnClickTop10RankingItem -> activity.navigateToFreemiumComicDetail(event.book.key)
                is ViewEvent.OnClickRecentBrowsedItem -> activity.navigateToFreemiumComicDetail(event.book.key)
                // the bulk purchase screen: its state is filled from the detail state, then
                // the purchase and the screen's dialogs go to the VM
                ViewEvent.OnShowBulkPurchase -> {
                    viewModel.prepareBulkPurchase(uiState)
                    viewModel.onShowBulkPurchase(
                        uiState.episodesUiState.bookVolumes,
                        uiState.promotionPointBackEvent?.id?.takeIf { uiState.availablePromotionPointBackEvents },
                        uiState.key,
                    )
                }
                is ViewEvent.OnBulkPurchaseEpisodes -> viewModel.bulkPurchaseEpisodes(
                    event.key, event.purchaseInfo, event.coinCount, event.pointCount, event.revenueModelType,
                )
                is ViewEvent.OnBulkPurchaseScreenDialogMessage -> {
                    viewModel.deleteBulkPurchaseScreenDialog()
                    val message = event.dialogMessage
                    if (message is BulkPurchaseScreenDialogMessage.CompleteBulkPurchase) {
                        // back to the detail, reloaded with the purchased episodes
                        screenState.screenType = ScreenType.COMIC_DETAIL
                        viewModel.reload()
                    } else if (event.event == DialogEvent.CONFIRM_BUTTON_CLICKED) {
                        when (message) {
                            is BulkPurchaseScreenDialogMessage.RetryCheckPointBackEvent ->
                                viewModel.checkPointBackEvent(message.eventId, message.key)
                            is BulkPurchaseScreenDialogMessage.ReloadAllInfo,
                            is BulkPurchaseScreenDialogMessage.ReloadBookInfo -> viewModel.reload()
                            is BulkPurchaseScreenDialogMessage.ReloadUserInfo -> viewModel.syncUser()
                            BulkPurchaseScreenDialogMessage.CoinNotEnough -> CoinPurchaseActivity.start(activity)
                            else -> Unit
                        }
                    }
                }
                else -> Unit
            }
        },
    )
}
