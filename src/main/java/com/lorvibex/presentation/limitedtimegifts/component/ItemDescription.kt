/*
 * Maps a gift item type to its localised display name and shows it as body text.
 */
package com.lorvibex.presentation.limitedtimegifts.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsUiState

@Composable
fun ItemDescription(
    modifier: Modifier = Modifier,
    itemType: LimitedTimeGiftsUiState.ItemType,
) {
    // The when is an exhaustive expression over the enum, so adding an ItemType constant without a
    // branch here fails to compile; each string is resolved for the current locale during
    // composition.
    val itemName = when (itemType) {
        LimitedTimeGiftsUiState.ItemType.POINT ->
            stringResource(R.string.string_limited_time_gifts_item_coin)

        LimitedTimeGiftsUiState.ItemType.PREMIUM_TICKET ->
            stringResource(R.string.string_limited_time_gifts_item_ticket)

        LimitedTimeGiftsUiState.ItemType.SAVING_TIME_ITEM ->
            stringResource(R.string.string_limited_time_gifts_item_clock)

        LimitedTimeGiftsUiState.ItemType.SP_MEDAL ->
            stringResource(R.string.string_limited_time_gifts_item_spmedal)
    }

    // The caller's modifier is applied directly to the text.
    Text(
        text = itemName,
        modifier = modifier,
        style = LorviBexTypography.bodyRegular,
    )
}
