/*
 * Renders a rich landing page: a full-screen layout built from a list of images and buttons, with
 * a title bar and a background color, all taken from one RichLandingPageUiState. The screen checks
 * the state in a fixed order: loading first, then error, then the content list. It draws no state
 * of its own except the list scroll position. Clicks are sent out through callbacks, so the caller
 * decides what a button or image tap does.
 */
package com.lorvibex.presentation.richlp

import kotlinx.collections.immutable.persistentListOf
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LandingPageButton
import com.lorvibex.presentation.common.compose.LandingPageImage
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar

/**
 * Preview with a set state that mixes image and button items; buttons use empty url and identifier
 * strings because the preview callbacks ignore them.
 */
@Preview
@Composable
private fun PreviewRichLandingPageScreen() {
    val dummyUiState = RichLandingPageUiState(
        isLoading = false,
        isError = false,
        title = "リッチLPタイトル",
        backgroundColor = 0xFFFFC0CB,
        itemList = persistentListOf(
            RichLandingPageItem.Image(
                position = 1,
                imageUrl = "https://cdn.example/app_request_202509291210/simple_landing_pages/8/sample_test1/c54fcca1-169c-40df-951a-18dbbae624fd/001.png"
            ),
            RichLandingPageItem.Button(
                position = 2,
                url = "",
                text = "サンプルボタン1",
                identifier = "",
                color = 0xFFFF93C9
            ),
            RichLandingPageItem.Image(
                position = 3,
                imageUrl = "https://cdn.example/app_request_202509291210/simple_landing_pages/8/sample_test1/c54fcca1-169c-40df-951a-18dbbae624fd/002.png"
            ),
            RichLandingPageItem.Image(
                position = 4,
                imageUrl = "https://cdn.example/app_request_202509291140/simple_landing_pages/8/sample_test1/c54fcca1-169c-40df-951a-18dbbae624fd/003.png"
            ),
            RichLandingPageItem.Button(
                position = 5,
                url = "",
                text = "サンプルボタン2",
                identifier = "",
                color = 0xFF9E9EFF
            )
        )
    )
    // The screen is wrapped in the app theme so the top bar, buttons and loading view render as
    // they do at runtime.
    LorviBexTheme {
        RichLandingPageScreen(
            uiState = dummyUiState,
            onNavigationIconClicked = {},
            onButtonClicked = { _, _ -> },
            onImageClicked = { _, _ -> },
            onErrorButtonClicked = {}
        )
    }
}

@Composable
fun RichLandingPageScreen(
    uiState: RichLandingPageUiState,
    onNavigationIconClicked: () -> Unit,
    onButtonClicked: (url: String, identifier: String) -> Unit,
    onImageClicked: (url: String, identifier: String) -> Unit,
    onErrorButtonClicked: () -> Unit,
) {
    // The scroll state is remembered at the screen level, not inside the list, so it is kept
    // across recompositions while the screen stays in composition.
    val lazyListState = rememberLazyListState()
    Scaffold(
        topBar = {
            if (!uiState.isLoading) {
                LorviBexTopAppBar(
                    title = uiState.title,
                    onNavigationIconClicked = onNavigationIconClicked
                )
            }
        }
    ) { padding ->
        if (uiState.isLoading) {
            // Only the loading view gets the Scaffold padding. The return stops the error and
            // content branches from composing, so if both isLoading and isError are true, loading
            // wins.
            LoadingScreen(loadingParams = padding)
            return@Scaffold
        }
        if (uiState.isError) {
            // ErrorScreen is not given the padding and fills the content slot as it chooses.
            ErrorScreen(onErrorButtonClicked = onErrorButtonClicked)
            return@Scaffold
        }
        // Outside portrait orientation the list is limited to a fixed width
        val modifier = if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Modifier.fillMaxWidth()
        } else {
            // In landscape, the list is 600dp wide and centered by the Column's
            // CenterHorizontally, with the page background filling the sides.
            Modifier.width(width = 600.dp)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(uiState.backgroundColor)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LazyColumn(
            modifier = modifier,
            state = lazyListState
            ) {
                // Items are drawn in list order; the position field is not used for sorting here.
                items(uiState.itemList) { item ->
                    when(item) {
                        is RichLandingPageItem.Button -> {
                            // The button reuses the list modifier, so in landscape it also gets
                            // the 600dp width. Its background matches the page, and only the text
                            // takes the item's color.
                            LandingPageButton(
                                modifier = modifier,
                                buttonText = item.text, textColor = Color(item.color),
                                backgroundColor = Color(uiState.backgroundColor)
                            ) {
                                // The item's url and identifier are passed through unchanged;
                                // empty strings, as in the preview, are forwarded as they are.
                                onButtonClicked(item.url, item.identifier)
                            }
                        }
                        is RichLandingPageItem.Image -> {
                            LandingPageImage(
                                imageUrl = item.imageUrl,
                                clickable = item.clickable,
                            ) {
                                onImageClicked(item.url!!, item.identifier!!)
                            }
                        }
                    }
                }
            }
        }

    }
}
