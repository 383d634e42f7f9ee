/*
 * Lays out a full-height page with a scrolling area on top and a footer message fixed below it.
 * The scrolling area stacks centered content: recommendations when there are any, a divider and a
 * row of action buttons. These share one width modifier that caps them at 400dp on wide screens.
 * Text and lists come from the page model, and each click is handed on to a callback from the
 * caller. The only state held here is the scroll position.
 */
package com.lorvibex.presentation.freemium.viewer.page.recommend

import androidx.compose.foundation.background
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
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerLastPageForMedalLastEpisodeUiModel
import com.lorvibex.presentation.freemium.viewer.LastPageButtons
import com.lorvibex.presentation.freemium.viewer.page.FooterMessageForLastEpisode
import com.lorvibex.presentation.freemium.viewer.page.FreemiumViewerLastPageForMedalLastEpisode

@Composable
fun FreemiumViewerLastPageForMedalLastEpisodePage(
    isWideScreen: Boolean,
    page: FreemiumViewerLastPageForMedalLastEpisode,
    isFavorite: Boolean,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onItemClicked: (FreemiumViewerLastPageForMedalLastEpisodeUiModel) -> Unit,
    onTwitterButtonClicked: () -> Unit = {},
    onLineButtonClicked: () -> Unit = {},
    onCommentButtonClicked: () -> Unit = {},
    onFavoriteButtonClicked: () -> Unit = {},
    onSearchButtonClicked: () -> Unit = {},
) {
    // The caller's content padding is applied to the whole page, footer included.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding),
    ) {
        // Weight 1f gives this column all the height the footer leaves over, so the footer stays
        // pinned at the bottom while only this part scrolls. The padding comes after
        // verticalScroll, so it scrolls with the content.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(colorResource(id = R.color.white))
                .verticalScroll(rememberScrollState())
                .padding(top = 16.dp, bottom = 24.dp)
        ) {
            BoxWithConstraints {
                // Cap the content width at 400dp when more space is available.
                val maxContentWidth = with(LocalDensity.current) { 400.dp.toPx() }
                // The constraint is in pixels, so the 400dp cap is converted to pixels before
                // comparing. For example, at density 2 the cap is 800px: a 360dp screen gives
                // 720px and fills the width, while a 600dp screen gives 1200px and is held at
                // 400dp.
                val modifier = if (constraints.maxWidth > maxContentWidth) {
                    Modifier.width(400.dp)
                } else {
                    Modifier.fillMaxWidth()
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // When the recommendation list is null or empty, the section is left out, but
                    // the divider and buttons still show.
                    if (!page.immutableUiModels.isNullOrEmpty()) {
                        RecommendationComics(
                            expanded = isWideScreen,
                            modifier = modifier,
                            title = page.comicTitle,
                            immutableUiModel = page.immutableUiModels,
                            onItemClicked = onItemClicked,
                        )
                    }
                    Divider(
                        color = colorResource(id = R.color.gray_e2e8f1),
                        modifier = Modifier.height(12.dp)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // Reusing the width modifier keeps the buttons the same width as the
                    // recommendations. The horizontal padding is added after the width, so it
                    // insets the buttons inside that width.
                    LastPageButtons(
                        modifier = modifier
                            .padding(horizontal = 16.dp),
                        commentCountText = page.commentCount.toString(),
                        isFavorite = isFavorite,
                        onCloseClick = onTwitterButtonClicked,
                        onNextClick = onLineButtonClicked,
                        onCommentClick = onCommentButtonClicked,
                        onFavoriteClick = onFavoriteButtonClicked,
                        onSearchClick = onSearchButtonClicked,
                    )
                }
            }
        }
        // The footer sits outside the weighted column, so it stays visible whatever the scroll
        // position. The message field is a string resource id.
        FooterMessageForLastEpisode(
            message = stringResource(page.messageForLastEpisode)
        )
    }
}
