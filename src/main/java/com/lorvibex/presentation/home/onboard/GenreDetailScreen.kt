/*
 * Renders a genre's book list as a Compose screen driven entirely by a GenreDetailUiState passed
 * in by the caller. GenreDetailScreen checks the loading and error flags first and shows a
 * full-screen placeholder for either; otherwise it draws a top bar and a background colored from
 * the state's hex strings via hexToColor, plus a grid of cards. The isExpanded flag sets both the
 * column count and the side padding. MangaCard draws each book as an image above a title and a
 * short description, and sends taps back with the book and its position.
 */
package com.lorvibex.presentation.home.onboard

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
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexBookImage
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.onboard.BackButton
import com.lorvibex.presentation.onboard.utils.hexToColor

@Composable
fun GenreDetailScreen(
    modifier: Modifier = Modifier,
    uiState: GenreDetailUiState,
    isExpanded: Boolean = false,
    onClickMangaCard: (manga: GenreDetailManga, index: Int) -> Unit,
    onClickBack: () -> Unit,
    onClickError: () -> Unit,
) {
    // Remembered so the grid's scroll position survives recompositions caused by new ui state.
    val listState = rememberLazyGridState()

    // Serves both as the grid's column count and as the span of the spacer rows, so a spacer
    // always fills a whole row: expanded gives 2 columns and a 2-cell spacer, compact gives 1 and
    // 1.
    val span = if (isExpanded) 2 else 1
    val horizontalPadding = if (isExpanded) 48.dp else 16.dp


    Scaffold(
        topBar = {
            if (!uiState.isError && !uiState.isLoading) {
                TopAppBar(
                    title = {
                        Text(text = uiState.name, color = uiState.textColor.hexToColor(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    },
                    navigationIcon = {
                        BackButton(color = uiState.textColor.hexToColor(), onClick = onClickBack)
                    },
                    backgroundColor = uiState.backGroundColor.hexToColor(),
                    contentColor = Color.Black,
                    elevation = 0.dp,
                )
            }
        },
    ) { innerPadding ->
        if(uiState.isLoading) {
            // Loading is checked before error, so if both flags are true the loading screen wins;
            // only this branch receives the Scaffold's inner padding.
            LoadingScreen(loadingParams = innerPadding)
        } else if(uiState.isError) {
            ErrorScreen(onErrorButtonClicked = onClickError)
        } else {
            // The caller's modifier is applied here, not to the Scaffold, and the state's
            // background color fills the whole content area behind the grid.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(uiState.backGroundColor.hexToColor()),
                contentAlignment = Alignment.TopStart
            ) {
                LazyVerticalGrid(
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding),
                    state = listState,
                    columns = GridCells.Fixed(span),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // A full-row 20dp spacer before the cards; together with the grid's 16dp
                    // vertical spacing, it puts about 36dp above the first row.
                    item(span = {GridItemSpan(span)}) {
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                    // Keys are list positions rather than book identity, so after a reorder or
                    // insertion each key points to whatever book now sits at that position; the
                    // same index is passed to onClickMangaCard.
                    itemsIndexed(items = uiState.bookList, key = { index, _ -> index }) { index, item ->
                        MangaCard(
                            manga = item,
                            onClick = { onClickMangaCard(item, index) },
                        )
                    }
                    // Matching full-row spacer after the last card, so the final row isn't flush
                    // with the screen bottom.
                    item(span = {GridItemSpan(span)}) {
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            }
        }
    }
}

/**
 * Draws one clickable card: the whole card forwards taps to onClick, the image keeps a fixed
 * aspect ratio, and the text block below has a white background with one title line and a
 * fixed-height description.
 */
@Composable
private fun MangaCard(
    manga: GenreDetailManga,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        elevation = 10.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The height follows from the width: a card 300dp wide gets an image about 300 /
            // 1.4880953 ≈ 201.6dp tall.
            LorviBexBookImage(
                modifier = Modifier.aspectRatio(1.4880953f),
                imageUrl = manga.imageUrl,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Limited to one line and ellipsized, so a long title never pushes the description
                // down.
                Text(
                    text = manga.title,
                    color = colorResource(R.color.black_111111),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The fixed 52dp height together with three lines at most keeps every card's
                // description area the same size, whether the text is short or long.
                Text(
                    modifier = Modifier.height(52.dp),
                    text = manga.description,
                    color = colorResource(R.color.black_111111),
                    fontSize = 12.sp,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )

            }
        }
    }
}

/**
 * Shows the loaded state with an empty list, so only the colored top bar, the background and the
 * two spacers appear.
 */
@Preview
@Composable
private fun Preview() {
    LorviBexTheme {
        GenreDetailScreen(
            uiState = GenreDetailUiState(
                isLoading = false,
                isError = false,
                name = "Genre",
                backGroundColor = "#FFFFFF",
                textColor = "#111111",
                bookList = emptyList(),
            ),
            onClickMangaCard = { _, _ -> },
            onClickBack = {},
            onClickError = {},
        )
    }
}
