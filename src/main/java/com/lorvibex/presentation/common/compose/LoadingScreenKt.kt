/*
 * Shows a progress spinner centred in all available space, with a tag for UI tests and a themed
 * preview. The optional padding lets callers keep the spinner clear of surrounding bars, and the
 * caller's modifier is applied before the tag, fill and padding.
 */
@file:JvmName("LoadingScreenKt")

package com.lorvibex.presentation.common.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
    loadingParams: PaddingValues = PaddingValues(),
) {
    Box(
        modifier = modifier
            .testTag(LoadingScreenTag)
            .fillMaxSize()
            .padding(loadingParams),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Exposed publicly so tests can look up this screen by the tag set on the box.
 */
const val LoadingScreenTag = "LoadingScreen"

@Preview
@Composable
private fun PreviewLoadingScreenContent() {
    LorviBexTheme {
        LoadingScreen()
    }
}
