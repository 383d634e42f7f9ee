/*
 * Shows the store's coin and point totals by delegating to CoinAndPointCount, exposing only the
 * add-coins action to callers.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorvibex.presentation.common.compose.section.CoinAndPointCount

@Composable
fun StoreFooter(
    modifier: Modifier = Modifier,
    coinCount: Int,
    pointCount: Int,
    onAddCoinsButtonClicked: () -> Unit,
) {
    // The round-button callback is fixed to null here, so callers cannot supply one.
    CoinAndPointCount(
        modifier = modifier,
        coinCount = coinCount,
        pointCount = pointCount,
        onRoundButtonClicked = null,
        onAddCoinsButtonClicked = onAddCoinsButtonClicked,
    )
}
