/*
 * Previews the loaded content state in wide mode with an empty feature list, so only the top bar,
 * header and spacer render. Every callback is a no-op.
 */
package com.lorvibex.presentation.woman

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lorvibex.presentation.common.compose.LorviBexTheme

import kotlinx.collections.immutable.persistentListOf

@Preview(showSystemUi = true)
@Composable
private fun Preview() {
    LorviBexTheme {
        ForWomanFeatureScreen(
            showHeader = true,
            uiState = ForWomanFeatureUiState(
                isLoading = false,
                isError = false,
                features = persistentListOf(),
                headerRemoteConfigValue = ""
            ),
            onNavigationIconClicked = {},
            onComicClicked = { _, _ -> },
            onClickError = {},
            onArrowClicked = {},
        )
    }
}
