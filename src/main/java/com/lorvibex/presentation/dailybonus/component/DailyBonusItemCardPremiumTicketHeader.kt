/*
 * Draws a full-width banner for the premium ticket item card. The banner fills with a horizontal
 * gradient between two daily bonus semantic colors and centers a ticket icon and a white title in
 * a row. The caller's modifier comes first in the chain, so the full-width fill, gradient and
 * padding are applied after whatever it sets.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.PremiumTicketIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun DailyBonusItemCardPremiumTicketHeader(modifier: Modifier = Modifier) {
    // background comes before padding in the chain, so the gradient also fills the 12 dp strips
    // above and below the content. Swapping the two would leave those strips unpainted.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        SemanticColor.DailyBonus.itemCardPremiumTicketGradientStart,
                        SemanticColor.DailyBonus.itemCardPremiumTicketGradientEnd
                    )
                )
            )
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 40 by 27 dp, and the 4 dp spacer separates it from the title.
        // Arrangement.Center centers the icon, spacer and title together as one group.
        PremiumTicketIcon(Modifier.size(40.dp, 27.dp))
        Spacer(Modifier.width(4.dp))
        // The white color is set on this Text directly, not taken from the surrounding content
        // color. The font comes from the daily bonus item card title style.
        Text(
            stringResource(R.string.dailybonus_premium_ticket_header_title),
            color = SemanticColor.textWhite,
            style = LorviBexTypography.DailyBonus.itemCardTitle
        )
    }
}
