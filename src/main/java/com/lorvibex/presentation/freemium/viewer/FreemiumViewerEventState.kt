/*
 * Immutable snapshot of the viewer's pending events, dialogs and loading states. Defaults mean
 * nothing is pending. FreemiumViewerActivity.handleEvent reads the error flags, the comment and
 * share parameters, and the next-viewer parameters, and acts on each non-null or true field. The
 * activity then calls the view model to acknowledge it. @Stable lets Compose skip recomposition
 * when the instance is unchanged.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.Stable

@Stable
data class FreemiumViewerEventState(
    val unauthorizedUserError: Boolean = false,
    val frozenUserError: Boolean = false,
    val openComment: OpenCommentParams? = null,
    val shareByTwitter: ShareParams? = null,
    val shareByLine: ShareParams? = null,
    val viewerParams: FreemiumViewerParams? = null,
    val dialogMessages: List<FreemiumViewerScreenDialogMessage> = emptyList(),
    val viewerOpenedMessages: List<ViewerOpenedMessageType> = emptyList(),
    val showFirstReadMissionMessage: Boolean = false,
    val firstReadMissionAchievementSpMedalCount: Int? = null,
    val loadingFirstReadMissionAchievement: Loading = Loading.IDLE,
    val loadingNewUserMissionAchievement: Loading = Loading.IDLE,
    val frozenUserErrorSpMedal: Boolean = false,
    val showBonusMedalMessage: BonusMedalMessageState = BonusMedalMessageState.INCOMPLETE,
    val showStartNativeAd: Boolean = false,
    val missionTaskUpdateMessage: MissionTaskUpdateMessage? = null,
)
