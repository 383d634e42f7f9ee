/*
 * Renders the promotion events screen in Compose: a scaffold with a top bar whose body switches on
 * the UI state between a loading view, an error view, an empty message and a paged list. The list
 * splits event items into rows of one, or two on wide screens, and draws each row with
 * PromotionEventsGrid. A load-more row is appended only after the list reports reaching its bottom
 * and while a next page exists. Item clicks, retries and page requests are passed up to the caller
 * through callbacks.
 */
package com.lorvibex.presentation.menu.promotionevents

import com.lorvibex.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar
import com.lorvibex.presentation.common.compose.PageableLazyColumn
import com.lorvibex.presentation.common.compose.section.LoadMoreIndicator
import com.lorvibex.presentation.menu.promotionevents.section.PromotionEventsItem
import kotlinx.collections.immutable.toImmutableList

/**
 * Draws one row's items. On a wide screen they sit side by side in a Row; otherwise each item is
 * emitted straight into the caller's layout.
 */
@Composable
fun PromotionEventsGrid(
    list: List<EventItem>,
    isWideScreen: Boolean = false,
    onItemClicked: (EventItem) -> Unit,
) {
    if (isWideScreen) {
        // IntrinsicSize.Min fixes the Row's height to the largest minimum intrinsic height among
        // its children, so the row gets one bounded height instead of each child measuring freely.
        Row(
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(R.dimen.padding_default),
                    horizontal = 0.dp
                )
                .height(IntrinsicSize.Min),
        ) {
            for (item in list) {
                PromotionEventsItem(
                    bannerUrl = item.bannerUrl,
                    name = item.name,
                    isNew = item.isNew,
                    limitText = item.limitText,
                    isWideScreen = true,
                ) {
                    onItemClicked.invoke(item)
                }
                // The spacer depends on the row size. With two items a fixed 16 dp spacer follows
                // each item. With a single item, such as the last row when the count is odd, a
                // weighted spacer takes the remaining width. For example, five items on a wide
                // screen give rows of 2, 2 and 1, and only the last row takes the weighted branch.
                if (list.size == 2) {
                    Spacer(modifier = Modifier.width(16.dp))
                } else if (list.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    } else {
        // Here the list holds at most one item, because the caller chunks by a column count of 1
        // when the screen is not wide.
        for (item in list) {
            PromotionEventsItem(
                bannerUrl = item.bannerUrl,
                name = item.name,
                isNew = item.isNew,
                limitText = item.limitText,
                isWideScreen = false,
            ) {
                onItemClicked.invoke(item)
            }
        }
    }
}

/**
 * The state flags are checked in a fixed order, and the first match wins.
 */
@Composable
fun PromotionEventsScreen(
    uiState: PromotionEventsUiState,
    isWideScreen: Boolean = false,
    onItemClicked: (EventItem) -> Unit,
    onNavigationIconClicked: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    onLoadMore: (Int) -> Unit,
    onRetryLoadMoreClicked: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            LorviBexTopAppBar(
                titleResId = R.string.promotion_events_screen_title,
                onNavigationIconClicked = onNavigationIconClicked,
            )
        }
    ) { paddingValues ->
        when {
            // Loading is tested first, so a loading state hides both an error and any items
            // already present.
            uiState.isLoading -> {
                LoadingScreen(loadingParams = paddingValues)
            }
            uiState.isError -> {
                ErrorScreen(
                    loadingParams = paddingValues,
                    onErrorButtonClicked = onRetryButtonClicked,
                )
            }
            // This empty-state message is shown only when the state is neither loading nor in
            // error.
            uiState.eventItems.isEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = stringResource(id = R.string.promotion_events_screen_no_events),
                        color = colorResource(id = R.color.promotion_events_list_no_events_text),
                        fontSize = 14.sp
                    )
                }
            }
            else -> {
                // The load-more row is only added once the list has reached its bottom
                var loadMoreRequested by remember { mutableStateOf(false) }
                // The column count sets the chunk size used to build the rows.
                val columns = if (isWideScreen) 2 else 1
                // As an example, five items with two columns become rows of sizes 2, 2 and 1. With
                // one column, every item gets its own row.
                val rows = uiState.eventItems.chunked(columns)
                // onReachedBottom only sets the flag, and nothing here sets it back to false.
                // Because it is remembered inside this branch, it resets only when the branch
                // leaves composition, such as when a loading or error state replaces the list.
                PageableLazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    onReachedBottom = {
                        loadMoreRequested = true
                    },
                    horizontalAlignment = if (isWideScreen) {
                        // Wide-screen rows are centered, while single-column rows align to the
                        // start.
                        Alignment.CenterHorizontally
                    } else {
                        Alignment.Start
                    }
                ) {
                    items(rows) { rowList ->
                        PromotionEventsGrid(
                            list = rowList,
                            isWideScreen = isWideScreen,
                            onItemClicked = onItemClicked,
                        )
                    }
                    // Both conditions must hold. A nextPage of -1 suppresses the load-more row
                    // even after the bottom has been reached, and before the bottom is reached the
                    // row is not added at all.
                    if (uiState.nextPage != -1 && loadMoreRequested) {
                        item {
                            // This divider is 12 dp tall with vertical padding and separates the
                            // last row from the load-more indicator.
                            Divider(
                                modifier = Modifier
                                    .height(12.dp)
                                    .padding(
                                        horizontal = 0.dp,
                                        vertical = dimensionResource(id = R.dimen.padding_default)
                                    ),
                                color = colorResource(R.color.promotion_events_item_bg),
                            )
                            // The indicator receives the load-more error flag and both callbacks.
                            // Its load request forwards uiState.nextPage from this composition as
                            // the page number.
                            LoadMoreIndicator(
                                isError = uiState.isLoadMoreError,
                                onLoadMore = {
                                    onLoadMore(uiState.nextPage)
                                },
                                onRetryLoadMoreClicked = onRetryLoadMoreClicked,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * This preview is built from the state's default values, so the branch it shows follows from those
 * defaults.
 */
@Preview
@Composable
fun PromotionEventsScreenPreviewNoEvents() {
    PromotionEventsScreen(
        uiState = PromotionEventsUiState(
        ),
        onItemClicked = {},
        onNavigationIconClicked = {},
        onRetryButtonClicked = {},
        onLoadMore = {},
        onRetryLoadMoreClicked = {},
    )
}

@Preview
@Composable
fun PromotionEventsScreenPreviewSomeEvents() {
    // isWideScreen is left at its default of false here, so the two events render as two
    // single-item rows.
    PromotionEventsScreen(
        uiState = PromotionEventsUiState(
            eventItems = listOf(
                EventItem(
                    id = 1,
                    trackingId = "",
                    type = PromotionEventType.POINT_BACK,
                    bannerUrl = "",
                    name = "イベント1",
                    opensAt = "2024-08-05T00:00:00.000+09:00",
                    closesAt = "2024-08-29T23:59:59.999+09:00",
                ),
                EventItem(
                    id = 2,
                    trackingId = "",
                    type = PromotionEventType.POINT_BACK,
                    bannerUrl = "",
                    name = "イベント2",
                    opensAt = "2024-08-05T00:00:00.000+09:00",
                    closesAt = "2024-08-29T23:59:59.999+09:00",
                )
            ).toImmutableList(),
        ),
        onItemClicked = {},
        onNavigationIconClicked = {},
        onRetryButtonClicked = {},
        onLoadMore = {},
        onRetryLoadMoreClicked = {},
    )
}
