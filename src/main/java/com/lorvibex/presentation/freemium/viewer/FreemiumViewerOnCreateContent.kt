/*
 * Builds the viewer screen's Compose content from the activity's view model flows and ad helpers,
 * and picks one of three states: a full loading screen, a wait for the start-of-viewer native ad,
 * or the reading content. Ad loading, the activity result and the review request run directly in
 * the composition body, each behind a flag so it fires once and not on every recomposition. Flags
 * held with remember reset when the activity is recreated, while rememberSaveable ones survive it.
 * Dialogs that need portrait lock the orientation on each pass. The start-ad failure path unlocks
 * it only when none of those dialogs is showing.
 */
package com.lorvibex.presentation.freemium.viewer

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.lorvibex.presentation.freemium.common.SavedStateForVideoReward
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.ads.AdView
import com.lorvibex.R
import com.lorvibex.ads.core.AdPlacement
import com.lorvibex.ads.core.nativead.NativeAdLoadState
import com.lorvibex.presentation.common.compose.ClosableProgressDialog
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.freemium.common.ComicReadConfirmation
import com.lorvibex.presentation.freemium.common.FreemiumViewerResult
import com.lorvibex.utils.ifTrue

/**
 * Holds the activity and the launch parameters, and reads view model state, ad helpers and
 * orientation controls from that activity.
 */
internal class FreemiumViewerOnCreateContent(
    private val activity: FreemiumViewerActivity,
    private val params: FreemiumViewerParams,
) {

    /**
     * Runs on every recomposition, so each unguarded call below (event handling, handler setup,
     * orientation locks) repeats on each pass.
     */
    @Composable
    operator fun invoke() {
        // Each flow is collected with lifecycle awareness, so collection pauses while the activity
        // is below STARTED and recomposition is driven only by newer values.
        val uiState by activity.viewModel.uiState.collectAsStateWithLifecycle()
        val favorite by activity.viewModel.isFavorite.collectAsStateWithLifecycle()
        val canReadNext by activity.viewModel.canReadNextEpisodeByCm.collectAsStateWithLifecycle()
        val freemiumViewerEventState by activity.viewModel.eventState.collectAsStateWithLifecycle()
        val readConfirmation by activity.viewModel.dialogUiState.collectAsStateWithLifecycle()
        val bonusMedalReceivableState by activity.viewModel.bonusMedalReceivableDialogUiState.collectAsStateWithLifecycle()

        val readConfirmationState = rememberSaveable { mutableStateOf<SavedStateForVideoReward?>(null) } // ReadConfirmationEventHandler.setup's type
        // This is plain remember, so it resets to false when the activity is recreated. It is
        // passed down as the state object itself, so the content can both read and set it.
        val hasShownLastPage = remember { mutableStateOf(false) }
        var shouldOpenReviewDialog by rememberSaveable { mutableStateOf(false) }
        var isMenuVisible by rememberSaveable { mutableStateOf(false) }
        // It is used only as the flag that the activity result has been set. Because it is not
        // saveable, the result is set again after recreation.
        var shouldLaunchNativeAdDialogBeforeRelease by remember { mutableStateOf(false) }
        val nativeAdStartViewerLoadState by activity.nativeAdStartViewerUiHelper.nativeAdLoadStateFlow.collectAsStateWithLifecycle()
        // This is saveable, so the start ad is not shown a second time after a rotation.
        var isNativeAdStartViewerShown by rememberSaveable { mutableStateOf(false) }
        var isRequestLoadStartViewerAd by rememberSaveable { mutableStateOf(false) }

        val missionDialogState by activity.viewModel.missionDialogState.collectAsStateWithLifecycle()
        val achievableStepOnViewerState by activity.viewModel.comebackMissionDialogState.collectAsStateWithLifecycle()

        // The flag lives on the activity, not in composition, so ads are requested once per
        // activity instance. It is set before loading so that recompositions during the load do
        // not request again.
        if (params.canShowAd && !activity.isNativeAdInitialized) {
            activity.isNativeAdInitialized = true
            with(activity) {
                nativeAdViewerPrUiHelper.loadAd(AdPlacement.NativeAd.FREEMIUM_VIEWER_PR)
                nativeAdViewerEndUiHelper.loadAd(AdPlacement.NativeAd.FREEMIUM_VIEWER_END)
                nativeFullScreenAdUiHelper.loadAd(AdPlacement.NativeAd.FREEMIUM_VIEWER_FULLSCREEN)
                if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    nativeAdStartViewerUiHelper.loadAd(AdPlacement.NativeAd.FREEMIUM_VIEWER_START)
                } else {
                    // In landscape no start ad is requested, and marking it as shown keeps the
                    // start-ad loading gate below from ever matching.
                    isNativeAdStartViewerShown = true
                }
            }
        }

        // A positive page count is taken to mean that the pages have loaded. Until then, neither
        // the result nor the review request runs.
        if (uiState.pagesCollection.totalPageCount > 0) {
            // ページ取得後に一度だけ結果を設定する
            if (!shouldLaunchNativeAdDialogBeforeRelease) {
                val intent = Intent().putExtra(
                    "EXTRA_FREEMIUM_VIEWER_RESULT",
                    FreemiumViewerResult(revenueModelType = uiState.revenueModelType),
                )
                activity.setResult(Activity.RESULT_OK, intent)
                shouldLaunchNativeAdDialogBeforeRelease = true
            }
            // Saveable, so review info is requested once per screen even across recreation. For a
            // completed title whose last episode is open, the last-episode variant is used.
            // Otherwise, for example an ongoing title, the plain request is used.
            if (!shouldOpenReviewDialog) {
                if (uiState.isLastEpisode && uiState.isCompleteTitle) {
                    activity.appReviewHelper.requestReviewInfoByLastEpisode()
                } else {
                    activity.appReviewHelper.requestReviewInfo()
                }
                shouldOpenReviewDialog = true
            }
        }

        val needsStatusPadding = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

        // Android 15 以降はステータスバー分の余白を付ける
        Box(modifier = Modifier.ifTrue(needsStatusPadding) {
            Modifier.padding(top = STATUS_PADDING)
        }) {

            // It is given the same saveable state object that is later passed to the content as
            // savedStateForVideoReward, so the handler and the content share it.
            activity.readConfirmationEventHandler.setup(readConfirmationState, null)

            val dialogMessages = freemiumViewerEventState.dialogMessages
            if (dialogMessages.isNotEmpty()) {

                // Only the first queued message is shown, and the rest wait until it is removed
                // from the event state. Portrait is locked only when the activity says this
                // message needs it.
                if (activity.shouldLockOrientationPortrait(dialogMessages[0])) {
                    activity.lockOrientationPortrait()
                }

                FreemiumViewerDialogScreen(
                    dialogMessages[0],
                    activity::handleDialogEvent,
                )
            }

            if (achievableStepOnViewerState.isVisible) {

                // The comeback mission dialog always forces portrait while it is visible.
                activity.lockOrientationPortrait()

                ComebackMissionViewerDialogScreen(
                    achievableStepOnViewerState,
                    activity.viewModel::receiveComebackMissionAchieve,
                    activity::navigateToComebackMissionDetail,
                    activity.viewModel::onComebackMissionDialogCloseButtonTap,
                    activity.viewModel::dismissComebackMissionDialog,
                )
            }

            // Called on every recomposition with the latest event state, so it must tolerate
            // seeing the same state more than once.
            activity.handleEvent(freemiumViewerEventState)

            if (uiState.isLoading) {
                LoadingScreen(
                    modifier = Modifier
                        .background(color = Color.White)
                        .fillMaxSize(),
                )
            } else {

                // 開始時広告の読み込み中はローディングを表示する
                if (params.canShowAd &&
                    nativeAdStartViewerLoadState == NativeAdLoadState.Loading &&
                    !isNativeAdStartViewerShown && LocalConfiguration.current.orientation ==
                    Configuration.ORIENTATION_PORTRAIT) {

                    // This is the start-ad wait: ads allowed, the start ad still loading, not yet
                    // shown, and portrait. Locking portrait keeps the orientation part of this
                    // condition true while waiting.
                    activity.lockOrientationPortrait()

                    LoadingScreen(modifier = Modifier
                        .background(color = Color.White)
                        .fillMaxSize())

                    // Keyed on the load state, so it runs again when that state changes. Once the
                    // flag is set it stays true, because nothing here clears it.
                    LaunchedEffect(nativeAdStartViewerLoadState) {
                        if (nativeAdStartViewerLoadState == NativeAdLoadState.Loading) {
                            isRequestLoadStartViewerAd = true
                        }
                    }

                    if (isRequestLoadStartViewerAd) {
                        // Dismissing this dialog cancels the start-ad load, so the user can leave
                        // the wait before the ad resolves.
                        ClosableProgressDialog(
                            message = stringResource(R.string.loading),
                            onDismissRequest = {
                                activity.nativeAdStartViewerUiHelper.cancelLoadAd()
                            },
                        )
                    }
                } else {
                    // Requested from composition while the state is IDLE. The reading content
                    // further down is composed only once the state reaches LOADED.
                    if (freemiumViewerEventState.loadingNewUserMissionAchievement == Loading.IDLE) {
                        activity.viewModel.getNewUserMissionAchievement()
                    }
                    if (freemiumViewerEventState.loadingNewUserMissionAchievement == Loading.LOADED) {
                        // This local shadows params.canShowAd and also requires portrait. In
                        // landscape it is false even when uiState.canShowViewerOpenedAd is true.
                        val canShowAd = uiState.canShowViewerOpenedAd &&
                                LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
                        if (canShowAd) {
                            when (nativeAdStartViewerLoadState) {
                                NativeAdLoadState.Success -> {
                                    // Guarded by a saveable flag, so the ad dialog is requested
                                    // once after the load succeeds.
                                    if (!isNativeAdStartViewerShown) {
                                        activity.viewModel.showNativeAdDialog(true)
                                        isNativeAdStartViewerShown = true
                                    }
                                }
                                NativeAdLoadState.Failure -> {
                                    // These repeat the portrait conditions used above, so that
                                    // unlocking here does not undo a lock a visible dialog needs.
                                    // The readConfirmation lock at the end of this Box is not
                                    // checked here. It runs later in the same pass, so it wins.
                                    val isPortraitDialogShown = achievableStepOnViewerState.isVisible ||
                                        (dialogMessages.isNotEmpty() && activity.shouldLockOrientationPortrait(dialogMessages[0]))
                                    if (!isPortraitDialogShown) {
                                        activity.unlockOrientation()
                                    }
                                }
                                else -> {
                                }
                            }
                        } else {
                            // When the viewer-opened ad cannot be shown, the start ad is treated
                            // as already shown, so the start-ad wait is never re-entered.
                            isNativeAdStartViewerShown = true
                        }

                        // The PR helper is always provided, while the end, full-screen and banner
                        // locals are null unless uiState.canShowAd is true. That flag is separate
                        // from params.canShowAd, which gated loading. The banner height is null
                        // when the AdView has no adSize. rememberUpdatedState hands the content
                        // State objects that always read the latest values.
                        CompositionLocalProvider(
                            LocalNativeAdViewerPrUiHelper provides activity.nativeAdViewerPrUiHelper,
                            LocalNativeAdViewerEndUiHelper provides if (uiState.canShowAd) activity.nativeAdViewerEndUiHelper else null,
                            LocalNativeAdViewerFullScreenUiHelper provides if (uiState.canShowAd) activity.nativeFullScreenAdUiHelper else null,
                            LocalBannerView provides if (uiState.canShowAd) activity.bannerView else null,
                            LocalBannerHeight provides if (uiState.canShowAd) (activity.bannerView as AdView).adSize?.height?.dp else null,
                        ) {
                            // The screen with its events, dialogs and overlays (isMenuVisible has no slot there).
                            FreemiumViewerContentLambda(
                                uiState = rememberUpdatedState(uiState),
                                activity = activity,
                                eventState = rememberUpdatedState(freemiumViewerEventState),
                                hasShownLastPage = hasShownLastPage,
                                bonusMedalReceivableDialogUiState = rememberUpdatedState(bonusMedalReceivableState),
                                params = params,
                                savedStateForVideoReward = readConfirmationState,
                                isFavorite = rememberUpdatedState(favorite),
                                canReadNextEpisodeByCm = rememberUpdatedState(canReadNext),
                                dialogUiState = rememberUpdatedState(readConfirmation),
                                missionState = rememberUpdatedState(missionDialogState),
                            ).invoke()

                        }
                    }
                }
            }

            // This comes last in the Box so that it re-locks portrait after any unlock from the
            // start-ad failure path in the same composition.
            if (readConfirmation != null) {
                activity.lockOrientationPortrait()
            }
        }
    }
}
