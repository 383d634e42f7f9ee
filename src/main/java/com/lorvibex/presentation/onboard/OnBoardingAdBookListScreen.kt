/*
 * Shows the onboarding list of advertised books, or a loading or error screen, depending on the UI
 * state. OnBoardingAdBookListScreen picks the branch from uiState. Its content branch builds a
 * LazyVerticalGrid holding a full-width header, one card per book, a ranking section and a bottom
 * spacer. A skip button sits in the same Box, on top of the grid. isWideScreen flows into every
 * part and sets the column count, padding and header artwork, while clicks are only passed up
 * through the lambdas.
 */
package com.lorvibex.presentation.onboard

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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

/**
 * Stacks a title area above a square book image, and the whole column acts as one click target.
 * Because padding comes before clickable, the 48dp side inset on narrow screens is not clickable.
 */
@Composable
private fun AdMangaCard(
    imageUrl: String,
    name: String,
    isWideScreen: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = if (!isWideScreen) 48.dp else 0.dp
            )
            .clickable {
                onClick()
            }
    ) {
        // The fixed 48dp height keeps images level across a row whether a name takes one line or
        // two, since longer names are cut to two lines with an ellipsis.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = name,
                color = Color.White,
                fontWeight = FontWeight(700),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
        Spacer(
            modifier = Modifier.height(12.dp)
        )
        // aspectRatio(1f) makes the image as tall as the card is wide.
        LorviBexBookImage(
            modifier = Modifier
                .aspectRatio(1f)
                .background(Color.White, shape = RectangleShape),
            imageUrl = imageUrl,
        )
    }
}

/**
 * Picks the wide or narrow header drawable, and the null description marks it as decorative.
 */
@Composable
private fun Header(isWideScreen: Boolean) {
    Image(
        painter = painterResource(if (isWideScreen) R.drawable.header_application2 else R.drawable.header_application),
        contentDescription = null
    )
}

/**
 * isLoading is checked before isError, so when both are true the loading screen wins.
 */
@Composable
fun OnBoardingAdBookListScreen(
    uiState: OnBoardingAdBookListUiState,
    isWideScreen: Boolean = false,
    onCellClick: (AdBook, Int) -> Unit,
    onClickSkip: () -> Unit,
    onClickRanking: () -> Unit,
    onClickError: () -> Unit
) {
    // Remembered before the when, so the scroll position survives recompositions even while the
    // loading or error branch replaces the grid.
    val state = rememberLazyGridState()
    when {
        uiState.isLoading -> {
            LoadingScreen()
        }
        uiState.isError -> {
            ErrorScreen(
                onErrorButtonClicked = onClickError
            )
        }
        else -> {
            // For example, a narrow screen gets 1 column and 16dp grid padding, plus the card's
            // own 48dp inset, so card content sits 64dp from each edge. A wide screen gets 2
            // columns, 76dp padding and no card inset.
            val columns = if (isWideScreen) 2 else 1
            val horizontalPadding = if (isWideScreen) 76.dp else 16.dp

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.background), shape = RectangleShape),
                contentAlignment = Alignment.TopStart
            ) {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    state = state,
                    verticalArrangement = Arrangement.spacedBy(32.dp),
                    horizontalArrangement = Arrangement.spacedBy(48.dp),
                ) {
                    // Spanning all columns makes the header fill its own row, so books always
                    // start on a fresh row.
                    item(span = { GridItemSpan(columns) }) {
                        Header(isWideScreen)
                    }
                    // Keys are list indexes, so they stay unique even if two books are equal.
                    itemsIndexed(
                        items = uiState.bookList,
                        key = { position, _ -> position }
                    ) { position, item ->
                        AdMangaCard(
                            imageUrl = item.imageUrl,
                            name = item.name,
                            isWideScreen = isWideScreen,
                        ) {
                            // position is the index in bookList, with the header not counted, so
                            // the first book reports 0.
                            onCellClick(item, position)
                        }
                    }
                    // The full span pushes the ranking section onto its own row, even after an odd
                    // number of books in two columns.
                    item(span = { GridItemSpan(columns) }) {
                        RankingButton(onClick = onClickRanking)
                    }
                    item(span = { GridItemSpan(columns) }) {
                        // Bottom space below the ranking section, added on top of the 32dp
                        // vertical spacing between grid items.
                        Spacer(
                            modifier = Modifier.height(16.dp)
                        )
                    }
                }

                // Drawn after the grid in the Box, so it is painted over the grid at the top start
                // and does not scroll with it.
                SkipButton(
                    contentColor = R.color.black,
                    onClick = onClickSkip
                )
            }
        }
    }


}

/**
 * Shows a centred title above a full-width button, and the button's click goes straight to
 * onClick. RoundedCornerShape(5) rounds each corner by 5 percent of the button's size.
 */
@Composable
private fun RankingButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.onboarding_ranking_title),
            modifier = Modifier.fillMaxWidth(),
            color = Color.White,
            fontWeight = FontWeight(600),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        Button(
            onClick = {
                onClick()
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(5),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.ranking_button),
                contentColor = Color.Black
            )
        ) {
            Text(
                text = stringResource(R.string.onboarding_ranking_button)
            )
        }
    }
}

/**
 * The theme is given empty content, so the preview shows no part of this screen.
 */
@Preview
@Composable
private fun Preview() {
    LorviBexTheme() {

    }
}
