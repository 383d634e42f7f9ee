/*
 * Shows a limited-campaign badge followed by a line with the campaign end date, both in the
 * campaign accent color. The two Text elements are emitted one after another with no layout of
 * their own, so the caller's Row or Column decides how they are arranged.
 */
package com.lorvibex.presentation.freemium.detail.store.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun StoreCampaignLabel(
    campaignEndDate: String
) {
    // The badge inverts the colors, with bold white text on the accent background, padded 4dp
    // horizontally and 2dp vertically.
    Text(
        text = stringResource(id = R.string.store_free_chapter_list_dynamic_cta_limited_campaign),
        modifier = Modifier
            .background(
                color = colorResource(id = R.color.campaign_accent),
                shape = RoundedCornerShape(2.dp)
            )
            .padding(4.dp, 2.dp),
        fontSize = 8.sp,
        color = colorResource(id = R.color.white_FFFFFF),
        fontWeight = FontWeight.Bold
    )
    // campaignEndDate fills the string resource's format argument as-is, so it must already be
    // formatted for display.
    Text(
        text = stringResource(id = R.string.store_free_chapter_list_dynamic_cta_limited_campaign_date, campaignEndDate),
        fontSize = 9.sp,
        color = colorResource(id = R.color.campaign_accent),
        fontWeight = FontWeight.Medium
    )
}
