/*
 * Shows two tabbed, paged lists of comics, where each list mixes month/day section headers with
 * tappable comic rows. One pager state is shared by the tab row and the pager, so swiping a page
 * updates the selected tab and its indicator, and tapping a tab scrolls the pager. A back icon is
 * drawn over the top-start corner. Taps on comic rows and on the back icon go to the caller's
 * callbacks.
 */
package com.lorvibex.presentation.free.todaysupdated

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ComicRowForList
import com.lorvibex.presentation.common.compose.LorviBexTab
import com.lorvibex.presentation.common.compose.LorviBexTabRow
import com.lorvibex.presentation.common.item.ComicForListUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Composable
fun TodaysUpdatedComicsScreen(
    newArrivalItems: ImmutableList<TodaysUpdatedComicsViewModel.UpdatedListItemModel>,
    updatedItems: ImmutableList<TodaysUpdatedComicsViewModel.UpdatedListItemModel>,
    comicItemOnClicked: (ComicForListUiModel) -> Unit,
    onNavigationIconClicked: () -> Unit,
) {
    // The size of this list sets the page count. Page 0 shows newArrivalItems, and every other
    // page shows updatedItems.
    val tabTitles = listOf("新着", "更新")
    // currentPage is the single source for tab selection, the indicator position and which list
    // the pager shows.
    val pagerState = rememberPagerState(pageCount = { tabTitles.size })
    // This scope is tied to the composition and is needed because scrollToPage suspends and cannot
    // run inside a plain onClick.
    val coroutineScope = rememberCoroutineScope()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The shadow, plus a z index read from a dimension resource, keeps the tab row drawn
            // above the pager content that follows it in the Column.
            LorviBexTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .shadow(elevation = AppBarDefaults.TopAppBarElevation)
                    .zIndex(LocalContext.current.resources.getDimension(R.dimen.tab_row_z_index)),
                backgroundColor = Color.White,
                contentColor = colorResource(id = R.color.tab_row_content),
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        color = colorResource(id = R.color.orange_ff6b00),
                    )
                },
            ) {
                tabTitles.forEachIndexed { index, title ->
                    LorviBexTab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            coroutineScope.launch {
                                // This jumps to the page without animating.
                                pagerState.scrollToPage(index)
                            }
                        },
                        text = {
                            Text(
                                text = title,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                            )
                        },
                        selectedContentColor = colorResource(id = R.color.orange_ff6b00),
                        unselectedContentColor = colorResource(id = R.color.gray_777777),
                    )
                }
            }
            // Pages are matched by index, not by title, so reordering tabTitles would swap titles
            // without swapping lists.
            HorizontalPager(state = pagerState) { page ->
                when (page) {
                    0 -> NewArrivalUpdatedList(
                        items = newArrivalItems,
                        comicItemOnClicked = comicItemOnClicked,
                    )
                    else -> NewArrivalUpdatedList(
                        items = updatedItems,
                        comicItemOnClicked = comicItemOnClicked,
                    )
                }
            }
        }
        // This is declared after the Column inside the Box, so it is drawn on top of the tab row
        // at the top-start corner.
        IconButton(onClick = onNavigationIconClicked) {
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
            )
        }
    }
}

@Composable
private fun NewArrivalUpdatedList(
    items: ImmutableList<TodaysUpdatedComicsViewModel.UpdatedListItemModel>,
    comicItemOnClicked: (ComicForListUiModel) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Each index renders either a date header or a comic row. An item that qualifies as
        // neither leaves an empty slot.
        items(
            count = items.size,
        ) { index ->
            val item = items[index]
            when {
                // A non-empty textForHeader takes priority, so such an item never shows its comic
                // row even if it has a model.
                !item.textForHeader.isNullOrEmpty() -> {
                    // The text is expected as three dash-separated parts. Only parts 1 and 2 are
                    // shown, as month and day, and part 0 is ignored.
                    val splitText = item.textForHeader.split("-")
                    // With any other number of parts, nothing is drawn for this item.
                    if (splitText.size == 3) {
                        // Drop a leading zero from each date part
                        val dateParts = splitText.map { part ->
                            if (part[0] == '0') {
                                // For example, a part of "05" becomes "5", while "12" is kept
                                // unchanged.
                                part[1].toString()
                            } else {
                                part
                            }
                        }
                        val month = dateParts[1]
                        val day = dateParts[2]
                        UpdatedDateHeaderItem(
                            month = month,
                            day = day,
                        )
                    }
                }

                else -> {
                    // An item with no header and a null model renders nothing. The click callback
                    // passes the same model that was used to draw the row.
                    item.comicForListUiModel?.let {
                        ComicRowForList(
                            uiModel = it,
                            onClick = { comicItemOnClicked(it) }
                        )
                    }
                }
            }
        }
    }
}
