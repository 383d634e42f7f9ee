/*
 * Draws the footer of a paged list, which is either a spinner that requests the next page or a
 * tappable retry message after an error. The caller picks the state through isError and must flip
 * it back to false after retrying to bring the spinner back. Two previews render each state inside
 * the app theme.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme

@Composable
fun LoadMoreIndicator(
    isError: Boolean = false,
    onLoadMore: () -> Unit,
    onRetryLoadMoreClicked: () -> Unit,
) {
    // The footer is a fixed 80dp tall, its width is capped by the space_2x dimension, and its
    // content is centered both ways.
    Column(
        modifier = Modifier
            .height(80.dp)
            .widthIn(max = dimensionResource(id = R.dimen.space_2x)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When isError is false, onLoadMore is called directly in composition rather than in an
        // effect, so it runs again on each recomposition of this branch. The handler has to accept
        // repeated calls while a page is still loading.
        if (isError) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        onRetryLoadMoreClicked()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.common_title_of_tap_to_try_again),
                )
            }
        } else {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
            // Reaching the loading state asks for the next page
            onLoadMore()
        }
    }
}

/**
 * Each preview passes no-op callbacks, so only the layout of one state is shown.
 */
@Preview(showBackground = true)
@Composable
private fun LoadMoreIndicatorPreview() {
    LorviBexTheme {
        LoadMoreIndicator(
            isError = false,
            onLoadMore = {},
            onRetryLoadMoreClicked = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoadMoreIndicatorErrorPreview() {
    LorviBexTheme {
        LoadMoreIndicator(
            isError = true,
            onLoadMore = {},
            onRetryLoadMoreClicked = {},
        )
    }
}
