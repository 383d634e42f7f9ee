/*
 * Shows a campaign expiry date as a gift icon beside two lines of text, centred vertically.
 */
package com.lorvibex.presentation.limitedtimegifts.component

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun CampaignExpiredAt(
    modifier: Modifier = Modifier,
    date: String,
) {
    val string = stringResource(R.string.string_campaign_expired_at_suffix, date)
    // The date-formatted suffix string is the first line and the prefix string is the second.
    val text = "$string\n${stringResource(R.string.string_campaign_expired_at_prefix)}"

    // The caller's modifier styles the Text below, not this row.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GiftIcon()

        Text(
            text = text,
            modifier = modifier,
            style = LorviBexTypography.LimitedTimeGifts.normal,
        )
    }
}
