/*
 * Renders one receivable gift row: an icon chosen by item type, a localised product label, then
 * the count, centred vertically in a row that takes the caller's modifier.
 */
package com.lorvibex.presentation.limitedtimegifts.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.PointIcon
import com.lorvibex.presentation.common.compose.component.PremiumTicketIcon
import com.lorvibex.presentation.common.compose.component.SavingTimeItemIcon
import com.lorvibex.presentation.common.compose.component.SpMedalIcon
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsUiState

@Composable
fun ReceivableItem(
    modifier: Modifier = Modifier,
    itemType: LimitedTimeGiftsUiState.ItemType,
    count: Int,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Every icon branch shares this 56 dp size, so all item types render equally large.
        val itemIconModifiler = Modifier.size(56.dp)
        // Exhaustive over ItemType; a new constant needs an icon branch here to compile.
        when (itemType) {
            LimitedTimeGiftsUiState.ItemType.POINT -> PointIcon(modifier = itemIconModifiler)
            LimitedTimeGiftsUiState.ItemType.PREMIUM_TICKET -> PremiumTicketIcon(modifier = itemIconModifiler)
            LimitedTimeGiftsUiState.ItemType.SAVING_TIME_ITEM -> SavingTimeItemIcon(modifier = itemIconModifiler)
            LimitedTimeGiftsUiState.ItemType.SP_MEDAL -> SpMedalIcon(modifier = itemIconModifiler)
        }

        // Fixed label; 12 dp padding on each side separates it from the icon and the count.
        Text(
            text = stringResource(R.string.string_product_suffix),
            modifier = Modifier.padding(horizontal = 12.dp),
            style = LorviBexTypography.LimitedTimeGifts.product,
        )

        // Plain toString with no digit grouping: 1500 shows as 1500, and a negative count keeps
        // its minus sign.
        Text(
            text = count.toString(),
            style = LorviBexTypography.LimitedTimeGifts.itemCount,
        )
    }
}
