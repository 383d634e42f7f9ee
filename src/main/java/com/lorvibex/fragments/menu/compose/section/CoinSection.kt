/*
 * Lays out one full-width row with a coin icon, the coin balance and the purchase button at the
 * far end. Taps on that button go straight to the callback passed in.
 */
package com.lorvibex.fragments.menu.compose.section

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.fragments.menu.compose.component.CoinPurchaseButton
import com.lorvibex.presentation.common.compose.component.CoinIcon

@Composable
fun CoinSection(
    coinCount: Int,
    onCoinPurchaseClicked: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CoinIcon()
        Spacer(Modifier.width(8.dp))
        Text(
            text = "%,d".format(coinCount),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
        // The weighted spacer takes all leftover width, which pushes the purchase button to the
        // end edge.
        Spacer(Modifier.weight(1f))
        CoinPurchaseButton(onCoinPurchaseClicked)
    }
}
