/*
 * Shows an onboarding screen of books for one genre, driven entirely by an
 * OnBoardingGenreDetailUiState and a set of click callbacks. The Scaffold picks one of three
 * states: a loading view, an error view, or a state-colored box holding a lazy grid of book cards
 * with a skip button. The top bar appears only in the content state, and its title, back icon and
 * background take their colors from hex strings in the state. A card click reports both the book
 * and its position in bookList, and the tablet flag sets the column count and the side padding.
 */
package com.lorvibex.presentation.onboard.detail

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexBookImage
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.onboard.BackButton
import com.lorvibex.presentation.onboard.SkipButton
import com.lorvibex.presentation.onboard.utils.hexToColor

@Composable
fun OnBoardingGenreDetailScreen(
    modifier: Modifier = Modifier,
    uiState: OnBoardingGenreDetailUiState,
    isTablet: Boolean = false,
    onClickMangaCard: (OnBoardingBookTitle, Int) -> Unit,
    onClickSkip: () -> Unit,
    onClickBack: () -> Unit,
    onClickError: () -> Unit,
) {
    // Remembered above the state branches, so the scroll position is kept even when the grid
    // leaves composition during loading or error and comes back later.
    val gridState = rememberLazyGridState()
    Scaffold(
        topBar = {
            if (!uiState.isError && !uiState.isLoading) {
                // contentColor is black, but the title and back icon both pass textColor
                // explicitly, so the state's text color is what actually shows.
                TopAppBar(
                    title = {
                        Text(
                            text = uiState.name,
                            color = uiState.textColor.hexToColor(),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    },
                    navigationIcon = {
                        BackButton(
                            color = uiState.textColor.hexToColor(),
                            onClick = onClickBack,
                        )
                    },
                    backgroundColor = uiState.backGroundColor.hexToColor(),
                    contentColor = Color.Black,
                    elevation = 0.dp,
                )
            }
        },
    ) { padding ->
        when {
            // Loading is checked before error, so if both flags are true the loading view wins.
            uiState.isLoading -> {
                // Only the loading view receives the Scaffold padding; the error view and the
                // content box are laid out without it.
                LoadingScreen(loadingParams = padding)
            }

            uiState.isError -> {
                ErrorScreen(onErrorButtonClicked = onClickError)
            }

            else -> {
                // The same count drives both the grid columns and the spacer spans, so each spacer
                // always fills a whole row.
                val columns = if (isTablet) 2 else 1
                // The caller's modifier is applied to this box rather than to the Scaffold, so it
                // has no effect in the loading or error state.
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .background(uiState.backGroundColor.hexToColor()),
                    contentAlignment = Alignment.TopStart,
                ) {
                    LazyVerticalGrid(
                        state = gridState,
                        columns = GridCells.Fixed(columns),
                        modifier = Modifier.padding(
                            horizontal = if (isTablet) {
                                // On tablets the grid gets wider side margins to go with its two
                                // columns.
                                48.dp
                            } else {
                                16.dp
                            },
                        ),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // The 8dp spacer plus the 16dp spacedBy gap puts 24dp above the first row
                        // of cards.
                        item(
                            span = {
                                GridItemSpan(columns)
                            },
                        ) {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                        // Keys are list positions, and the index given to onClickMangaCard is the
                        // position in bookList, with the leading spacer not counted; on a tablet,
                        // books 0 and 1 share the first card row.
                        itemsIndexed(
                            items = uiState.bookList,
                            key = { index, _ -> index },
                        ) { index, title ->
                            MangaCard(
                                title = title,
                                onClick = {
                                    onClickMangaCard(
                                        title,
                                        index,
                                    )
                                },
                            )
                        }
                        // Trailing full-width spacer that mirrors the top one, giving the same 8dp
                        // plus 16dp gap after the last row.
                        item(
                            span = {
                                GridItemSpan(
                                    columns,
                                )
                            },
                        ) {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                    // Composed after the grid inside the same box, so it is drawn on top of the
                    // cards.
                    SkipButton(onClick = onClickSkip)
                }
            }
        }
    }
}

/**
 * Centered bold 32sp title with 32dp below it, colored from a hex string in the same way the top
 * bar is colored.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier,
    text: String,
    colorKey: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = text,
            color = colorKey.hexToColor(),
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * The whole card is the click target, and it fills the width of its grid cell.
 */
@Composable
fun MangaCard(
    title: OnBoardingBookTitle,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        elevation = 10.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // At 125:84 the image height is about 0.67 of its width, so a 300dp card gets an image
            // about 201.6dp tall.
            LorviBexBookImage(
                modifier = Modifier.aspectRatio(125f / 84f),
                imageUrl = title.imageUrl,
            )
            // The white panel keeps the dark text readable whatever the genre background color is.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is kept to one line and cut with an ellipsis.
                Text(
                    text = title.title,
                    color = colorResource(R.color.black_111111),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The fixed 52dp height keeps cards with short and long descriptions the same
                // height, so rows in the two-column layout line up; longer text is cut after three
                // lines.
                Text(
                    text = title.description,
                    modifier = Modifier.height(52.dp),
                    color = colorResource(R.color.black_111111),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }
        }
    }
}

@Composable
private fun Preview() {
    // Sample content state with an empty bookList, so it shows only the top bar, the two spacers
    // and the skip button on a white background.
    LorviBexTheme {
        OnBoardingGenreDetailScreen(
            uiState = OnBoardingGenreDetailUiState(
                isLoading = false,
                isError = false,
                name = "Genre",
                backGroundColor = "#FFFFFF",
                textColor = "#111111",
                bookList = emptyList(),
            ),
            onClickMangaCard = { _, _ -> },
            onClickSkip = {},
            onClickBack = {},
            onClickError = {},
        )
    }
}
