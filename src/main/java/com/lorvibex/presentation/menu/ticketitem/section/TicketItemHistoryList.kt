/*
 * Renders the history list of premium tickets or saving-time items from one
 * TicketItemHistoryUiState, choosing a loading screen, an error screen, or a header, a divider and
 * either an empty message or a paged list. The caller owns all data; this composable only reads
 * the state and reports the user's intents back through the three callbacks, each tagged with the
 * current type so one handler can serve both kinds. Paging works in two steps: reaching the bottom
 * sets a local flag, and the load-more row that appears then triggers onLoadMore with the current
 * nextToken.
 */
package com.lorvibex.presentation.menu.ticketitem.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.PageableLazyColumn
import com.lorvibex.presentation.common.compose.component.LargePremiumTicketIcon
import com.lorvibex.presentation.common.compose.component.SavingTimeItemIcon
import com.lorvibex.presentation.common.compose.section.LoadMoreIndicator
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryType
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryUiState
import com.lorvibex.presentation.menu.ticketitem.component.TicketItemHistoryItem

/**
 * The callbacks carry uiState.type so the caller knows which history to reload or extend;
 * onLoadMore also receives the token that marks where the next page starts.
 */
@Composable
fun TicketItemHistoryList(
    uiState: TicketItemHistoryUiState,
    onRetryButtonClicked: (TicketItemHistoryType) -> Unit,
    onLoadMore: (TicketItemHistoryType, String) -> Unit,
    onRetryLoadMoreClicked: (TicketItemHistoryType) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Loading is checked before error, so a state with both flags set shows only the loading
        // screen.
        if (uiState.isLoading) {
            LoadingScreen()
        } else {
            if (uiState.isError) {
                ErrorScreen {
                    onRetryButtonClicked(uiState.type)
                }
            } else {
                // With a height of 116dp and 42dp of padding above and below, 116 - 2 × 42 = 32dp
                // is left for the icon and count.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(116.dp)
                        .padding(vertical = 42.dp)
                ) {
                    // The when has no else branch, so adding a TicketItemHistoryType value makes
                    // this and the matching whens below fail to compile until they handle it.
                    when(uiState.type){
                        TicketItemHistoryType.PREMIUM_TICKET -> LargePremiumTicketIcon()
                        TicketItemHistoryType.SAVING_TIME_ITEM -> SavingTimeItemIcon()
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // Shows the item count from the state rather than historyList.size, so it can
                    // differ from the number of rows loaded so far; weight 600 is semi-bold.
                    Text(
                        text = uiState.itemCount.toString(),
                        color = colorResource(id = R.color.textColor),
                        fontWeight = FontWeight(600),
                        fontSize = 24.sp
                    )
                }
                Divider(color = colorResource(id = R.color.divider))
                // An empty historyList shows only a type-specific message, and no paging is
                // offered even if nextToken is set.
                if (uiState.historyList.isEmpty()) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        Text(
                            text = when (uiState.type) {
                                TicketItemHistoryType.PREMIUM_TICKET ->
                                    stringResource(id = R.string.ticket_item_history_empty_premium_ticket)
                                TicketItemHistoryType.SAVING_TIME_ITEM ->
                                    stringResource(id = R.string.ticket_item_history_empty_saving_time_item)
                            },
                            modifier = Modifier.padding(top = 160.dp),
                            color = colorResource(id = R.color.subTextColor),
                            fontSize = 12.sp
                        )
                    }
                } else {
                    // The flag survives recompositions only while this list branch stays composed;
                    // going to loading, error or an empty list drops it, and it restarts as false.
                    // Nothing here sets it back to false, so after the first bottom reach the
                    // load-more row follows whenever nextToken is non-null.
                    var isNextPageRequested by remember { mutableStateOf(false) }
                    PageableLazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        onReachedBottom = { isNextPageRequested = true },
                        content = {
                            items(uiState.historyList.size){ index ->
                                val model = uiState.historyList[index]
                                // Both branches pass a literal type equal to uiState.type, so each
                                // row renders with the same type as the header.
                                when(uiState.type){
                                    TicketItemHistoryType.PREMIUM_TICKET -> {
                                        TicketItemHistoryItem(
                                            type = TicketItemHistoryType.PREMIUM_TICKET,
                                            uiModel = model
                                        )
                                    }
                                    TicketItemHistoryType.SAVING_TIME_ITEM -> {
                                        TicketItemHistoryItem(
                                            type = TicketItemHistoryType.SAVING_TIME_ITEM,
                                            uiModel = model
                                        )
                                    }
                                }
                                // A divider follows every row, including the last one.
                                Divider()
                            }
                            // 次ページの読み込み
                            if (isNextPageRequested && uiState.nextToken != null) {
                                // The row is added only after the bottom was reached and another
                                // page exists; a null nextToken means the last page is loaded and
                                // nothing more is requested.
                                item {
                                    // The lambda reads uiState.nextToken when it runs, which
                                    // within this composition is the value just checked as
                                    // non-null.
                                    LoadMoreIndicator(
                                        isError = uiState.isLoadMoreError,
                                        onLoadMore = {
                                            onLoadMore(uiState.type, uiState.nextToken!!)
                                        },
                                        onRetryLoadMoreClicked = {
                                            onRetryLoadMoreClicked(uiState.type)
                                        }
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * showBackground draws a background behind the composable in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
private fun TicketItemHistoryListPreview() {
    LorviBexTheme {

    }
}
