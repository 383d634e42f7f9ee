/*
 * Draws a white, vertically scrolling page that stacks an illustration, a native ad view sized by
 * the space available, and, when any exist, a divider and the recently browsed titles. The ad
 * helper is read from a composition local and handed to the ad view wrapped in StableHolder, while
 * title clicks are passed straight up to the caller.
 */
package com.lorvibex.presentation.freemium.viewer.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.ads.core.nativead.NativeAdUiHelper
import com.lorvibex.presentation.common.compose.StableHolder
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.section.RecentBrowsedTitles
import com.lorvibex.presentation.freemium.viewer.LocalNativeAdViewerPrUiHelper
import com.lorvibex.presentation.freemium.viewer.NativeAdView
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AdPage(
    contentPadding: PaddingValues = PaddingValues(0.dp),
    recentBrowsedBooks: ImmutableList<BookTitle>,
    onTitleItemClicked: (BookTitle) -> Unit,
) {
    // Read from a composition local, so an enclosing provider must supply it before this page is
    // composed.
    val nativeAdUiHelper: NativeAdUiHelper = LocalNativeAdViewerPrUiHelper.current
    // contentPadding is applied outside verticalScroll, so it stays fixed while scrolling, whereas
    // the 16dp top padding comes after it and scrolls with the content.
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())
            .padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.ic_pic_view_ad_01),
            contentDescription = null,
        )
        // The 16dp padding is applied before the constraints are measured, so maxHeight here is
        // already reduced by it when the height is bounded.
        BoxWithConstraints(modifier = Modifier.padding(16.dp)) {
            // Turns the 400dp limit into pixels so it can be compared with the pixel constraints;
            // at density 2.0 it is 800px.
            val limitPx = with(LocalDensity.current) { 400.dp.toPx() }
            // Inside the scrolling column the height is unbounded, so the screen height is used.
            val availablePx = if (constraints.hasBoundedHeight) {
                constraints.maxHeight.toFloat()
            } else {
                // With screenHeightDp 700 at density 2.0 this gives 1400px, which is above the
                // 800px limit, so the ad gets the fixed 400dp height.
                with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
            }
            // Cap the ad at 400dp tall when there is room, otherwise just fill the width
            NativeAdView(
                modifier = if (availablePx > limitPx) {
                    Modifier.height(400.dp)
                } else {
                    Modifier.fillMaxWidth()
                },
                nativeAdUiHelperHolder = StableHolder(nativeAdUiHelper),
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // With an empty list, only the illustration and the ad are shown.
        if (recentBrowsedBooks.isNotEmpty()) {
            Divider(
                color = SemanticColor.backgroundVariant,
                thickness = 16.dp,
            )
            RecentBrowsedTitles(
                modifier = Modifier.padding(vertical = 16.dp),
                bookTitles = recentBrowsedBooks,
                onItemClicked = { title ->
                    onTitleItemClicked(title)
                },
            )
        }
    }
}
