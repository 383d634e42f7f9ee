/*
 * Shows a seller's coin and point totals by passing every argument straight to CoinAndPointCount,
 * with the help callback passed as its round-button callback. The three previews render it in
 * LorviBexTheme with fixed counts of 100 and 200, varying only the bubble and the help handler.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.freemium.common.PointBackBubble

@Composable
fun SellStatus(
    coinCount: Int,
    pointCount: Int,
    bubble: PointBackBubble? = null,
    onHelpClick: (() -> Unit)?,
    onAddCoinsButtonClicked: () -> Unit
) {
    // The nullable onHelpClick is passed on as is, so a null here reaches onRoundButtonClicked
    // unchanged.
    CoinAndPointCount(
        coinCount = coinCount,
        pointCount = pointCount,
        bubble = bubble,
        onRoundButtonClicked = onHelpClick,
        onAddCoinsButtonClicked = onAddCoinsButtonClicked,
    )
}

@Preview
@Composable
fun SellStatusPreview() {
    LorviBexTheme {
        // Baseline case with no bubble and a null help handler.
        SellStatus(
            coinCount = 100,
            pointCount = 200,
            bubble = null,
            onHelpClick = null,
            onAddCoinsButtonClicked = {},
        )
    }
}

@Preview
@Composable
fun SellStatusWithPointBackPreview() {
    LorviBexTheme {
        // The only preview that builds a PointBackBubble, here with a 20 percent point-back.
        SellStatus(
            coinCount = 100,
            pointCount = 200,
            bubble = PointBackBubble(
                pointBackPercentage = 20
            ),
            onHelpClick = {},
            onAddCoinsButtonClicked = {}
        )
    }
}

@Preview
@Composable
fun SellStatusPreviewWithHelp() {
    LorviBexTheme {
        // Same as the baseline except that onHelpClick is non-null, so the round-button path gets
        // a callback.
        SellStatus(
            coinCount = 100,
            pointCount = 200,
            bubble = null,
            onHelpClick = {},
            onAddCoinsButtonClicked = {},
        )
    }
}
