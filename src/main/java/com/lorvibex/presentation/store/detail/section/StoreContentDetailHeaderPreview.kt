/*
 * Renders StoreContentDetailHeader in the preview by position, with an empty first argument and
 * fixed sample text and numbers.
 */
package com.lorvibex.presentation.store.detail.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun StoreContentDetailHeaderPreview() {
    StoreContentDetailHeader(
        "",
        "僕のヒーローアカデミア",
        "堀越耕平",
        "集英社",
        "ジャンプコミックス",
        true,
        500,
        300,
        "1/13",
    )
}
