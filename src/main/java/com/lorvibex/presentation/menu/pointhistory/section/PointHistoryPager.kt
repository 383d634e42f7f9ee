/*
 * Shows a tab row above a horizontal pager, with one tab and one page for each
 * PointHistoryPageType entry, and each page lists one of the three item lists. A single pager
 * state links the two parts. The tab row reads its current page to place its highlight and
 * indicator, and a tab click scrolls the pager to that tab's index. A swipe therefore moves the
 * highlight, and a click turns the page.
 */
package com.lorvibex.presentation.menu.pointhistory.section

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTab
import com.lorvibex.presentation.common.compose.LorviBexTabRow
import com.lorvibex.presentation.menu.pointhistory.PointHistoryItemUiModel
import com.lorvibex.presentation.menu.pointhistory.PointHistoryPageType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PointHistoryPager(
    availableItems: ImmutableList<PointHistoryItemUiModel>,
    earnedItems: ImmutableList<PointHistoryItemUiModel>,
    usedItems: ImmutableList<PointHistoryItemUiModel>
) {
    // Tab order and page order both follow the enum's declaration order, so a tab's index is
    // always its page's index.
    val pageTypes = PointHistoryPageType.entries.toTypedArray()
    // The page count comes from the entry count, so three entries give pages 0 to 2.
    val pagerState = rememberPagerState { pageTypes.count() }
    // The launched scrolls are bound to this composition and are cancelled when it leaves.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Both selectedTabIndex and the indicator offset read currentPage, so the highlight
        // follows swipes as well as clicks.
        LorviBexTabRow(
            selectedTabIndex = pagerState.currentPage,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                )
            },
        ) {
            pageTypes.forEachIndexed { index, item ->
                val selected = pagerState.currentPage == index
                LorviBexTab(
                    selected = selected,
                    onClick = remember(coroutineScope,pagerState,index) {{
                        coroutineScope.launch {
                            // scrollToPage suspends, so it needs the coroutine, and it jumps
                            // straight to the page without an animation.
                            pagerState.scrollToPage(index)
                        }
                    }},
                    text = {
                        Text(
                            text = stringResource(id = item.titleResId),
                            fontSize = 13.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                )
            }
        }

        // Each page index is looked up in pageTypes to choose which list to show.
        HorizontalPager(
            state = pagerState,
        ) { index ->
            when (pageTypes[index]) {
                PointHistoryPageType.AVAILABLE -> {
                    // Each list gets its own string resource, which is separate from the tab's
                    // titleResId.
                    PointHistoryList(availableItems, R.string.point_history_available)
                }
                PointHistoryPageType.EARNED -> {
                    PointHistoryList(earnedItems, R.string.point_history_earned)
                }
                PointHistoryPageType.USED -> {
                    PointHistoryList(usedItems, R.string.point_history_used)
                }
            }
        }
    }
}

@Preview
@Composable
private fun PreviewPointHistoryPager() {
    val items = listOf(
        PointHistoryItemUiModel(
            pointCountText = "12,200",
            dateText = "2024年3月10日"
        ),
        PointHistoryItemUiModel(
            pointCountText = "200",
            dateText = "2023年12月10日"
        )
    ).toImmutableList()
    // The same two items fill all three pages, so the preview shows the layout rather than
    // distinct data.
    PointHistoryPager(availableItems = items, earnedItems = items, usedItems = items)
}
