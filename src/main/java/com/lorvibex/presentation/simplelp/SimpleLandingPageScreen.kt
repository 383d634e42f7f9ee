/*
 * Renders a landing page from a SimpleLandingPageUiState inside a Scaffold. While loading it shows
 * only a loading view, with no top bar. Otherwise, if the error flag is set, it shows an error
 * view. In every other case it shows a scrolling list of images, with an optional button below it.
 * Loading is checked first, so it wins even when isError is also true. The screen passes the three
 * callbacks straight through and keeps no state besides the list's scroll position.
 */
package com.lorvibex.presentation.simplelp

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.ErrorScreen
import com.lorvibex.presentation.common.compose.LandingPageButton
import com.lorvibex.presentation.common.compose.LandingPageImage
import com.lorvibex.presentation.common.compose.LoadingScreen
import com.lorvibex.presentation.common.compose.LorviBexTopAppBar
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

@Composable
fun SimpleLandingPageScreen(
    uiState: SimpleLandingPageUiState,
    onNavigationIconClicked: () -> Unit,
    onBottomButtonClicked: () -> Unit,
    onErrorButtonClicked: () -> Unit,
) {
    // Created above the Scaffold, so the scroll position is kept while the content switches
    // between the loading, error and list branches.
    val lazyListState: LazyListState = rememberLazyListState()

    Scaffold(
        topBar = {
            // 読み込み中はトップバーを表示しない
            if (!uiState.isLoading) {
                // The top bar appears once loading ends, on both the error and the list branches,
                // and shows the title from the state.
                LorviBexTopAppBar(
                    title = {
                        Text(text = uiState.title)
                    },
                    onNavigationIconClicked = onNavigationIconClicked,
                )
            }
        },
    ) { paddingValues ->
        if (uiState.isLoading) {
            LoadingScreen(
                loadingParams = paddingValues,
            )
            // Returning here stops the error view, list and button from being drawn, so a state
            // with both flags true still shows only the loading view.
            return@Scaffold
        }

        if (uiState.isError) {
            ErrorScreen(
                onErrorButtonClicked = onErrorButtonClicked,
            )
            // Returning here keeps the image list and bottom button from being drawn under the
            // error view.
            return@Scaffold
        }

        // 縦向き以外では幅を600dpまでに制限する
        val configuration = LocalConfiguration.current
        // The list and the button share this one modifier, so both get the same width cap and line
        // up when centred.
        val widthModifier = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Modifier
        } else {
            Modifier.widthIn(max = 600.dp)
        }

        val buttonText = uiState.buttonText

        // The list gets weight 1, so it takes the height left after the button, and the button
        // stays below it instead of scrolling away.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 画像一覧
            LazyColumn(
                modifier = widthModifier.weight(1F),
                state = lazyListState,
            ) {
                // No key is given, so items are tracked by index and duplicate URLs are allowed.
                items(uiState.imageUrls) { imageUrl ->
                    LandingPageImage(
                        imageUrl = imageUrl,
                    )
                }
            }

            // The button is hidden only when buttonText is null, which convertUiState sets when
            // the entity has no button. An empty string still draws it.
            if (buttonText != null) {
                LandingPageButton(
                    modifier = widthModifier,
                    buttonText = buttonText,
                    textColor = SemanticColor.LandingPage.buttonBackground,
                    backgroundColor = SemanticColor.LandingPage.placeHolder.copy(alpha = 0.8F),
                    onClick = onBottomButtonClicked,
                )
            }
        }
    }
}
