/*
 * Lays out the purchase history screen as a top-aligned column, with a header showing the current
 * sort order above a searchable book list. It keeps no state of its own: values are read from
 * PurchaseHistoryUiState and every callback is handed straight down. The caller therefore handles
 * clicks, loading more, retry and keyword changes.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.google.android.material.button.MaterialButton
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.section.PurchaseHistoryHeader
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.section.PurchaseHistorySearchList

@Composable
fun PurchaseHistoryScreen(
    isVisible: Boolean,
    state: PurchaseHistoryUiState,
    onButtonClicked: (MaterialButton) -> Unit,
    onLinkClicked: () -> Unit,
    onBookClicked: (PurchaseHistoryUiState.Book) -> Unit,
    onLoadMore: (String) -> Unit,
    onRetryLoadMoreClicked: () -> Unit,
    onKeywordChanged: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PurchaseHistoryHeader(
            currentOrder = state.currentOrder,
            onButtonClicked = onButtonClicked,
        )
        // Arguments are passed by position, so they must follow the callee's parameter order. Four
        // of them are Booleans and two are () -> Unit, so a swap would still compile.
        PurchaseHistorySearchList(
            isVisible,
            state.bookList,
            state.nextToken,
            state.isLoadMoreError,
            state.isLoading,
            state.isSearchResultEmpty,
            onBookClicked,
            onLinkClicked,
            onLoadMore,
            onRetryLoadMoreClicked,
            onKeywordChanged,
        )
    }
}
