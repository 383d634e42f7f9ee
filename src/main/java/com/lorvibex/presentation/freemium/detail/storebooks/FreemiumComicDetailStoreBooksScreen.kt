/*
 * Renders a list of store books under a header that shows a total count and two buttons for
 * ascending or descending order. The screen composable owns the sort order and a scroll flag. The
 * header writes both of them. The list reads the order and reverses the books from the ui state
 * for DESC. Each order change sets the flag, which starts a one-time jump to the first row. The
 * free and paid click callbacks pass through unchanged, and each row binds its own StoreBook to
 * them. A preview renders the screen with sample data mixing free-only, paid-only and combined
 * books.
 */
package com.lorvibex.presentation.freemium.detail.storebooks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.detail.StoreBook
import com.lorvibex.presentation.freemium.detail.store.section.StoreBookItem // detail.StoreBookItem is of another StoreBook version

/**
 * The uiState list is shown as-is for ASC, so its own order defines ascending. The header's count
 * comes from uiState.storeBookCount, not from the list's size.
 */
@Composable
fun FreemiumComicDetailStoreBooksScreen(
    uiState: FreemiumComicDetailStoreBooksUiState,
    onFreeButtonClicked: (StoreBook) -> Unit,
    onPaidButtonClicked: (StoreBook) -> Unit,
) {
    // The list state is held here rather than inside StoreBookList so that the scroll effect in
    // this composable can move it.
    val listState = rememberLazyListState()
    // rememberSaveable keeps the chosen order across recreation, starting at ASC. The scroll flag
    // uses plain remember, so a pending scroll is not restored.
    var storeBooksOrder by rememberSaveable { mutableStateOf(StoreBooksOrder.ASC) }
    var shouldScrollToTop by remember { mutableStateOf(false) }

    // Jump back to the first item once the sort order has been changed
    if (shouldScrollToTop) {
        // The effect enters composition only while the flag is true. Its constant key means it is
        // never restarted while present. If the order changes again before the scroll finishes,
        // the flag is already true and no second effect starts.
        LaunchedEffect(key1 = true) {
            // scrollToItem jumps straight to the first row without animation.
            listState.scrollToItem(0)
            // Clearing the flag after the scroll drops this effect from composition, so the next
            // order change launches a fresh one.
            shouldScrollToTop = false
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // onOrderChange writes the new order and raises the scroll flag. Both are state writes, so
        // the screen recomposes with the reordered list and then runs the scroll effect.
        StoreBooksHeader(
            count = uiState.storeBookCount,
            order = storeBooksOrder,
            onOrderChange = {
                storeBooksOrder = it
                shouldScrollToTop = true
            },
        )
        // The list receives the same order value as the header, so the enabled buttons and the row
        // order always match.
        StoreBookList(
            uiState = uiState,
            order = storeBooksOrder,
            listState = listState,
            onFreeButtonClicked = onFreeButtonClicked,
            onPaidButtonClicked = onPaidButtonClicked,
        )
    }
}

/**
 * Stateless header: it shows the count and reports the requested order through onOrderChange
 * without storing anything.
 */
@Composable
private fun StoreBooksHeader(
    count: Int,
    order: StoreBooksOrder,
    onOrderChange: (StoreBooksOrder) -> Unit,
) {
    Row(
        modifier = Modifier
            .background(color = colorResource(id = R.color.gray_f7f7f7))
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(R.string.freemium_detail_total_store_book_count, count),
            color = colorResource(id = R.color.gray_444444),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )

        // The weighted spacer takes the free width, pushing both buttons to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Only the enabled colours are set, and both buttons share them. The disabled look for the
        // active order comes from the ButtonDefaults defaults.
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.gray_aaaaaa),
            contentColor = colorResource(id = R.color.gray_444444),
        )
        // Disabled while ASC is active, so onOrderChange fires only on a real change, and each
        // scroll to the top follows an actual reorder.
        Button(
            onClick = {
                onOrderChange(StoreBooksOrder.ASC)
            },
            enabled = order != StoreBooksOrder.ASC,
            colors = colors,
        ) {
            Text(text = stringResource(R.string.freemium_detail_store_book_order_asc))
        }

        // Mirrors the ASC button: disabled while DESC is active.
        Button(
            onClick = {
                onOrderChange(StoreBooksOrder.DESC)
            },
            enabled = order != StoreBooksOrder.DESC,
            colors = colors,
        ) {
            Text(text = stringResource(R.string.freemium_detail_store_book_order_desc))
        }
    }
}

/**
 * Lays out the rows in the chosen order and binds each row's clicks to its own book.
 */
@Composable
private fun StoreBookList(
    uiState: FreemiumComicDetailStoreBooksUiState,
    order: StoreBooksOrder,
    listState: LazyListState,
    onFreeButtonClicked: (StoreBook) -> Unit,
    onPaidButtonClicked: (StoreBook) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
    ) {
        // For volumes 1 to 6 in the ui state, ASC shows 1 through 6 and DESC shows 6 through 1. No
        // sorting happens; asReversed gives a reversed view over the same list.
        val storeBooks = if (order == StoreBooksOrder.ASC) {
            uiState.storeBooks
        } else {
            uiState.storeBooks.asReversed()
        }
        // No key is given to items, so rows are tracked by position. Each row's lambdas capture
        // its storeBook, so a click reports the book shown in that row.
        items(storeBooks) { storeBook ->
            StoreBookItem(
                storeBook = storeBook,
                onFreeButtonClicked = { onFreeButtonClicked(storeBook) },
                onPaidButtonClicked = { onPaidButtonClicked(storeBook) },
            )
        }
    }
}

/**
 * Preview only: it feeds sampleUiState through the theme and ignores all clicks.
 */
@Preview
@Composable
private fun PreviewFreemiumComicDetailStoreBooksScreen() {
    LorviBexTheme {
        FreemiumComicDetailStoreBooksScreen(
            uiState = sampleUiState,
            onFreeButtonClicked = {},
            onPaidButtonClicked = {},
        )
    }
}

/**
 * Six sample books with volumes 1 to 6. Volume 1 has both free and paid info. Volumes 2 and 3 are
 * free only, and 3 has no campaign end date. Volumes 4 to 6 are paid only at a price of 462. This
 * covers each button combination a row can receive.
 */
val sampleUiState = FreemiumComicDetailStoreBooksUiState(
    storeBooks = listOf(
        StoreBook(
            bookVolume = 1,
            titleName = "テスト",
            fullName = "ダミーのname",
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            authorName = "",
            publisherName = "",
            freeInfo = StoreBook.FreeInfo(
                contentId = "",
                bookTitleId = 1,
                hasPurchased = false,
                readPeriodContentFlag = false,
                isWebtoon = false,
                campaignEndDate = "2021年1月31日",
                publishEndDate = null,
            ),
            paidInfo = StoreBook.PaidInfo(
                contentId = "",
                bookTitleId = 1,
                hasPurchased = false,
                readPeriodContentFlag = false,
                isWebtoon = false,
                price = 462,
                publishEndDate = null,
            ),
        ),
        StoreBook(
            bookVolume = 2,
            titleName = "テスト",
            fullName = "ダミーのname",
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            authorName = "",
            publisherName = "",
            freeInfo = StoreBook.FreeInfo(
                contentId = "",
                bookTitleId = 2,
                hasPurchased = false,
                readPeriodContentFlag = false,
                isWebtoon = false,
                campaignEndDate = "2021年1月31日",
                publishEndDate = null,
            ),
            paidInfo = null,
        ),
        StoreBook(
            bookVolume = 3,
            titleName = "テスト",
            fullName = "ダミーのname",
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            authorName = "",
            publisherName = "",
            freeInfo = StoreBook.FreeInfo(
                contentId = "",
                bookTitleId = 3,
                hasPurchased = false,
                readPeriodContentFlag = false,
                isWebtoon = false,
                campaignEndDate = null,
                publishEndDate = null,
            ),
            paidInfo = null,
        ),
        StoreBook(
            bookVolume = 4,
            titleName = "テスト",
            fullName = "ダミーのname",
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            authorName = "",
            publisherName = "",
            freeInfo = null,
            paidInfo = StoreBook.PaidInfo(
                contentId = "",
                bookTitleId = 4,
                hasPurchased = false,
                readPeriodContentFlag = false,
                isWebtoon = false,
                price = 462,
                publishEndDate = null,
            ),
        ),
        StoreBook(
            bookVolume = 5,
            titleName = "テスト",
            fullName = "ダミーのname",
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            authorName = "",
            publisherName = "",
            freeInfo = null,
            paidInfo = StoreBook.PaidInfo(
                contentId = "",
                bookTitleId = 5,
                hasPurchased = false,
                readPeriodContentFlag = false,
                isWebtoon = false,
                price = 462,
                publishEndDate = null,
            ),
        ),
        StoreBook(
            bookVolume = 6,
            titleName = "テスト",
            fullName = "ダミーのname",
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            authorName = "",
            publisherName = "",
            freeInfo = null,
            paidInfo = StoreBook.PaidInfo(
                contentId = "",
                bookTitleId = 6,
                hasPurchased = false,
                readPeriodContentFlag = false,
                isWebtoon = false,
                price = 462,
                publishEndDate = null,
            ),
        ),
    ),
)
