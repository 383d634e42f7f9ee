/*
 * Builds a button row with an optional campaign button beside a purchase button, each reporting
 * taps through its own callback.
 */
package com.lorvibex.presentation.store.detail.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.store.common.CampaignInfo
import com.lorvibex.presentation.store.common.component.CampaignButton
import com.lorvibex.presentation.store.common.component.PurchaseButton

@Composable
fun StoreContentDetailButtonRow(
    modifier: Modifier = Modifier,
    price: Int,
    isEnabled: Boolean,
    info: CampaignInfo?,
    onPurchaseButtonClicked: () -> Unit,
    onCampaignButtonClicked: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The campaign button is added only when info is non-null; both buttons use weight(1f), so
        // with info a 400dp row gives each (400 − 8) / 2 = 196dp, and without it the purchase
        // button takes all 400dp.
        info?.let {
            CampaignButton(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp),
                hasPurchased = info.hasPurchased,
                expireText = info.readPeriodEndDateString,
                onClicked = { onCampaignButtonClicked() },
            )
        }
        // isEnabled is passed as the button's hasPurchased flag, and the price Int is forwarded
        // unchanged.
        PurchaseButton(
            modifier = Modifier
                .weight(1f)
                .height(44.dp),
            price = price,
            hasPurchased = isEnabled,
            onClicked = { onPurchaseButtonClicked() },
        )
    }
}
