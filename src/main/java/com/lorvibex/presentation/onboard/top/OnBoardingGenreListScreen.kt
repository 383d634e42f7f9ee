/*
 * Shows the onboarding genre list. While uiState reports loading it shows a loading screen;
 * otherwise it shows a lazy grid with a header image, an ad button, one card per genre, a second
 * ad button and a bottom spacer. A skip button is layered over the grid in the same Box. Tablets
 * get two columns and wider side padding, and full-width rows span every column. Clicks go
 * straight to the caller's callbacks, and the only state kept here is the grid's scroll position.
 */
package com.lorvibex.presentation.onboard.top

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexBookImage
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.onboard.SkipButton

@Composable
fun OnBoardingGenreListScreen(
    modifier: Modifier = Modifier,
    uiState: OnBoardingGenreListUiState,
    isTablet: Boolean = false,
    onClickGenre: (OnBoardingGenre, Int) -> Unit,
    onClickAd: () -> Unit,
    onClickSkip: () -> Unit,
) {
    // The grid state is created before the loading check, so it is remembered on every composition
    // whether or not the screen is loading.
    val state = rememberLazyGridState()
    if (uiState.isLoading) {
        LoadingScreen()
        return
    }
    // The grid's column count and every full-width span both use this value, so the two stay in
    // step. For example, on a tablet this is 2, and the header, ad and spacer rows each span both
    // columns.
    val columns = if (isTablet) 2 else 1
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.gray_f3f3f8))
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            state = state,
            modifier = modifier
                .padding(
                    horizontal = if (isTablet) {
                        48.dp
                    } else {
                        16.dp
                    }
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item(
                span = { GridItemSpan(columns) }
            ) {
                Header()
            }
            item(span = { GridItemSpan(columns) }) {
                AdButton(
                    onClick = onClickAd
                )
            }
            // Each genre is keyed by its index. Keys stay unique even if genres repeat, but they
            // follow position rather than the genre itself.
            items(
                count = uiState.featureList.count(),
                key = { it },
            ) { index ->
                val genre = uiState.featureList[index]
                // The callback sends the genre from this row along with its index in featureList.
                // The genre argument that GenreCard passes into its lambda is not used.
                GenreCard(
                    genre = genre,
                    onClick = {
                        onClickGenre(genre, index)
                    },
                )
            }
            item(span = { GridItemSpan(columns) }) {
                AdButton(
                    onClick = onClickAd
                )
            }
            // A final full-width blank row adds 64dp below the last ad button.
            item(span = { GridItemSpan(columns) }) {
                Spacer(
                    modifier = Modifier
                        .height(64.dp)
                )
            }
        }
        // The skip button is composed after the grid, so it is drawn on top of it in the Box.
        SkipButton(
            onClick = onClickSkip,
        )
    }
}

@Composable
fun AdButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The ad button is drawn as a white outline with white content on a transparent fill, and it
    // stretches to the full row width.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        border = BorderStroke(1.dp, SolidColor(Color.White)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
            contentColor = Color.White
        )
    ) {
        Text(
            text = "PR",
            style = TextStyle(
                fontSize = 32.sp,
                fontWeight = FontWeight.W700
            ),
            modifier = Modifier.padding(
                vertical = 16.dp
            )
        )
    }
}

@Composable
fun GenreCard(
    modifier: Modifier = Modifier,
    genre: OnBoardingGenre,
    onClick: (OnBoardingGenre) -> Unit,
) {
    // Tapping the card passes this card's genre to onClick.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(genre) },
        elevation = 10.dp
    ) {
        // The image height follows the card width through this fixed ratio. For example, a card
        // 300dp wide gets about 202dp of height.
        LorviBexBookImage(
            modifier = Modifier
                .aspectRatio(1.4880953f),
            imageUrl = genre.imageUrl,
        )
    }
}

@Composable
fun Header(
    modifier: Modifier = Modifier
) {
    // With a null contentDescription, accessibility services skip the title image.
    Image(
        painter = painterResource(id = R.drawable.pic_onboarding_title),
        contentDescription = null,
        modifier = modifier.fillMaxWidth(),
    )
}

/**
 * The preview renders only the header, inside the app theme.
 */
@Preview
@Composable
private fun Preview() {
    LorviBexTheme {
        Header()
    }
}
