/*
 * Shows a shadowed, rounded card that presents the daily bonus choice: a premium ticket on the
 * left, an "or" label in the middle and an ad-viewing reward on the right, with a note line below.
 * Every text comes from a localized string resource, and every color and style comes from the
 * shared design system objects, so the layout takes no parameters.
 */
package com.lorvibex.presentation.dailybonus.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.PremiumTicketIcon
import com.lorvibex.presentation.common.compose.component.SavingTimeItemIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography

@Composable
fun DailyBonusRewardInfo() {
    // Modifier order matters here. The 20dp horizontal padding sits outside the shadow and
    // background, which insets the card from the screen edges. The 12dp vertical padding comes
    // after the background, so it sits inside the card. Shadow and background share the same 8dp
    // rounded shape, so the shadow follows the card's outline.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(8.dp),
            )
            .background(
                color = SemanticColor.DailyBonus.rewardCardBackground,
                shape = RoundedCornerShape(8.dp),
            )
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceEvenly splits the free width into four equal gaps around the three children.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.daily_bonus_reward_info_premium_ticket),
                    color = SemanticColor.DailyBonus.cardText,
                    style = LorviBexTypography.DailyBonus.rewardName,
                )
                Spacer(modifier = Modifier.height(4.dp))
                PremiumTicketIcon(
                    modifier = Modifier.size(50.dp),
                )
            }
            // The offset only moves where the label is drawn, 8dp to the left. The row still
            // measures and spaces the label at its unshifted position.
            Text(
                text = stringResource(R.string.daily_bonus_secondary_label_or),
                modifier = Modifier.offset(x = (-8).dp),
                color = SemanticColor.DailyBonus.cardText,
                style = LorviBexTypography.DailyBonus.rewardOr,
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.daily_bonus_reward_info_compensation_for_viewing_an_ad),
                    color = SemanticColor.DailyBonus.cardText,
                    style = LorviBexTypography.DailyBonus.rewardName,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The 36dp icon is centered in a 50dp box, so this column reserves the same icon
                // slot as the 50dp premium ticket icon in the left column.
                Box(
                    modifier = Modifier.size(50.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    SavingTimeItemIcon(modifier = Modifier.size(36.dp))
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.daily_bonus_reward_info_note),
            color = SemanticColor.DailyBonus.cardText,
            style = LorviBexTypography.DailyBonus.rewardNote,
        )
    }
}
