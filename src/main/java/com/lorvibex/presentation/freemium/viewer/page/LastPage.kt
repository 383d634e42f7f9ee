/*
 * Draws the last page of the freemium viewer: a scrollable area with the action buttons and a
 * native ad, and an optional footer below it. The outer column applies the caller's content
 * padding. The inner column is weighted, so it takes the height the footer leaves and scrolls when
 * its content is taller. The footer branch chooses the next step: nothing when the page has no
 * footer model, a plain message when there is no next episode, and otherwise the comic footer with
 * its read-next and add-coins actions.
 */
package com.lorvibex.presentation.freemium.viewer.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.StableHolder
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooter
import com.lorvibex.presentation.freemium.viewer.LastPageButtons
import com.lorvibex.presentation.freemium.viewer.LocalNativeAdViewerEndUiHelper
import com.lorvibex.presentation.freemium.viewer.NativeAdView

@Composable
fun LastPage(
    page: FreemiumViewerLastPage,
    isFavorite: Boolean,
    isPremium: Boolean,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onTwitterButtonClicked: () -> Unit = {},
    onLineButtonClicked: () -> Unit = {},
    onCommentButtonClicked: () -> Unit = {},
    onFavoriteButtonClicked: () -> Unit = {},
    onSearchButtonClicked: () -> Unit = {},
    onBulkPurchaseButtonClicked: () -> Unit = {},
    onFooterButtonClicked: () -> Unit = {},
) {
    // Read once at the top of LastPage, so the ad view gets the helper provided by whatever
    // composition calls this page.
    val nativeAdUiHelper = LocalNativeAdViewerEndUiHelper.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all height the footer leaves unused. The background comes
        // before verticalScroll so it fills the visible area, while the padding comes after so it
        // scrolls with the content. Center arrangement centres short content; taller content
        // scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(colorResource(id = R.color.mbColorTertiarySurface))
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BoxWithConstraints {
                val density = LocalDensity.current
                val maxSize = 400.dp
                // Turns the 400dp cap into pixels so it can be compared with the Int pixel
                // constraint. At density 2.0 this gives 800f, so a maxWidth of 1080 gets
                // width(400.dp) and a maxWidth of 720 fills the width.
                val maxSizePx = with(density) {
                    maxSize.toPx()
                }
                val widthPx = constraints.maxWidth
                // Cap the content width on wide screens
                val sizeModifier = if (widthPx > maxSizePx) {
                    Modifier.width(maxSize)
                } else {
                    Modifier.fillMaxWidth()
                }
                // The buttons and the ad share sizeModifier, so both get the same width.
                Column {
                    // The count is shown as its raw toString with no grouping, so 99999 appears as
                    // "99999". LastPageButtons' close and next slots take the Twitter and Line
                    // callbacks.
                    LastPageButtons(
                        modifier = sizeModifier,
                        commentCountText = page.commentCount.toString(),
                        isFavorite = isFavorite,
                        onCloseClick = onTwitterButtonClicked,
                        onNextClick = onLineButtonClicked,
                        onCommentClick = onCommentButtonClicked,
                        onFavoriteClick = onFavoriteButtonClicked,
                        onSearchClick = onSearchButtonClicked
                    )
                    Spacer(
                        modifier = Modifier
                            .height(24.dp)
                    )
                    NativeAdView(
                        sizeModifier,
                        StableHolder(nativeAdUiHelper)
                    )
                }
            }
        }
        // When footerUiModel is null nothing is drawn below, and the weighted scroll area takes
        // the full height.
        page.footerUiModel?.let { footer ->
            if (footer.nextEpisode == null) {
                // messageForLastEpisode is used as a string resource id and resolved here.
                FooterMessageForLastEpisode(stringResource(page.messageForLastEpisode))
            } else {
                // FreemiumViewer passes (read next episode, add coins) into the last two callbacks,
                // and canReadNextEpisodeByCm into isPremium.
                FreemiumComicFooter(
                    uiModel = footer,
                    isNextEpisodeEnabled = isPremium,
                    onReadNextEpisodeButtonClicked = { onBulkPurchaseButtonClicked() },
                    onAddCoinsButtonClicked = onFooterButtonClicked,
                )

            }
        }
    }
}

/**
 * Renders once for each value from PreviewLastPageProvider. Only the required arguments are
 * passed, so every callback stays a no-op.
 */
@Preview(showBackground = true)
@Composable
fun PreviewLastPage(
    @PreviewParameter(PreviewLastPageProvider::class) lastPage: FreemiumViewerLastPage,
) {
    LorviBexTheme {
        LastPage(
            page = lastPage,
            isFavorite = true,
            isPremium = true,
        )
    }
}
