/*
 * Builds the white top app bar of the freemium comic detail screen. The title shows the header
 * title only while screenState.isHeaderTitleVisible is true, fading in and out, while the back
 * arrow is always present. Which action buttons appear depends on isLoading, isError and
 * screenType together. Each button only forwards its click to the matching callback passed in, so
 * all behaviour lives with the caller.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.BackArrow
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenState
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailUiState
import com.lorvibex.presentation.freemium.detail.ScreenType
import com.lorvibex.presentation.freemium.detail.bulkpurchase.component.BulkPurchaseTopBarButton
import com.lorvibex.presentation.freemium.detail.detail.component.FavoriteButton
import com.lorvibex.presentation.freemium.detail.detail.component.SearchButton
import com.lorvibex.presentation.freemium.detail.detail.component.ShareButton

@Composable
fun FreemiumComicDetailTopBar(
    modifier: Modifier = Modifier,
    uiState: FreemiumComicDetailUiState,
    screenState: FreemiumComicDetailScreenState,
    onNavigationIconClicked: () -> Unit,
    onFavoriteButtonClicked: () -> Unit,
    onShareButtonClicked: () -> Unit,
    onSearchButtonClicked: () -> Unit,
    onCancelChoiceButtonClicked: () -> Unit,
    onAllSelectButtonClicked: () -> Unit,
) {
    // The test tag is chained after the caller's modifier, so it adds to whatever the caller
    // passed instead of replacing it.
    TopAppBar(
        modifier = modifier
            .testTag("TopAppBar"),
        backgroundColor = Color.White,
        title = {
            AnimatedVisibility(
                visible = screenState.isHeaderTitleVisible,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // One line with an ellipsis keeps a long title from wrapping and crowding the
                // action icons.
                Text(
                    text = uiState.header.title,
                    color = colorResource(id = R.color.blue_deep),
                    fontWeight = FontWeight.Bold, // obfuscated getter `c`; Bold is a guess
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        navigationIcon = {
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onSurface) {
                // Providing onSurface here tints the arrow from the theme rather than from the
                // bar's own content color.
                BackArrow(onNavigationIconClicked = onNavigationIconClicked)
            }
        },
        actions = {
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colors.onSurface,
                LocalContentAlpha provides ContentAlpha.high
            ) {
                // Actions appear only once data has loaded without error. For example, isLoading
                // true with screenType COMIC_DETAIL leaves the action area empty. In COMIC_DETAIL
                // mode the favourite, share and search buttons show in that order.
                if (!uiState.isError && !uiState.isLoading && screenState.screenType == ScreenType.COMIC_DETAIL) {
                    FavoriteButton(
                        isFavorite = uiState.isFavorite,
                        onFavoriteButtonClicked = onFavoriteButtonClicked
                    )
                    ShareButton(onShareButtonClicked = onShareButtonClicked)
                    SearchButton(onSearchButtonClicked = onSearchButtonClicked)
                } else if (!uiState.isError && !uiState.isLoading && screenState.screenType == ScreenType.BULK_PURCHASE) {
                    // In BULK_PURCHASE mode the detail actions are replaced by cancel and
                    // select-all. Any other screenType shows no actions at all.
                    BulkPurchaseTopBarButton(
                        onCancelChoiceButtonClicked = onCancelChoiceButtonClicked,
                        onAllSelectButtonClicked = onAllSelectButtonClicked
                    )
                }
            }
        },
    )
}
