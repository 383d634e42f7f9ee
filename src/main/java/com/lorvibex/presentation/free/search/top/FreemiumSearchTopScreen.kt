/*
 * Renders the freemium search top page as a Scaffold. Its top bar owns the search query text. Its
 * body shows either a loading screen or a vertical list of sections built from the UI state. The
 * query lives in saveable local state and leaves the screen only when the bar's search action
 * fires. Every user action goes out as a FreemiumSearchTopEvent through the single onEvent
 * callback, and most sections are left out when their list in uiState is empty.
 */
package com.lorvibex.presentation.free.search.top

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.free.search.top.section.FreemiumSearchTopBar
import com.lorvibex.presentation.free.search.top.section.PopularCategorySection
import com.lorvibex.presentation.free.search.top.section.PopularKeywordSection
import com.lorvibex.presentation.free.search.top.section.PromotedWorksSection
import com.lorvibex.presentation.free.search.top.section.StoreRankingSection
import com.lorvibex.presentation.free.search.top.section.Top10RankingSection
import com.lorvibex.presentation.free.search.top.section.TrendSearchTitleSection

@Composable
fun FreemiumSearchTopScreen(
    isWideScreen: Boolean,
    uiState: FreemiumSearchTopUiState,
    onEvent: (FreemiumSearchTopEvent) -> Unit,
) {
    // The query is kept here rather than in uiState, so typing updates the bar without a round
    // trip through onEvent. rememberSaveable keeps the text across configuration changes, and
    // OnSearch carries whatever value the query holds when search is triggered.
    var query by rememberSaveable { mutableStateOf("") }
    Scaffold(
        topBar = {
            FreemiumSearchTopBar(
                query = query,
                onQueryChange = { query = it },
                onNavigationClick = { onEvent(FreemiumSearchTopEvent.NavigationClicked) },
                onSearch = { onEvent(FreemiumSearchTopEvent.OnSearch(query)) },
            )
        },
    ) { padding ->
        if (uiState.isLoading) {
            // Both branches apply the Scaffold's inner padding, so neither the loading screen nor
            // the content is drawn under the top bar.
            LoadingScreen(modifier = Modifier.padding(padding))
        } else {
            FreemiumSearchTopScreenContent(
                isWideScreen = isWideScreen,
                modifier = Modifier.padding(padding),
                uiState = uiState,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Builds the scrolling body, with one lazy item per section. Every section except the two ranking
 * sections is followed by an 8 dp divider.
 */
@Composable
private fun FreemiumSearchTopScreenContent(
    isWideScreen: Boolean,
    modifier: Modifier,
    uiState: FreemiumSearchTopUiState,
    onEvent: (FreemiumSearchTopEvent) -> Unit,
) {
    // Wide layouts use 81 dp of side spacing and all others use 16 dp. Each section receives this
    // value, named either horizontalSpacing or spacing.
    val horizontalSpacing = when (isWideScreen) {
        true -> 81.dp
        false -> 16.dp
    }
    val dividerHeight = 8.dp
    LazyColumn(
        state = rememberLazyListState(),
        modifier = modifier.fillMaxSize(),
    ) {
        // Trend titles, popular keywords, promoted works and both rankings are emitted only when
        // their list is non-empty. An empty list therefore removes the section together with its
        // divider, so no stray separator is left behind.
        if (uiState.trendingSearchTitles.isNotEmpty()) {
            item {
                TrendSearchTitleSection(
                    horizontalSpacing = horizontalSpacing,
                    modifier = Modifier.padding(vertical = 20.dp),
                    items = uiState.trendingSearchTitles,
                    onItemClicked = {
                        onEvent(FreemiumSearchTopEvent.TrendSearchTitlesItemClicked(it))
                    },
                )
                // The divider sits inside the same item as its section, so it scrolls with the
                // section and is dropped along with it.
                Divider(
                    modifier = Modifier.height(dividerHeight),
                    color = SemanticColor.FreemiumSearchTop.divider,
                )
            }
        }
        // The category section reads nothing from uiState, so it is always shown, even when every
        // other list is empty.
        item {
            PopularCategorySection(
                horizontalSpacing = horizontalSpacing,
                modifier = Modifier.padding(vertical = 20.dp),
            ) {
                // This trailing lambda is the category click handler; the clicked value is wrapped
                // in PopularCategoryClicked.
                onEvent(FreemiumSearchTopEvent.PopularCategoryClicked(it))
            }
            Divider(
                modifier = Modifier.height(dividerHeight),
                color = SemanticColor.FreemiumSearchTop.divider,
            )
        }
        if (uiState.popularKeywords.isNotEmpty()) {
            item {
                PopularKeywordSection(
                    spacing = horizontalSpacing,
                    modifier = Modifier.padding(vertical = 20.dp),
                    keywords = uiState.popularKeywords,
                    onKeywordClicked = {
                        onEvent(FreemiumSearchTopEvent.PopularKeywordClicked(it))
                    },
                )
                Divider(
                    modifier = Modifier.height(dividerHeight),
                    color = SemanticColor.FreemiumSearchTop.divider,
                )
            }
        }
        if (uiState.promotedWorks.isNotEmpty()) {
            item {
                PromotedWorksSection(
                    modifier = Modifier.padding(vertical = 20.dp),
                    horizontalSpacing = horizontalSpacing,
                    items = uiState.promotedWorks,
                    onItemClicked = {
                        onEvent(FreemiumSearchTopEvent.PromotedWorkItemClicked(it))
                    },
                )
                Divider(
                    modifier = Modifier.height(dividerHeight),
                    color = SemanticColor.FreemiumSearchTop.divider,
                )
            }
        }
        if (uiState.top10RankingTitles.isNotEmpty()) {
            item {
                // The two ranking sections take only top padding and have no divider after them,
                // so they stack directly at the end of the list.
                Top10RankingSection(
                    spacing = horizontalSpacing,
                    modifier = Modifier.padding(top = 20.dp),
                    bookTitles = uiState.top10RankingTitles,
                    onItemClicked = {
                        onEvent(FreemiumSearchTopEvent.Top10RankingItemClicked(it))
                    },
                )
            }
        }
        if (uiState.storeRankingTitles.isNotEmpty()) {
            item {
                StoreRankingSection(
                    spacing = horizontalSpacing,
                    items = uiState.storeRankingTitles,
                    onItemClick = {
                        onEvent(FreemiumSearchTopEvent.StoreRankingItemClicked(it))
                    },
                    modifier = Modifier.padding(top = 20.dp),
                )
            }
        }
        // This final spacer takes the navigation bar inset as its height, so the last section can
        // scroll clear of the system navigation bar.
        item {
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}

/**
 * The preview uses a default-constructed state and a no-op event handler, so clicks and searches
 * in it have no effect.
 */
@Composable
@Preview
private fun FreemiumSearchTopScreenPreview() = LorviBexTheme {
    FreemiumSearchTopScreen(
        isWideScreen = false,
        uiState = FreemiumSearchTopUiState(),
        onEvent = {},
    )
}
