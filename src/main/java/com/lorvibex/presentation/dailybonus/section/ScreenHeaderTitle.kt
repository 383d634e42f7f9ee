/*
 * Builds the daily bonus top bar: a raised, full-width surface holding a title row, a divider and
 * an item-count row below them. The title is centred across the full width, while the close icon
 * is pinned to the end edge of the same box, so the two overlap rather than share space. Closing
 * is left entirely to the caller through onCloseClicked, and both counts are passed on unchanged.
 */
package com.lorvibex.presentation.dailybonus.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun DailyBonusScreenTopBar(
    premiumTicketCount: Int,
    savingTimeItemCount: Int,
    onCloseClicked: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = SemanticColor.DailyBonus.topBarBackground,
        elevation = 4.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Aligned to the box centre rather than placed beside the icon, so the title stays
                // centred on the bar whatever the icon's width.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.daily_bonus),
                    style = LorviBexTypography.DailyBonus.topBar,
                    color = SemanticColor.DailyBonus.topBarText,
                )
                // Padding comes before clickable in the modifier chain, so the 24dp end gap lies
                // outside the touch area. The icon has no content description.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 24.dp)
                        .clickable {
                            onCloseClicked()
                        },
                    painter = painterResource(id = R.drawable.ic_close_24dp),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(SemanticColor.DailyBonus.topBarCloseButton),
                )
            }
            Divider()
            // The premium ticket count goes in as ticketCount and the saving-time count as
            // savingTimeCount.
            DailyBonusItemCount(
                ticketCount = premiumTicketCount,
                savingTimeCount = savingTimeItemCount
            )
        }
    }
}

@Preview
@Composable
private fun PreviewDailyBonusScreenTopBar() {
    // Fixed sample counts used only to render the preview.
    val premiumTicketCount = 5
    val savingTimeItemCount = 3
    DailyBonusScreenTopBar(
        premiumTicketCount = premiumTicketCount,
        savingTimeItemCount = savingTimeItemCount,
        onCloseClicked = {}
    )
}
