/*
 * Hides the progress dialog at once unless the viewer-start native ad is loading; if it is, shows
 * the dialog after 3,000 ms.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import com.lorvibex.ads.core.nativead.NativeAdLoadState

@Suppress("unused")
internal suspend fun showProgressDialogAfterDelay(
    viewerStartNativeAdState: State<NativeAdLoadState>,
    isShowProgressDialog: MutableState<Boolean>,
) {
    if (viewerStartNativeAdState.value != NativeAdLoadState.Loading) {
        isShowProgressDialog.value = false
    } else {
        // The ad state is not checked again after the delay, and cancelling the caller during it
        // keeps the dialog hidden.
        delay(3_000)
        isShowProgressDialog.value = true
    }
}
