/*
 * Suspends until cancelled, logging each changed currentPagerIndex at error level under a fixed
 * tag.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.snapshotFlow
import timber.log.Timber

suspend fun FreemiumViewerState.observePagerIndexUpdates() {
    snapshotFlow { currentPagerIndex }
        .collect { index ->
            Timber.tag("HorizontalPagerIndex").e("update index by movePage\npagerIndex: $index\ncurrentPage: ${pageState.currentPage}")
        }
}
