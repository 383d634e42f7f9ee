/*
 * Shows a comic's store books as a scrolling list under a header with the total count and two
 * buttons that switch between ascending and descending order. The screen owns the order state and
 * a scroll-to-top flag. The header reports a new order through a callback that updates both. The
 * list reverses the books for descending order, and the flag fires a one-time scroll back to the
 * first row. A sample six-book state feeds the preview at the end.
 */
package com.lorvibex.presentation.freemium.detail.store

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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailStoreBooksUiState
import com.lorvibex.presentation.freemium.detail.StoreBook
import com.lorvibex.presentation.freemium.detail.StoreBooksOrder
import com.lorvibex.presentation.freemium.detail.store.section.StoreBookItem

/**
 * Book data and click handling come from the caller, while the sort order and scroll position live
 * only inside this composable; a changed uiState does not reset the order.
 */
@Composable
fun FreemiumComicDetailStoreBooksScreen(
    uiState: FreemiumComicDetailStoreBooksUiState,
    onFreeButtonClicked: (StoreBook) -> Unit,
    onPaidButtonClicked: (StoreBook) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    // Because of rememberSaveable, the chosen order survives configuration changes and process
    // recreation, starting from ASC.
    val orderState = rememberSaveable { defaultOrderState() }
    // The flag is held with plain remember, so it is not saved. The never-equal policy makes
    // writing true while it is already true still count as a change and trigger recomposition.
    val shouldScrollToTop = remember {
        mutableStateOf(false, policy = neverEqualPolicy())
    }
    // The effect enters composition only while the flag is true. Its key never changes, so it runs
    // once per entry. Resetting the flag removes it, and the next order change adds it again and
    // scrolls again.
    if (shouldScrollToTop.value) {
        LaunchedEffect(true) {
            // This jumps without animation to index 0, the first row of whichever order is now
            // shown. In descending order that is the highest volume.
            lazyListState.scrollToItem(0)
            shouldScrollToTop.value = false
        }
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header count comes from uiState.totalStoreBooksCount, not from the size of
        // storeBooks, so the two can differ.
        StoreBooksHeader(
            uiState.totalStoreBooksCount,
            orderState.value,
            onOrderChanged = { order ->
                onStoreBooksOrderChanged(orderState, shouldScrollToTop, order)
            },
        )
        StoreBookList(
            uiState,
            orderState.value,
            lazyListState,
            onFreeButtonClicked,
            onPaidButtonClicked,
        )
    }
}

@Composable
private fun StoreBookList(
    uiState: FreemiumComicDetailStoreBooksUiState,
    order: StoreBooksOrder,
    lazyListState: LazyListState,
    onFreeButtonClicked: (StoreBook) -> Unit,
    onPaidButtonClicked: (StoreBook) -> Unit,
) {
    // The list from uiState is taken to be in ascending order already. Nothing here sorts it by
    // bookVolume.
    val storeBooks = uiState.storeBooks
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
    ) {
        // For volumes [1, 2, 3, 4, 5, 6], ASC keeps that sequence and DESC shows [6, 5, 4, 3, 2,
        // 1]. The reversal builds a new list each time this content lambda runs.
        val list = if (order == StoreBooksOrder.ASC) {
            storeBooks
        } else {
            storeBooks.reversed()
        }
        // Rows are looked up by index with no key, so after a reversal the same positions show
        // different books. All rows share one null content type.
        items(
            list.size,
            contentType = { null },
        ) { i ->
            val book = list[i]
            // Each row's callbacks capture the book at its index in the displayed list, so a click
            // reports that book whatever the current order.
            StoreBookItem(
                book,
                onFreeButtonClicked = { onFreeButtonClicked(book) },
                onPaidButtonClicked = { onPaidButtonClicked(book) },
            )
        }
    }
}

@Composable
private fun StoreBooksHeader(
    totalStoreBooksCount: Int,
    order: StoreBooksOrder,
    onOrderChanged: (StoreBooksOrder) -> Unit,
) {
    // The beige strip spans the full width, with 16dp side and 4dp top and bottom padding.
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.n7_beige), shape = RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The total count fills the format argument of the header title string.
        Text(
            text = stringResource(R.string.freemium_comic_detail_store_header_title, totalStoreBooksCount),
            color = colorResource(id = R.color.n4_tea),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
        // The weighted spacer takes all leftover width, which pushes both order buttons to the
        // right end of the row.
        Spacer(
            modifier = Modifier.weight(1f),
        )
        // One color set serves both buttons, so the button for the active order appears in the
        // disabled tea color.
        val colors = ButtonDefaults.textButtonColors(
            contentColor = colorResource(id = R.color.n5_brown),
            disabledContentColor = colorResource(id = R.color.n4_tea),
        )
        // This button is enabled only while the order is not ASC. The active order's button cannot
        // be pressed, so each enabled click actually switches the order.
        TextButton(
            colors = colors,
            onClick = {
                onAscClicked(onOrderChanged)
            },
            enabled = order != StoreBooksOrder.ASC,
        ) {
            Text(text = "1→9")
        }
        // This mirrors the ascending button: it is enabled only while the order is not DESC.
        TextButton(
            colors = colors,
            onClick = {
                onDescClicked(onOrderChanged)
            },
            enabled = order != StoreBooksOrder.DESC,
        ) {
            Text(text = "9→1")
        }
    }
}

/**
 * Both writes happen in the same click handler, so the next recomposition sees the new order and
 * the raised scroll flag together. The list redraws reversed, and then the effect scrolls to its
 * top.
 */
private fun onStoreBooksOrderChanged(
    orderState: MutableState<StoreBooksOrder>,
    shouldScrollToTop: MutableState<Boolean>,
    order: StoreBooksOrder,
) {
    orderState.value = order
    shouldScrollToTop.value = true
}

/**
 * This builds the initial state for rememberSaveable. The never-equal policy means that writing
 * the same order again still notifies readers.
 */
private fun defaultOrderState(): MutableState<StoreBooksOrder> = mutableStateOf(
    StoreBooksOrder.ASC,
    policy = neverEqualPolicy(),
)

/**
 * This and the next helper only pass a fixed order to the header's callback. They keep each
 * button's click lambda to a single call.
 */
private fun onAscClicked(onOrderChanged: (StoreBooksOrder) -> Unit) = onOrderChanged(StoreBooksOrder.ASC)

private fun onDescClicked(onOrderChanged: (StoreBooksOrder) -> Unit) = onOrderChanged(StoreBooksOrder.DESC)

/**
 * Sample state with six books covering each combination. Book 1 has both free and paid info, books
 * 2 and 3 are free only (book 3 with no campaignEndDate), and books 4 to 6 are paid only.
 */
val storeBooksUiState = FreemiumComicDetailStoreBooksUiState(
    storeBooks = listOf(
        StoreBook(
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            bookVolume = 1,
            titleName = "テスト",
            fullName = "ダミーのname",
            authorName = "",
            publisherName = "",
            freeInfo = StoreBook.FreeInfo(
                contentId = "",
                bookTitleId = 1,
                campaignEndDate = "2021年1月31日",
                hasPurchased = false,
                readPeriodContentFlag = false,
                publishEndDate = null,
                isWebtoon = false,
            ),
            paidInfo = StoreBook.PaidInfo(
                contentId = "",
                bookTitleId = 1,
                price = 462,
                hasPurchased = false,
                readPeriodContentFlag = false,
                publishEndDate = null,
                isWebtoon = false,
            ),
        ),
        StoreBook(
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            bookVolume = 2,
            titleName = "テスト",
            fullName = "ダミーのname",
            authorName = "",
            publisherName = "",
            freeInfo = StoreBook.FreeInfo(
                contentId = "",
                bookTitleId = 2,
                campaignEndDate = "2021年1月31日",
                hasPurchased = false,
                readPeriodContentFlag = false,
                publishEndDate = null,
                isWebtoon = false,
            ),
            paidInfo = null,
        ),
        StoreBook(
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            bookVolume = 3,
            titleName = "テスト",
            fullName = "ダミーのname",
            authorName = "",
            publisherName = "",
            freeInfo = StoreBook.FreeInfo(
                contentId = "",
                bookTitleId = 3,
                campaignEndDate = null,
                hasPurchased = false,
                readPeriodContentFlag = false,
                publishEndDate = null,
                isWebtoon = false,
            ),
            paidInfo = null,
        ),
        StoreBook(
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            bookVolume = 4,
            titleName = "テスト",
            fullName = "ダミーのname",
            authorName = "",
            publisherName = "",
            freeInfo = null,
            paidInfo = StoreBook.PaidInfo(
                contentId = "",
                bookTitleId = 4,
                price = 462,
                hasPurchased = false,
                readPeriodContentFlag = false,
                publishEndDate = null,
                isWebtoon = false,
            ),
        ),
        StoreBook(
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            bookVolume = 5,
            titleName = "テスト",
            fullName = "ダミーのname",
            authorName = "",
            publisherName = "",
            freeInfo = null,
            paidInfo = StoreBook.PaidInfo(
                contentId = "",
                bookTitleId = 5,
                price = 462,
                hasPurchased = false,
                readPeriodContentFlag = false,
                publishEndDate = null,
                isWebtoon = false,
            ),
        ),
        StoreBook(
            imageUrl = "https://www.google.co.jp/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
            bookVolume = 6,
            titleName = "テスト",
            fullName = "ダミーのname",
            authorName = "",
            publisherName = "",
            freeInfo = null,
            paidInfo = StoreBook.PaidInfo(
                contentId = "",
                bookTitleId = 6,
                price = 462,
                hasPurchased = false,
                readPeriodContentFlag = false,
                publishEndDate = null,
                isWebtoon = false,
            ),
        ),
    ),
)

/**
 * The preview renders the screen with the six-book sample state and no-op click handlers inside
 * the app theme.
 */
@Preview
@Composable
private fun PreviewFreemiumComicDetailStoreBooksScreen() {
    LorviBexTheme {
        FreemiumComicDetailStoreBooksScreen(
            uiState = storeBooksUiState,
            onFreeButtonClicked = {},
            onPaidButtonClicked = {},
        )
    }
}
