/*
 * Renders the coin history screen from a single CoinHistoryUiModel: a loader, an error view with
 * retry, or a header plus a two-tab pager of purchased and used coin entries. CoinHistoryScreen
 * picks the state, CoinHistoryHeader shows the totals, and CoinHistoryPager keeps its tab row and
 * HorizontalPager in step through one shared PagerState. Each pager page hands its list to
 * CoinHistoryList, which either shows an empty message or lays out one CoinHistoryItem row per
 * entry. All text arrives preformatted as strings; these composables only arrange it.
 */
package com.lorvibex.presentation.menu.coinhistory

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTab
import com.lorvibex.presentation.common.compose.LorviBexTabRow
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Each tag constant is attached through Modifier.testTag, so a test can find that node by this
 * exact string; changing a value breaks any lookup that uses the old string.
 */
const val CoinHistoryScreenTag = "CoinHistoryScreen"

const val CoinHistoryHeaderTag = "CoinHistoryHeader"

const val CoinHistoryTabRowTag = "CoinHistoryTabRow"

const val CoinHistoryPurchasedListTag = "CoinHistoryPurchasedList"

const val CoinHistoryUsedListTag = "CoinHistoryUsedListTag"

const val CoinHistoryItemTag = "CoinHistoryItem"

/**
 * Stateless screen: every value it shows comes from uiModel, and user actions go out through the
 * two callbacks. The caller decides what retry and back navigation do.
 */
@Composable
fun CoinHistoryScreen(
    uiModel: CoinHistoryUiModel,
    onNavigationIconClicked: () -> Unit,
    onRetryButtonClicked: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            LorviBexTopAppBar(
                titleResId = R.string.coin_history_title,
                onNavigationIconClicked = onNavigationIconClicked,
            )
        },
    ) { paddingValues ->
        when {
            // The loading check comes first, so when isLoading and getCoinHistoryError are both
            // true, the loader is shown and the error view is not.
            uiModel.isLoading -> {
                LoadingScreen(loadingParams = paddingValues)
            }
            // The error view receives the same padding as the loader so it sits below the top bar.
            // Its button forwards to onRetryButtonClicked.
            uiModel.getCoinHistoryError -> {
                ErrorScreen(
                    loadingParams = paddingValues,
                    onErrorButtonClicked = onRetryButtonClicked,
                )
            }
            else -> {
                // The test tag is only on the loaded content, so a test that finds
                // CoinHistoryScreenTag knows loading and error have both ended.
                Column(
                    modifier = Modifier
                        .testTag(CoinHistoryScreenTag)
                        .fillMaxSize()
                        .padding(paddingValues),
                ) {
                    // The model's coinsCountText is passed in as the header's available-coins
                    // line.
                    CoinHistoryHeader(
                        totalCoinCountText = uiModel.totalCoinCountText,
                        availableCoinsCountText = uiModel.coinsCountText,
                        totalUnusableCoinCountText = uiModel.totalUnusableCoinCountText,
                    )
                    CoinHistoryPager(
                        purchasedCoinHistoryItemUiModels = uiModel.purchasedItems,
                        usedCoinHistoryItemUiModels = uiModel.usedItems,
                    )
                }
            }
        }
    }
}

/**
 * Shows a fixed caption, the total with a coin icon, the available-coins line, and an optional
 * unusable-coins line, all centred horizontally.
 */
@Composable
fun CoinHistoryHeader(
    totalCoinCountText: String,
    availableCoinsCountText: String,
    totalUnusableCoinCountText: String?,
) {
    Column(
        modifier = Modifier
            .testTag(CoinHistoryHeaderTag)
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.coin_history_coin),
            color = colorResource(R.color.text_primary),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_coin),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = totalCoinCountText,
                color = colorResource(R.color.text_primary),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = availableCoinsCountText,
            color = colorResource(R.color.text_secondary),
            fontSize = 10.sp
        )
        // When the unusable text is null, empty, or only whitespace, this line and its 12dp spacer
        // are both left out, so the header has no gap at the bottom.
        if (!totalUnusableCoinCountText.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = totalUnusableCoinCountText,
                color = colorResource(R.color.text_secondary),
                fontSize = 10.sp
            )
        }
    }
}

/**
 * The order of the constants sets both the tab order and the pager page order, because each
 * constant's position in values() is used as its page index.
 */
private enum class CoinHistoryPageType(
    @StringRes val titleResId: Int, 
) {
    PURCHASED(R.string.coin_history_tab_purchased),
    USED(R.string.coin_history_tab_used),
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CoinHistoryPager(
    purchasedCoinHistoryItemUiModels: ImmutableList<CoinHistoryItemUiModel>,
    usedCoinHistoryItemUiModels: ImmutableList<CoinHistoryItemUiModel>,
) {
    // values() returns PURCHASED then USED, so page 0 is purchased and page 1 is used.
    val pageTypes = CoinHistoryPageType.values()
    // The page count comes from the enum size, so adding a constant adds a page. The `when` in the
    // pager then has to handle the new constant.
    val pagerState = rememberPagerState { pageTypes.size }
    // scrollToPage is a suspend function, so tab clicks need a scope tied to this composable to
    // launch it.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The selected tab and the indicator both read pagerState.currentPage. A swipe in the
        // pager therefore moves the tab highlight with no separate state to keep in sync.
        LorviBexTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.testTag(CoinHistoryTabRowTag),
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                )
            },
        ) {
            // The forEachIndexed index equals the page index. For example, tapping the second tab
            // (index 1) scrolls to page 1, which is USED.
            pageTypes.forEachIndexed { index, coinHistoryPageType ->
                val selected = pagerState.currentPage == index
                LorviBexTab(
                    selected = selected,
                    onClick = {
                        coroutineScope.launch {
                            // scrollToPage jumps straight to the page with no animation.
                            pagerState.scrollToPage(page = index)
                        }
                        Unit
                    },
                    text = {
                        Text(
                            text = stringResource(coinHistoryPageType.titleResId),
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                        )
                    },
                )
            }
        }
        // The pager asks for pages by index, and each index is mapped back to its enum constant to
        // choose which list and empty text to show.
        HorizontalPager(
            state = pagerState,
        ) { page ->
            when (pageTypes[page]) {
                CoinHistoryPageType.PURCHASED -> {
                    CoinHistoryList(
                        items = purchasedCoinHistoryItemUiModels,
                        emptyTextResId = R.string.coin_history_no_purchased_history,
                        testTag = CoinHistoryPurchasedListTag,
                    )
                }
                CoinHistoryPageType.USED -> {
                    CoinHistoryList(
                        items = usedCoinHistoryItemUiModels,
                        emptyTextResId = R.string.coin_history_no_used_history,
                        testTag = CoinHistoryUsedListTag,
                    )
                }
            }
        }
    }
}

/**
 * Shows the entries, or a centred message from emptyTextResId when the list is empty. The test tag
 * goes only on the LazyColumn, so an empty page has no node with that tag.
 */
@Composable
private fun CoinHistoryList(
    items: ImmutableList<CoinHistoryItemUiModel>,
    @StringRes emptyTextResId: Int,
    testTag: String,
) {
    if (items.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag(testTag),
        ) {
            // No key is given, so rows are identified by their position in the list.
            items(items) { model ->
                CoinHistoryItem(model = model)
            }
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(emptyTextResId),
                color = colorResource(R.color.text_secondary),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * One row: date and optional expiration above the title on the left, and the coin count with an
 * icon on the right, followed by a divider.
 */
@Composable
private fun CoinHistoryItem(
    model: CoinHistoryItemUiModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(CoinHistoryItemTag)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives this column all the width the coin count does not use, so the count
            // stays at the right edge and long titles wrap inside the left column.
            Column(modifier = Modifier.weight(weight = 1f)) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = model.date,
                        color = colorResource(R.color.text_secondary),
                        fontSize = 12.sp
                    )
                    val expirationDate = model.expirationDate
                    // The value is copied to a local first so the null check smart-casts it. A
                    // null or blank expiration drops both the text and its 12dp spacer.
                    if (!expirationDate.isNullOrBlank()) {
                        Spacer(modifier = Modifier.width(12.dp))
                        // The expiration string is passed as the format argument of
                        // coin_history_expiration_format.
                        Text(
                            text = stringResource(
                                R.string.coin_history_expiration_format,
                                expirationDate,
                            ),
                            color = colorResource(R.color.text_purple),
                            fontSize = 12.sp
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = model.title,
                    color = colorResource(R.color.text_primary),
                    fontSize = 16.sp
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_coin),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = model.coinCount,
                    color = colorResource(R.color.text_primary),
                    fontSize = 16.sp
                )
            }
        }
        // The divider sits inside the item's column, so every row, including the last, ends with a
        // line.
        Divider()
    }
}

@Preview
@Suppress("unused")
@Composable
private fun PreviewCoinHistoryScreen() {
    LorviBexTheme {
        CoinHistoryScreen(
            uiModel = previewCoinHistoryUiModel(),
            onNavigationIconClicked = {},
            onRetryButtonClicked = {},
        )
    }
}

@Preview
@Suppress("unused")
@Composable
private fun PreviewCoinHistoryItem() {
    LorviBexTheme {
        CoinHistoryItem(
            model = previewCoinHistoryItemModel(),
        )
    }
}

/** Sample data for the previews above. */
private fun previewCoinHistoryItemModel() = CoinHistoryItemUiModel(
    title = "コイン購入",
    date = "2024/01/01",
    coinCount = "1,000",
    expirationDate = "2024/12/31",
)

/**
 * Only some fields are set here. The rest use the model's default values, so the preview's used
 * tab shows whatever those defaults give.
 */
private fun previewCoinHistoryUiModel() = CoinHistoryUiModel(
    totalCoinCountText = "1,000",
    coinsCountText = "1,000 / 0",
    purchasedItems = persistentListOf(previewCoinHistoryItemModel()),
)
