/*
 * Watches the viewer pager's current page and hands every changed value to a
 * ViewerPageFlowCollector, which does the per-page work.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.lorvibex.presentation.bonusmedal.message.BonusMedalReceivableDialogUiState

/**
 * uiState and eventState are lambdas, so each page change reads the latest state rather than state
 * captured when collection began.
 */
internal suspend fun collectPageChanges(
    viewerState: FreemiumViewerState,
    activity: FreemiumViewerActivity,
    uiState: () -> FreemiumViewerUiState,
    eventState: () -> FreemiumViewerEventState,
    hasShownLastPage: MutableState<Boolean>,
    bonusMedalReceivableDialogUiState: State<BonusMedalReceivableDialogUiState>,
) {
    // snapshotFlow emits only when currentPage changes and never completes, so this call suspends
    // until the calling coroutine is cancelled.
    snapshotFlow { viewerState.pageState.currentPage }.collect(
        ViewerPageFlowCollector(
            viewerState = viewerState,
            activity = activity,
            uiState = uiState,
            eventState = eventState,
            hasShownLastPage = hasShownLastPage,
            bonusMedalReceivableDialogUiState = bonusMedalReceivableDialogUiState,
        )
    )
}
