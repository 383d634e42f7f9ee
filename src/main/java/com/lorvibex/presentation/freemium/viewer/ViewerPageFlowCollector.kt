/*
 * Handles each current-page value from the viewer pager. It saves a page number and may request
 * the first-read mission achievement. The first time the last page is reached, it shows a review
 * card, updates any in-progress mission task, and then settles the last-page dialog priority.
 * hasShownLastPage is shared with the caller, so that last-page work runs once.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lorvibex.domain.model.MissionTask
import com.lorvibex.presentation.bonusmedal.message.BonusMedalReceivableDialogUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ViewerPageFlowCollector(
    private val viewerState: FreemiumViewerState,
    private val activity: FreemiumViewerActivity,
    private val uiState: () -> FreemiumViewerUiState,
    private val eventState: () -> FreemiumViewerEventState,
    private val hasShownLastPage: MutableState<Boolean>,
    private val bonusMedalReceivableDialogUiState: State<BonusMedalReceivableDialogUiState>,
): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val page = value
        // Pages that isMangaPage rejects save page number 0; manga pages map from pager index to
        // page number under the current display mode.
        val pageNumber = uiState().pagesCollection.run {
            if (isMangaPage(page, viewerState.currentDisplayMode)) {
                getPageNumberFromPagerIndex(
                    pageIndex = page.toInt(),
                    displayMode = viewerState.currentDisplayMode,
                )
            } else {
                0
            }
        }
        activity.viewModel.saveLastPageNumber(pageNumber = pageNumber)

        // 初回読了ミッション
        if (eventState().showFirstReadMissionMessage
            && eventState().firstReadMissionAchievementSpMedalCount == null
            && uiState().pagesCollection.isMangaLastPage(
                page,
                viewerState.currentDisplayMode
            )
        ) {
            // Runs on every emission that lands on the last manga page while the message flag is
            // set and no medal count is recorded yet.
            activity.viewModel.requestFirstReadMissionAchievement()
        }

        if (!hasShownLastPage.value
            && uiState().pagesCollection.isLastPage(page, viewerState.currentDisplayMode)
        ) {
            // Set first so that coming back to the last page later does not repeat the review
            // card, mission update or dialog handling.
            hasShownLastPage.value = true
            if (uiState().isLastEpisode
                && uiState().isCompleteTitle) {
                activity.appReviewHelper.showReviewCardByLastEpisode()
            } else {
                activity.appReviewHelper.showReviewCard()
            }
            // 進行中ミッションがある場合は進捗率を加算する
            val missionTaskForUpdate = uiState().progressingMissionTask
            val updateMissionTask = missionTaskForUpdate?.let {
                // Suspends the collector until updateMissionTask calls back, so later page changes
                // wait. A failed update resumes with null, so the priority step sees null both for
                // no task and for a failure.
                suspendCancellableCoroutine<MissionTask?> { continuation ->
                    activity.viewModel.updateMissionTask(
                        missionTask = it,
                        key = uiState().key,
                        episodeNumber = uiState().episodeNumber,
                        onResult = MissionTaskUpdateCallback(continuation = continuation),
                    )
                }
            }
            // 最終ページの表示時の優先順位処理
            activity.viewModel.handleLastPageDialogPriority(
                receivable = uiState().shouldShowCoinPurchaseLeadDialog,
                bonusMedalReceivableDialogUiState = bonusMedalReceivableDialogUiState.value,
                newUserMissionAchievement = updateMissionTask,
            )
        }
    }
}
