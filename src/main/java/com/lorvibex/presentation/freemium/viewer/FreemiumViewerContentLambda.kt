/*
 * Builds the Compose content of the freemium viewer as one callable object, fed by state holders
 * and the activity passed in at construction. Each call of invoke reads the current ui state and
 * device orientation, remembers a viewer state and a screen state, and starts effects that collect
 * page changes, screen events and pager index updates. User actions are routed to the activity's
 * view model, analytics tracker and other activities. The main viewer screen is drawn first, then
 * any overlays (opening messages, mission achievements, loading, bonus medal dialog, native ad,
 * mission messages) whose flags in the event state are set. hasShownLastPage is shared between the
 * page collector and the slider hiding decision.
 */
package com.lorvibex.presentation.freemium.viewer

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import com.lorvibex.presentation.bonusmedal.message.BonusMedalReceivableDialog
import com.lorvibex.presentation.bonusmedal.message.BonusMedalReceivableDialogUiState
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.free.search.FreeSearchActivity
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.SavedStateForVideoReward
import com.lorvibex.presentation.freemium.common.comicreadconfirmation.ComicReadConfirmationViewEvent
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.mission.MissionDialogScreen
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.utils.isWideScreen
import com.lorvibex.utils.openUrl
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.applog.ActionEvent
import kotlinx.collections.immutable.toImmutableList

/**
 * The class keeps State objects rather than their values, so the callbacks built in invoke read
 * each .value when they run, not when they were composed.
 */
internal class FreemiumViewerContentLambda(
    private val uiState: State<FreemiumViewerUiState>,
    private val activity: FreemiumViewerActivity,
    private val eventState: State<FreemiumViewerEventState>,
    private val hasShownLastPage: MutableState<Boolean>,
    private val bonusMedalReceivableDialogUiState: State<BonusMedalReceivableDialogUiState>,
    private val params: FreemiumViewerParams,
    private val savedStateForVideoReward: MutableState<SavedStateForVideoReward?>,
    private val isFavorite: State<Boolean>,
    private val canReadNextEpisodeByCm: State<Boolean>,
    private val dialogUiState: State<ComicReadConfirmation?>,
    private val missionState: State<MissionDialogState>
) {
    @Composable
    operator fun invoke() {
        // Reading uiState.value inside the composable subscribes it, so a new ui state recomposes
        // this content and may give the remembered viewer state new inputs.
        val isWebtoon = uiState.value.isWebtoon
        val pagesCollection = uiState.value.pagesCollection
        // Only ORIENTATION_PORTRAIT maps to PORTRAIT; every other value of the configuration maps
        // to LANDSCAPE.
        val orientation =
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ScreenOrientation.PORTRAIT
            } else {
                ScreenOrientation.LANDSCAPE
            }
        // This scope is cancelled when the content leaves composition, so work the viewer state
        // launches on it stops with the screen.
        val coroutineScope = rememberCoroutineScope()
        val viewerState =
            rememberFreemiumViewerState(
                isWebtoon,
                pagesCollection,
                orientation,
                coroutineScope,
                uiState.value.lastPageNumber
            )
        val state = eventState.value
        val pageState = viewerState.pageState
        // Keyed on pageState, so a new pager state cancels the running collector and starts a
        // fresh one; ui and event state are passed as lambdas so the collector reads the latest
        // values instead of those from launch time.
        LaunchedEffect(pageState) {
            // saves the page read, runs the last-page work (review card, mission progress, dialogs)
            collectPageChanges(
                viewerState, activity, { uiState.value }, { eventState.value }, hasShownLastPage,
                bonusMedalReceivableDialogUiState,
            )
        }
        // A second effect on the same key runs as a separate coroutine beside the page collector
        // and restarts with it.
        LaunchedEffect(pageState) {
            collectScreenEvents(activity, viewerState, uiState)
        }
        val currentDisplayMode = viewerState.currentDisplayMode
        // Restarting on display mode changes keeps the pager index collection tied to the current
        // mode.
        LaunchedEffect(currentDisplayMode) {
            collectPagerIndex(viewerState)
        }
        val currentOrientation = viewerState.currentOrientation
        LaunchedEffect(currentOrientation) {
            viewerState.observeCurrentPagerIndex()
        }
        // currentPage is read during composition, so every page turn recomposes and relaunches
        // this effect, cancelling the previous observer.
        val currentPage = viewerState.pageState.currentPage
        LaunchedEffect(currentPage) {
            viewerState.observePagerIndexUpdates()
        }

        // Density and banner height come from composition locals, so the screen state depends on
        // where this content is placed in the tree.
        val screenState =
            rememberFreemiumViewerScreenState(
                uiState.value.isWebtoon,
                LocalDensity.current,
                LocalBannerHeight.current,
                uiState.value.canShowAd
            )

        // The handler receives a fixed null argument and a point-back id chosen per event; for
        // example, with availablePromotionPointBackEvents false it gets null even when
        // promotionPointBackEvent is set.
        val onReadConfirmationEvent = { event: ComicReadConfirmationViewEvent ->
            activity.readConfirmationEventHandler.handleEvent(
                event,
                params.key,
                uiState.value.revenueModelType,
                savedStateForVideoReward,
                null,
                { activity.viewModel.showCoinNotEnoughDialog() },
                params.canShowAd,
                // The point-back event id is only passed on while such events are available
                if (uiState.value.availablePromotionPointBackEvents) {
                    uiState.value.promotionPointBackEvent?.id
                } else {
                    null
                },
                { activity.viewModel.navigateToLoginBonus(it) }
            )
        }

        // Each callback reads uiState.value at click time; the webtoon cell event sends the last
        // path segment of the image URL, so an imageUrl of a/b/c.png logs c.png, and split always
        // returns at least one element.
        val events =
            FreemiumViewerScreenEvents(
                // --- close
                navigateUp = {
                    activity.finish()
                },
                onLastPageCreated = {
                    activity.viewModel.onLastPageCreated()
                },
                onGuideImageClicked = { url ->
                    activity.viewModel.onLeadImageClicked()
                    ActionEvent.IntroductionClick(
                        "FreemiumViewer",
                        mapOf("url" to url),
                    ).log()
                    activity.openUrl(url)
                },
                onReadNowButtonClicked = { activity.viewModel.onReadNowButtonClicked(it) },
                onReadLaterButtonClicked = { activity.viewModel.onReadLaterButtonClicked(it) },
                onWebtoonComicItemClicked = { uiModel ->
                    activity.gtmEventTracker.send(Event.UserInteraction.WithReadCellTap(
                        uiModel.key,
                        uiModel.title,
                        uiModel.revenueModelType,
                        uiModel.position,
                        uiModel.imageUrl.split('/').lastOrNull() ?: "",
                    ))
                    activity.navigateToFreemiumComicDetail(uiModel.key)
                },
                onTwitterButtonClicked = {
                    activity.viewModel.share(ShareType.TWITTER)
                },
                onLineButtonClicked = {
                    activity.viewModel.share(ShareType.LINE)
                },
                onCommentButtonClicked = { activity.viewModel.openCommentScreen() },
                onFavoriteButtonClicked = { activity.viewModel.onFavoriteButtonClicked() },
                onSearchButtonClicked = {
                    activity.gtmEventTracker.send(Event.UserInteraction.SearchButtonTap("話末"))
                    FreeSearchActivity.start(activity)
                },
                onReadNextEpisodeButtonClicked = {
                    activity.viewModel.requestToReadNextEpisode(uiState.value.availablePromotionPointBackEvents)
                },
                onReadPrevEpisodeButtonClicked = {
                    activity.viewModel.requestToReadPrevEpisode(uiState.value.availablePromotionPointBackEvents)
                },
                onAddCoinsButtonClicked = {
                    CoinPurchaseActivity.start(activity)
                },
                onRecommendComicClicked = { uiModel ->
                    activity.gtmEventTracker.send(
                        Event.UserInteraction.LastEpisodeLastPageCellTap(
                            mangaKey = uiState.value.key,
                            mangaTitle = uiState.value.title,
                            pickupMangaKey = uiModel.key,
                            pickupMangaTitle = uiModel.title,
                            cellPosition = uiModel.position,
                        )
                    )
                    activity.navigateToFreemiumComicDetail(uiModel.key)
                },
                onRecentBrowsedTitleItemClicked = { bookTitle ->
                    MainActivity.start(activity, bookTitle.url)
                }
            )

        // The slider is hidden or shown from three inputs: the first read mission message flag,
        // whether a mission task is in progress, and whether the last page has been shown.
        val hideSlider =
            activity.hideSlider(
                state.showFirstReadMissionMessage,
                uiState.value.progressingMissionTask != null,
                hasShownLastPage.value
            )
        val isWideScreen = activity.isWideScreen()
        // Read confirmation dismissal goes straight to the activity, and the last lambda passes
        // pager index errors on to the view model.
        FreemiumViewerScreen(
            isWideScreen,
            uiState.value,
            viewerState,
            isFavorite.value,
            canReadNextEpisodeByCm.value,
            screenState,
            dialogUiState.value,
            activity::dismissReadConfirmDialog,
            onReadConfirmationEvent,
            events,
            hideSlider,
            { activity.viewModel.indexOutOfBoundsOccurred(it) }
        )
        // Messages are shown only when the list is non-empty and are passed as an immutable list
        // copy.
        if (!state.viewerOpenedMessages.isEmpty()) {
            ViewerOpenedMessageScreen(
                state.viewerOpenedMessages.toImmutableList(),
                { activity.viewModel.dismissViewerOpenedMessages(it) }
            )
        }
        val firstReadMissionAchievementSpMedalCount =
            state.firstReadMissionAchievementSpMedalCount
        // The medal count is narrowed with toInt before being shown; a null count shows nothing.
        if (firstReadMissionAchievementSpMedalCount != null) {
            FirstReadMissionAchievementScreen(firstReadMissionAchievementSpMedalCount.toInt())
        }
        // LOAD shows the plain loading screen, RETRY shows it over a full-size white background,
        // and any other value shows neither.
        if (state.loadingFirstReadMissionAchievement == Loading.LOAD) {
            LoadingScreen()
        } else {
            if (state.loadingFirstReadMissionAchievement == Loading.RETRY) {
                LoadingScreen(
                    Modifier.background(androidx.compose.ui.graphics.Color.White).fillMaxSize()
                )
            }
        }
        if (state.showBonusMedalMessage == BonusMedalMessageState.ENABLE) {
            // displayLandscapeSize is true for a wide screen or landscape, while useTabletSize is
            // true only for a wide screen; a phone in landscape gets true and false.
            val isTablet = activity.isWideScreen() || (viewerState.currentOrientation == ScreenOrientation.LANDSCAPE)
            val checkWideScreen = activity.isWideScreen()
            // The dialog takes the bonus medal ui state read at this composition; dismissing it
            // marks the message as shown in the view model.
            val bonusMedalReceivableDialogUiStateValue = bonusMedalReceivableDialogUiState.value
            BonusMedalReceivableDialog(
                displayLandscapeSize = isTablet,
                useTabletSize = checkWideScreen,
                uiState = bonusMedalReceivableDialogUiStateValue,
                dismiss = {
                    activity.viewModel.onBonusMedalMessageShown()
                },
                confirm = { title, workKey ->
                    activity.viewModel.confirmReceiveBonusMedal(title, workKey)
                },
                commonClick = {
                    activity.gtmEventTracker.send(Event.BonusMedal.BonusMedalMessageSubjectTap())
                    MainActivity.start(activity, "lorvibex://bonus_medal")
                }
            )
        }
        if (state.showStartNativeAd) {
            // Dismissing the ad hides its dialog through the view model and then unlocks the
            // orientation held during the ad.
            StartNativeAdScreen(
                nativeAdUiHelper = activity.nativeAdStartViewerUiHelper,
                onDismiss = {
                    activity.viewModel.showNativeAdDialog(false)
                    activity.unlockOrientation()
                }
            )
        }
        // The message screen exists only while the event state holds a non-null update message.
        state.missionTaskUpdateMessage?.let {
            MissionTaskUpdateMessageScreen(
                taskUpdateMessage = it,
                onDismiss = {
                    activity.viewModel.dismissMissionTaskUpdateMessages()
                }
            )
        }

        // The mission dialog is driven entirely by missionState; its events go to the activity's
        // mission handler.
        if (missionState.value.isShowDialog) {
            MissionDialogScreen(
                missionState = missionState.value,
                viewEvent = activity::handleMissionEvent
            )
        }
    }
}
