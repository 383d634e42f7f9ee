package com.lorvibex.presentation.freemium.detail.bulkpurchase.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.PointBackBubbleText

/**
 * Shown above the bulk purchase list while a point-back campaign runs: its label and rate.
 * (written from the caller; layout is a plain guess.)
 */
@Composable
fun PointBackEventHeader(
    pointBackPercentage: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.coin_purchase_point_back_event),
            color = colorResource(id = R.color.primary_text),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
        PointBackBubbleText(count = pointBackPercentage)
    }
}
