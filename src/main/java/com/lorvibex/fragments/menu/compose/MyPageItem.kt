/*
 * Lays out a user's page as a padded column of four sections spaced 16 dp apart, each fed one
 * count from an ItemState. Only the medal and coin sections get callbacks, which are passed
 * straight through, so the caller owns every action and this composable keeps no state.
 */
package com.lorvibex.fragments.menu.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.fragments.menu.compose.section.CoinSection
import com.lorvibex.fragments.menu.compose.section.FreeMedalSection
import com.lorvibex.fragments.menu.compose.section.PointSection
import com.lorvibex.fragments.menu.compose.item.section.SpMedalSection
import com.lorvibex.presentation.common.compose.LorviBexTheme

@Composable
fun MyPageItem(
    itemState: ItemState,
    onSpMedalGetClicked: () -> Unit,
    onCoinPurchaseClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        FreeMedalSection(itemState.freeMedalCount)
        // Each section reads one ItemState count, and the two with actions take a trailing lambda
        // that calls the caller's callback.
        SpMedalSection(itemState.spMedalCount) { onSpMedalGetClicked() }
        CoinSection(itemState.coinCount) { onCoinPurchaseClicked() }
        PointSection(itemState.pointCount)
    }
}

@Preview
@Composable
private fun ItemPreview() {
    LorviBexTheme {
        MyPageItem(
            itemState = ItemState(),
            onSpMedalGetClicked = {},
            onCoinPurchaseClicked = {},
        )
    }
}
