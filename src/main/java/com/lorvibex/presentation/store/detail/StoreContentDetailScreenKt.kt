/*
 * Renders the store's content-detail page as a stateless Compose screen driven entirely by a
 * StoreContentDetailUiState and a single event callback. StoreContentDetailScreen wraps everything
 * in a Scaffold with a fixed top bar and a conditional coin footer, then picks one body based on
 * the loading, empty and error flags. Only when none of those flags is set does it build the
 * scrolling detail list, where every click is turned into a StoreContentDetailEvent and passed up
 * through onEvent rather than handled locally.
 */
package com.lorvibex.presentation.store.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.EmptyScreen
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.store.common.section.StoreFooter
import com.lorvibex.presentation.store.common.section.StoreRanking
import com.lorvibex.presentation.store.common.section.StoreRecentBrowsedTitles
import com.lorvibex.presentation.store.common.section.StoreTopBar
import com.lorvibex.presentation.store.detail.section.OtherVolumes
import com.lorvibex.presentation.store.detail.section.StoreContentDetailButtonRow
import com.lorvibex.presentation.store.detail.section.StoreContentDetailHeader
import com.lorvibex.presentation.store.detail.section.StoreContentDetailRecommend

/**
 * Builds the detail list in a fixed order: header, purchase buttons, description between two
 * spacer dividers, then up to four optional carousels; each optional section is emitted only when
 * its list in state has entries.
 */
@Composable
private fun StoreContentDetailContent(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState,
    state: StoreContentDetailUiState,
    onEvent: (StoreContentDetailEvent) -> Unit,
) {
    // The list state is owned by the caller, so the scroll position is kept across recompositions
    // of this content.
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
    ) {
        item {
            // Pure display of the title metadata; no events originate from the header.
            StoreContentDetailHeader(
                imageUrl = state.imageUrl,
                title = state.contentName,
                drawerName = state.label,
                isNew = state.isNew,
                author = state.author,
                publisher = state.publisher,
                publishStartDate = state.publishStartDate,
            )
        }
        item {
            // Both buttons send the same state.purchaseData, so the receiver tells the two actions
            // apart only by the event type.
            StoreContentDetailButtonRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                price = state.price,
                isEnabled = state.hasPurchased,
                info = state.campaignInfo,
                onPurchaseButtonClicked = { onEvent(StoreContentDetailEvent.PurchaseButtonClicked(state.purchaseData)) },
                onCampaignButtonClicked = { onEvent(StoreContentDetailEvent.CampaignButtonClicked(state.purchaseData)) },
            )
        }
        item {
            // An 8dp divider tinted with the background-variant colour acts as a visual gap
            // between blocks rather than a hairline; the same block is repeated below the
            // description.
            Divider(
                modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                color = SemanticColor.backgroundVariant,
                thickness = 8.dp,
            )
        }
        item {
            Text(
                text = state.description,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 8.dp),
                color = SemanticColor.labelPrimary,
                style = LorviBexTypography.bodyRegular,
            )
        }
        item {
            Divider(
                modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                color = SemanticColor.backgroundVariant,
                thickness = 8.dp,
            )
        }
        // With an empty otherVolumes list no item is added at all, so no heading or blank row
        // takes up space; the three checks below follow the same rule.
        if (state.otherVolumes.isNotEmpty()) {
            item {
                OtherVolumes(
                    items = state.otherVolumes,
                    showTitle = state.hasNewVolume,
                    showArrow = state.hasDiscountVolume,
                    showBadge = state.hasFreeVolume,
                    onArrowClicked = { onEvent(StoreContentDetailEvent.OtherVolumesArrowClicked(state.titleId, state.contentId, state.contentName)) },
                    onItemClick = { onEvent(StoreContentDetailEvent.OtherVolumeItemClicked(it)) },
                )
            }
        }
        if (state.storeRanking.isNotEmpty()) {
            item {
                // The see-all callback passes contentId and contentName from the current state,
                // while item clicks forward only the tapped entry.
                StoreRanking(
                    items = state.storeRanking,
                    onAllRankingClick = { onEvent(StoreContentDetailEvent.OnAllRankingClicked(state.contentId, state.contentName)) },
                    onItemClick = { onEvent(StoreContentDetailEvent.RankingItemClicked(it)) },
                )
            }
        }
        if (state.recentBrowsedContents.isNotEmpty()) {
            item {
                StoreRecentBrowsedTitles(
                    bookTitles = state.recentBrowsedContents,
                    onItemClicked = { onEvent(StoreContentDetailEvent.RecentBrowsedItemClicked(it)) },
                )
            }
        }
        if (state.recommendBooks.isNotEmpty()) {
            item {
                // Each recommendation click is paired with state.recommendItem, so the handler
                // receives both the tapped book and that shared value.
                StoreContentDetailRecommend(
                    items = state.recommendBooks,
                    onItemClick = { onEvent(StoreContentDetailEvent.RecommendItemClicked(it, state.recommendItem)) },
                )
            }
        }
    }
}

/**
 * Public entry point: it holds no logic of its own beyond choosing what to show and translating
 * top-bar, footer and retry clicks into events.
 */
@Composable
fun StoreContentDetailScreen(
    uiState: StoreContentDetailUiState,
    onEvent: (StoreContentDetailEvent) -> Unit,
) {
    // Remembered here rather than inside the content, so the state object stays in composition
    // even while the body switches between branches.
    val lazyListState = rememberLazyListState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StoreTopBar(
                onNavigationIconClicked = { onEvent(StoreContentDetailEvent.NavigationIconClicked) },
                onBookshelfButtonClicked = { onEvent(StoreContentDetailEvent.BookshelfButtonClicked) },
                onSearchButtonClicked = { onEvent(StoreContentDetailEvent.SearchButtonClicked) },
            )
        },
        bottomBar = {
            // The footer is only shown while the content itself is displayed
            if (!uiState.isError && !uiState.isEmpty && !uiState.isLoading) {
                // The coin button emits CoinPurchaseButtonClicked; coin and point counts are shown
                // as given in state.
                StoreFooter(
                    coinCount = uiState.coinCount,
                    pointCount = uiState.pointCount,
                    onAddCoinsButtonClicked = { onEvent(StoreContentDetailEvent.CoinPurchaseButtonClicked) },
                )
            }
        },
    ) { padding ->
        when {
            // The branches are checked in order, so loading wins over empty and empty wins over
            // error; for example, isLoading and isError both true shows LoadingScreen. The footer
            // test uses the same three flags, so the footer appears exactly when the else branch
            // renders.
            uiState.isLoading -> LoadingScreen()
            // EmptyScreen is given an empty lambda, so nothing is sent to onEvent from this state.
            uiState.isEmpty -> EmptyScreen {}
            uiState.isError -> ErrorScreen(
                onErrorButtonClicked = { onEvent(StoreContentDetailEvent.RetryButtonClicked) },
            )
            else -> StoreContentDetailContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                lazyListState = lazyListState,
                state = uiState,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Previews the loading branch: only isLoading is set and every other field keeps its default, with
 * a no-op event handler.
 */
@Composable
fun StoreContentDetailScreenPreview() {
    LorviBexTheme {
        StoreContentDetailScreen(
            uiState = StoreContentDetailUiState(isLoading = true),
            onEvent = {},
        )
    }
}
