/*
 * Lays out a coin row: the coin icon, the held count, then a purchase button, separated by fixed 8
 * dp gaps and vertically centered. The caller's modifier styles only the outer row, and the
 * purchase button's click is handed on to onCoinPurchaseClicked.
 */
package com.lorvibex.fragments.menu.compose.item.section

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.fragments.menu.compose.item.component.CoinPurchaseButton
import com.lorvibex.fragments.menu.compose.item.component.ItemCountText
import com.lorvibex.presentation.common.compose.component.CoinIcon

@Composable
fun CoinSection(
    modifier: Modifier = Modifier,
    count: Int,
    onCoinPurchaseClicked: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CoinIcon()
        Spacer(modifier = Modifier.width(8.dp))
        ItemCountText(count)
        Spacer(modifier = Modifier.width(8.dp))
        // The wrapping lambda forwards each click to the caller's callback, so this section itself
        // keeps no purchase state.
        CoinPurchaseButton(onCoinPurchaseClicked = { onCoinPurchaseClicked() })
    }
}
