/*
 * Lays out the header of the recommended-titles section as one centered row. The row holds a
 * fixed-size premium ticket icon, an 8 dp gap and a localized header string, all vertically
 * centered against each other.
 */
package com.lorvibex.presentation.comebackmission.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.PremiumTicketIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun RecommendedOriginalTitlesSectionHeader(
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth together with Arrangement.Center centers the icon and text as one group within
    // the caller's width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The size is fixed at 38 by 23 dp here, so the row is never shorter than 23 dp.
        PremiumTicketIcon(
            modifier = Modifier.size(width = 38.dp, height = 23.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.comeback_mission_detail_recommended_header),
            color = SemanticColor.ComebackMission.recommendedTitle,
            style = LorviBexTypography.ComebackMissionDetail.recommendedHeader,
        )
    }
}
