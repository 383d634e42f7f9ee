/*
 * Renders a full-screen native ad page. A black column fills the available space and insets its
 * content by the given padding. Inside it, a native ad view is driven by the helper provided
 * through a composition local. Nothing else is drawn around the ad, so the page is entirely black
 * wherever the ad view does not paint.
 */
package com.lorvibex.presentation.freemium.viewer.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.StableHolder
import com.lorvibex.presentation.freemium.viewer.LocalNativeAdViewerFullScreenUiHelper
import com.lorvibex.presentation.freemium.viewer.NativeAdView

@Composable
internal fun FullScreenAdPage(
    padding: PaddingValues = PaddingValues(0.dp),
) {
    // The helper is whatever value the enclosing composition provides for
    // LocalNativeAdViewerFullScreenUiHelper, so this page depends on that being set up by its
    // callers.
    val helper = LocalNativeAdViewerFullScreenUiHelper.current
    // Background comes before padding in the modifier chain, so the black fill also covers the
    // padded margin, while the ad view gets only the inner area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Color.Black)
            .fillMaxSize()
            .padding(padding)
    ) {
        NativeAdView(
            Modifier.fillMaxSize(),
            StableHolder(helper)
        )
    }
}
