/*
 * Suspends until cancelled, passing each changed currentPagerIndex from snapshot state to an
 * OrientationIndexLogger.
 */
package com.lorvibex.presentation.freemium.viewer

import androidx.compose.runtime.snapshotFlow

suspend fun FreemiumViewerState.observeCurrentPagerIndex() {
    snapshotFlow { this.currentPagerIndex }
        .collect(OrientationIndexLogger(this))
}
