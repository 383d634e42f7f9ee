/*
 * Shows a full-screen ticket item history with a top bar, a tab row and a horizontal pager that
 * has one page per TicketItemHistoryType entry. The pager state is the single record of the
 * selected tab. Tab clicks move the pager, and every change of its current page is reported
 * through onChangeTab. Each page draws TicketItemHistoryList with the UI state for its type and
 * passes the retry and load-more callbacks on unchanged.
 */
package com.lorvibex.presentation.menu.ticketitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.lorvibex.presentation.common.compose.LorviBexTab
import com.lorvibex.presentation.common.compose.LorviBexTabRow
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.menu.ticketitem.section.TicketItemHistoryList
import com.lorvibex.presentation.menu.ticketitem.section.TicketItemHistoryTopBar
import kotlinx.coroutines.launch

@Composable
fun TicketItemHistoryScreen(
    savingTimeItemUiState: TicketItemHistoryUiState.SavingTimeItemHistoryUiState,
    premiumTicketHistoryUiState: TicketItemHistoryUiState.PremiumTicketHistoryUiState,
    initialPage: Int,
    onNavigationIconClicked: () -> Unit,
    onRetryButtonClicked: (type: TicketItemHistoryType) -> Unit,
    onLoadMore: (type: TicketItemHistoryType, last: String) -> Unit,
    onRetryLoadMoreClicked: (type: TicketItemHistoryType) -> Unit,
    onChangeTab: (type: TicketItemHistoryType) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TicketItemHistoryTopBar(
                onNavigationIconClicked = onNavigationIconClicked
            )
        },
    ) { innerPadding ->
        val tabItems = TicketItemHistoryType.entries.toTypedArray()
        // The page count equals the number of enum entries, so initialPage must lie in 0 until
        // that count. The state is remembered, so a later change to initialPage does not move the
        // pager.
        val pagerState = rememberPagerState(initialPage = initialPage) { tabItems.size }
        val coroutineScope = rememberCoroutineScope()
        // Keyed on currentPage, so the effect runs on first composition, reporting the initial
        // tab, and again each time currentPage changes. fromPage must map an index the same way
        // entries order does, or the reported type will not match the visible page.
        LaunchedEffect(pagerState.currentPage) {
            onChangeTab(TicketItemHistoryType.fromPage(pagerState.currentPage))
        }

        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // The indicator looks up tabPositions with currentPage, so it follows the pager rather
            // than a separate selection value.
            LorviBexTabRow(
                selectedTabIndex = pagerState.currentPage,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier
                            .tabIndicatorOffset(tabPositions[pagerState.currentPage]))
                },
            ) {
                // Tabs are built in entries order, so tab index 0 is the first enum entry and
                // lines up with pager page 0.
                tabItems.forEachIndexed { index, item ->
                    val selected = pagerState.currentPage == index
                    // The selected flag drives both the tab state and the bold title weight below.
                    LorviBexTab(
                        selected = selected,
                        onClick = {
                            coroutineScope.launch {
                                // scrollToPage is a suspend call, so it runs in the remembered
                                // scope. It jumps without animation, and the LaunchedEffect above
                                // then reports the new tab.
                                pagerState.scrollToPage(index)
                            }
                        },
                        text = {
                            Text(
                                text = stringResource(item.titleResId),
                                fontSize = 13.sp,
                                fontWeight = if(selected){
                                            FontWeight.Bold
                                            }
                                            else {
                                     FontWeight.Normal
                                },
                            )
                        }
                    )
                }
            }


            // Each page index resolves to its type through tabItems. Because the when is
            // exhaustive, adding an enum entry requires a new branch here.
            HorizontalPager(state = pagerState) { page ->
                when (tabItems[page]) {
                    TicketItemHistoryType.PREMIUM_TICKET ->
                        TicketItemHistoryList(
                            uiState = premiumTicketHistoryUiState,
                            onRetryButtonClicked = onRetryButtonClicked,
                            onLoadMore = onLoadMore,
                            onRetryLoadMoreClicked = onRetryLoadMoreClicked,
                        )
                    TicketItemHistoryType.SAVING_TIME_ITEM ->
                        TicketItemHistoryList(
                            uiState = savingTimeItemUiState,
                            onRetryButtonClicked = onRetryButtonClicked,
                            onLoadMore = onLoadMore,
                            onRetryLoadMoreClicked = onRetryLoadMoreClicked,
                        )
                }
            }

        }

    }
}

/**
 * Previews on a Pixel 4 frame with system UI shown, inside the app theme.
 */
@Preview(showSystemUi = true, device = Devices.PIXEL_4)
@Composable
private fun TicketItemScreenPreview() {
    LorviBexTheme {
    }
}
