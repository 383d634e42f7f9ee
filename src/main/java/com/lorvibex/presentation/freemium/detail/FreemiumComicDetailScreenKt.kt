/*
 * Holds two Compose previews: one wraps an empty theme, and the other draws the header once for
 * each sample from PreviewHeaderProvider.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.lorvibex.presentation.common.compose.LorviBexTheme

@Preview
@Composable
fun Preview() {
    LorviBexTheme {
    }
}

@Preview
@Composable
fun PreviewHeader(
    @PreviewParameter(PreviewHeaderProvider::class) header: Header,
) {
    LorviBexTheme {
        // onIntent ignores every intent, so taps in the preview have no effect.
        FreemiumComicDetailHeader(header = header, onIntent = { })
    }
}
