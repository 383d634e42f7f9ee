/*
 * Centers any composable content vertically and horizontally in a column that fills the available
 * space. A preview shows it with no content inside the app theme.
 */
package com.lorvibex.presentation.common.compose

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's modifier is applied before fillMaxSize, so caller padding shrinks the area that
    // gets filled.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}

@Preview
@Composable
private fun PreviewEmptyScreen() {
    LorviBexTheme {
        EmptyScreen { }
    }
}
