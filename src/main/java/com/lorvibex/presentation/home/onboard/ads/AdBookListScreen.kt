/*
 * Renders a list of recommended ad books as a Compose screen with a top bar and back button,
 * choosing a loading view, an error view or a grid from the flags in the given ui state. Loading
 * is checked before error, so a state with both flags set shows the loading view. The grid has one
 * column, or two when isWideScreen is true. Each cell is a private card that reports the tapped
 * book and its list index to onCellClick.
 */
package com.lorvibex.presentation.home.onboard.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.domain.model.AdBook
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexBookImage
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.onboard.BackButton
import com.lorvibex.presentation.onboard.OnBoardingAdBookListUiState

@Composable
fun AdBookListScreen(
    uiState: OnBoardingAdBookListUiState,
    isWideScreen: Boolean = false,
    onCellClick: (AdBook, Int) -> Unit,
    onClickBack: () -> Unit,
    onClickError: () -> Unit,
) {
    // The scroll state is remembered at the top of the screen, outside the state branches, so it
    // is created once per composition of this screen rather than inside the grid.
    val lazyGridState = rememberLazyGridState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "月額会員以外のおすすめ商品") },
                navigationIcon = {
                    BackButton(colorResource(R.color.gray_444444), onClick = onClickBack)
                },
                backgroundColor = colorResource(R.color.home_ad_books_background),
                contentColor = Color.Black,
                elevation = 0.dp,
            )
        },
        backgroundColor = colorResource(R.color.home_ad_books_background),
        content = { padding ->
            if (uiState.isLoading) {
                // The Scaffold's content padding is handed to the loading and error views so they
                // can lay themselves out inside the area the Scaffold leaves.
                LoadingScreen(loadingParams = padding)
            } else if (uiState.isError) {
                ErrorScreen(padding, onClickError)
            } else {
                Box(modifier = Modifier.fillMaxSize()) {
                    // columnCount drives both the grid's fixed column count and the span of the
                    // two empty edge items, so those items always fill a whole row in either
                    // layout.
                    val columnCount = if (isWideScreen) 2 else 1
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(columnCount),
                        modifier = Modifier.padding(horizontal = if (isWideScreen) 48.dp else 16.dp),
                        state = lazyGridState,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // This empty full-row item holds no content. With the 16dp vertical
                        // spacing it leaves a 16dp gap above the first row of cards.
                        item(span = {
                            GridItemSpan(columnCount)
                        }) {}
                        // Keys are list positions, so the same book appearing twice never produces
                        // a duplicate key. The same index is passed to onCellClick.
                        itemsIndexed(
                            items = uiState.bookList,
                            key = { index, _ ->
                                index
                            }
                        ) { index, book ->
                            AdMangaCard(
                                title = book.imageUrl,
                                subtitle = book.name,
                                onClick = {
                                    onCellClick(book, index)
                                },
                            )
                        }
                        // This trailing full-row item adds the same 16dp gap after the last row,
                        // so the final cards do not end flush with the bottom of the grid.
                        item(span = {
                            GridItemSpan(columnCount)
                        }) {}
                    }
                }
            }
        },
    )
}

/**
 * Stacks a square image above a single line of bold text, and the whole column is clickable.
 */
@Composable
private fun AdMangaCard(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
    ) {
        // aspectRatio(1f) makes the image as tall as the card is wide. For example, a 160dp-wide
        // card gets a 160dp-tall image area with a light gray background behind it.
        LorviBexBookImage(
            modifier = Modifier
                .aspectRatio(1f)
                .background(Color.LightGray),
            imageUrl = title,
        )
        Spacer(Modifier.height(8.dp))
        // Long names are cut to one line and end in an ellipsis, so every card's text row keeps
        // the same height.
        Text(
            text = subtitle,
            color = colorResource(R.color.gray_444444),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
@Preview
private fun Preview() {
    // The preview composes the theme with an empty content block.
    LorviBexTheme {}
}
