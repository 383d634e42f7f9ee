/*
 * Lays out the active gift view from top to bottom: the campaign end date, a divider, the
 * receivable item with its count, the receive button and the item description, all centered
 * horizontally. It holds no state: the received status comes in as isReceived and the click goes
 * out through onReceiveClick.
 */
@file:JvmName("LimitedTimeGiftsContentNormalKt")

package com.lorvibex.presentation.limitedtimegifts.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsUiState
import com.lorvibex.presentation.limitedtimegifts.component.CampaignExpiredAt
import com.lorvibex.presentation.limitedtimegifts.component.ItemDescription
import com.lorvibex.presentation.limitedtimegifts.component.ReceivableItem
import com.lorvibex.presentation.limitedtimegifts.component.ReceiveButton

@Composable
fun LimitedTimeGiftsContentNormal(
    modifier: Modifier = Modifier,
    campaignExpiredAt: String,
    itemType: LimitedTimeGiftsUiState.ItemType,
    itemCount: Int,
    isReceived: Boolean,
    onReceiveClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        CampaignExpiredAt(date = campaignExpiredAt)

        Spacer(Modifier.height(24.dp))

        // The 24dp spacers on both sides of the divider set the date apart from the item section.
        Divider()

        Spacer(Modifier.height(24.dp))

        ReceivableItem(itemType = itemType, count = itemCount)
        Spacer(Modifier.height(24.dp))
        // enabled is the inverse of isReceived. A gift that is not yet received gives true, and a
        // received one gives false.
        ReceiveButton(enabled = !isReceived, onClick = { onReceiveClick() })
        Spacer(Modifier.height(16.dp))
        // The same itemType feeds ReceivableItem and ItemDescription, so both describe the same
        // item.
        ItemDescription(itemType = itemType)
    }
}
