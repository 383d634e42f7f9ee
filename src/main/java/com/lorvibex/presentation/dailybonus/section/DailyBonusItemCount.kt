/*
 * Shows two counts in one centred row: ticketCount beside a premium ticket icon and
 * savingTimeCount beside a saving time item icon, with a thin vertical divider between them. Each
 * number is printed with toString and no formatting, so zero or negative values appear exactly as
 * passed. Both numbers use the same text style and the primary label colour. A preview renders the
 * row with fixed counts.
 */
package com.lorvibex.presentation.dailybonus.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.compose.component.PremiumTicketIcon
import com.lorvibex.presentation.common.compose.component.SavingTimeItemIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import androidx.compose.material.Text
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun DailyBonusItemCount(
    modifier: Modifier = Modifier,
    ticketCount: Int,
    savingTimeCount: Int,
) {
    // The outer row fills the width and centres its three children as one group. When the digit
    // counts change, for example from 8 and 20 to 1000 and 5, the group stays in the middle and
    // only its outer edges move.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and number in the ticket group are spaced 8dp apart, compared with 4dp in the
        // saving time group. The ticket icon box is 30 by 18dp, wider than it is tall, unlike the
        // square 20dp saving time icon.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PremiumTicketIcon(modifier = Modifier.size(width = 30.dp, height = 18.dp))
            Text(
                text = ticketCount.toString(),
                style = LorviBexTypography.DailyBonus.itemCount,
                color = SemanticColor.labelPrimary,
            )
        }
        // Padding comes before width and background, so the spacer takes 12 + 1 + 12 = 25dp
        // across. The background fills only the inner 1 by 15dp area, which draws a 1dp line with
        // a 12dp gap on each side.
        Spacer(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .width(1.dp)
                .height(15.dp)
                .background(SemanticColor.divider, RectangleShape),
        )
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SavingTimeItemIcon(modifier = Modifier.size(20.dp))
            Text(
                text = savingTimeCount.toString(),
                style = LorviBexTypography.DailyBonus.itemCount,
                color = SemanticColor.labelPrimary,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewDailyBonusItemCount() {
    // Preview with two different counts, so both groups and the divider between them can be
    // checked.
    DailyBonusItemCount(
        ticketCount = 8,
        savingTimeCount = 20,
    )
}
