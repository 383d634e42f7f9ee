/*
 * Renders the purchase-history search screen as a column: a search bar, a notice line ending in a
 * tappable underlined link, and then a loading screen, a centred empty-state message or a paged
 * list of book rows. Keyword edits leave through onKeywordChanged, and the caller feeds the
 * resulting bookList, nextToken and flags back in as parameters. Paging happens in two stages. The
 * list must first report reaching its bottom, which flips local state. Only after that, and while
 * nextToken is non-null, does a load-more row appear that hands the token to onLoadMore or calls
 * the retry callback.
 */
package com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextDecoration
import com.lorvibex.R
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.PurchaseHistoryUiState
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component.PurchaseHistorySearchBar
import com.lorvibex.presentation.bookshelf.userbooks.purchasehistory.component.PurchasedFreeBookRow
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.PageableLazyColumn
import com.lorvibex.presentation.common.compose.section.LoadMoreIndicator
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.graphics.Color

@Composable
fun PurchaseHistorySearchList(
    isWideScreen: Boolean = false,
    bookList: ImmutableList<PurchaseHistoryUiState.Book>,
    nextToken: String?,
    isLoadMoreError: Boolean = false,
    isLoading: Boolean = false,
    isKeywordEmpty: Boolean = false,
    onBookClicked: (PurchaseHistoryUiState.Book) -> Unit = {},
    onLinkClicked: () -> Unit = {},
    onLoadMore: (nextToken: String) -> Unit,
    onRetryLoadMoreClicked: () -> Unit,
    onKeywordChanged: (String) -> Unit,
) {
    val context = LocalContext.current
    // The notice is plain resource text followed by a span tagged "LINK". pushStringAnnotation and
    // pop bracket only the appended link text, so the annotation covers just that span.
    val decorateAnnotatedString = buildAnnotatedString {
        append(stringResource(R.string.user_books_purchase_history_search_notice))
        pushStringAnnotation(tag = "LINK", annotation = "")
        // The obfuscated colour `f` is read as Blue, a guess for a link colour.
        withStyle(style = SpanStyle(color = Color.Blue, fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
            append(context.getString(R.string.require_login_to_use_featured_service_dialog_action_login))
        }
        pop()
    }
    Column(modifier = Modifier.padding(top = 12.dp).fillMaxSize()) {
        PurchaseHistorySearchBar(
            modifier = Modifier.padding(horizontal = if (isWideScreen) 64.dp else 16.dp),
            onKeywordChanged = onKeywordChanged,
        )
        // onClick receives the tapped character offset. Querying annotations over the zero-width
        // range from it to it finds the "LINK" entry only when that offset falls inside the link
        // span, so taps on the plain notice text call nothing.
        ClickableText(
            text = decorateAnnotatedString,
            modifier = Modifier.padding(start = if (isWideScreen) 80.dp else 16.dp, end = 0.dp, top = 12.dp, bottom = 8.dp),
            style = TextStyle(color = colorResource(R.color.purchase_history_search_notice_text), fontSize = 12.sp),
            onClick = {
                decorateAnnotatedString.getStringAnnotations(tag = "LINK", start = it, end = it).firstOrNull()?.also { onLinkClicked() }
            },
        )
        // Loading wins over results: even a non-empty bookList stays hidden while isLoading is
        // true.
        if (isLoading) LoadingScreen()
        else if (bookList.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // isKeywordEmpty picks between the two message resources: the empty one when no
                // keyword is entered, the description one otherwise.
                Text(
                    text = stringResource(id = if (isKeywordEmpty) R.string.user_books_purchase_history_search_empty else R.string.user_books_purchase_history_search_description),
                    color = colorResource(R.color.purchase_history_search_empty_text),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // Becomes true once the list asks for more items; the load-more row is shown from then on
            var isSearching by remember { mutableStateOf(false) }
            // isSearching is remembered inside this else branch only. If a reload or an empty
            // result swaps the branch out of composition, the state is forgotten and starts at
            // false again, so the list must reach its bottom anew before the load-more row
            // returns.
            PageableLazyColumn(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    items(bookList.size) {
                        val book = bookList[it]
                        // The row shows "opened / purchased"; its cover image parameter is named
                        // expiredAt.
                        PurchasedFreeBookRow(
                            isWide = isWideScreen,
                            title = book.title,
                            currentCount = book.openedEpisodeCount,
                            totalCount = book.purchasedEpisodeCount,
                            expiredAt = book.imageUrl,
                            onClick = { onBookClicked(book) },
                        )
                    }
                    if (isSearching && nextToken != null) item {
                        // nextToken is a parameter, so the null check above smart-casts it. The
                        // lambda passes that exact value; for example, a token "abc" leads to
                        // onLoadMore("abc").
                        LoadMoreIndicator(isError = isLoadMoreError, onLoadMore = { onLoadMore(nextToken) }, onRetryLoadMoreClicked = { onRetryLoadMoreClicked() })
                    }
                },
                onReachedBottom = { isSearching = true },
            )
        }
    }
}
