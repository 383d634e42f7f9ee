/*
 * Renders an onboarding screen that lists advertised books in a Compose grid, or a loading or
 * error screen, depending on the flags in OnBoardingAdBookListUiState. The main screen builds a
 * grid with a full-width title row, one AdMangaCard per book and a full-width bottom spacer, and
 * can lay a skip button over that grid. Every user action goes straight out through the callback
 * parameters, so the screen keeps no state of its own apart from the remembered grid scroll
 * position.
 */
package com.lorvibex.presentation.onboard.ads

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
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
import com.lorvibex.presentation.onboard.SkipButton

/**
 * large switches to two columns with wider side padding, and showSkip both shows the skip button
 * and enlarges the bottom spacer; onCellClick receives the tapped book together with its position
 * in bookList.
 */
@Composable
fun OnBoardingAdBookListScreen(
    uiState: OnBoardingAdBookListUiState,
    large: Boolean = false,
    showSkip: Boolean = false,
    onCellClick: (book: AdBook, index: Int) -> Unit,
    onClickSkip: () -> Unit,
    onClickBack: () -> Unit,
    onClickError: () -> Unit,
) {
    val gridState = rememberLazyGridState()
    // spanCount sets the column count and also the span of the header and footer items, so those
    // always fill one whole row; with large true there are two columns and the title spans both.
    val spanCount = if (large) 2 else 1
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    BackButton(
                        tint = colorResource(id = R.color.gray_444444),
                        onClick = onClickBack,
                    )
                },
                backgroundColor = colorResource(id = R.color.home_ad_books_background),
                contentColor = Color.Black,
                elevation = 0.dp,
            )
        },
        backgroundColor = colorResource(id = R.color.home_ad_books_background),
    ) { padding ->
        when {
            // isLoading is checked first, so when both flags are true the loading screen wins; the
            // grid appears only when neither flag is set.
            uiState.isLoading -> LoadingScreen(padding = padding)
            uiState.isError -> ErrorScreen(
                padding = padding,
                onClickError = onClickError,
            )
            else -> {
                // SkipButton is a later child of this Box than the grid, so it is drawn on top of
                // the grid rather than placed after it.
                Box(modifier = Modifier.fillMaxSize()) {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(spanCount),
                        modifier = Modifier.padding(
                            horizontal = if (large) 48.dp else 16.dp,
                            vertical = 0.dp,
                        ),
                        state = gridState,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        item(
                            span = { GridItemSpan(spanCount) },
                        ) {
                            Text(
                                text = stringResource(R.string.onboard_books_title),
                                color = colorResource(id = R.color.gray_444444),
                                fontWeight = FontWeight.Bold,
                                fontSize = 18.sp,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 15.dp, bottom = 16.dp),
                            )
                        }
                        // Items are keyed by their list position, and the null span leaves each
                        // card one cell wide; with two columns and five books, the cards take
                        // three rows and the last row holds one card.
                        itemsIndexed(
                            items = uiState.bookList,
                            key = { index, _ -> index },
                            span = null,
                        ) { index, book ->
                            AdMangaCard(
                                book = book,
                                onClick = { onCellClick(book, index) },
                            )
                        }
                        // Extra bottom space while the skip button is shown over the grid
                        item(
                            span = { GridItemSpan(spanCount) },
                        ) {
                            Spacer(Modifier.height(if (showSkip) 100.dp else 16.dp))
                        }
                    }
                    if (showSkip) {
                        SkipButton(onClick = onClickSkip)
                    }
                }
            }
        }
    }
}

@Composable
fun AdMangaCard(
    book: AdBook,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The clickable modifier covers the whole Column, so a tap on either the image or the name
    // calls onClick.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // aspectRatio(1f) makes the image square, with its height equal to the card width, and the
        // light gray background shows wherever the image does not cover that area.
        LorviBexBookImage(
            Modifier
                .aspectRatio(1f)
                .background(Color.LightGray),
            book.imageUrl,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Limiting the name to one line with an ellipsis keeps cards of equal width at the same
        // height, whatever the length of the name.
        Text(
            text = book.name,
            color = colorResource(id = R.color.gray_444444),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Preview
@Composable
fun Preview() {
    // The preview wraps the screen in the app theme and passes a default-constructed state with
    // callbacks that do nothing.
    LorviBexTheme {
        OnBoardingAdBookListScreen(
            uiState = OnBoardingAdBookListUiState(),
            onCellClick = { _, _ -> },
            onClickSkip = {},
            onClickBack = {},
            onClickError = {},
        )
    }
}
