/*
 * Renders one reward as a single vertically centred row: first an icon chosen by the reward's item
 * type, then a localized label, then the item count. The caller supplies the icon size and one
 * text style that both text pieces share. The row's look therefore depends entirely on those two
 * arguments.
 */
package com.lorvibex.presentation.newusermission.detail.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.PointIcon
import com.lorvibex.presentation.common.compose.component.PremiumTicketIcon
import com.lorvibex.presentation.common.compose.component.SavingTimeItemIcon
import com.lorvibex.presentation.common.compose.component.SpMedalIcon
import com.lorvibex.presentation.newusermission.ItemType
import com.lorvibex.presentation.newusermission.detail.Reward

@Composable
fun RewardDayItem(
    reward: Reward,
    size: Dp,
    textStyle: TextStyle
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each branch applies the same size modifier, so icons of different item types take equal
        // space in the row.
        when(reward.itemType) {
            ItemType.SP_MEDAL -> {
                SpMedalIcon(
                    modifier = Modifier.size(size),
                )
            }
            ItemType.SAVING_TIME_ITEM -> {
                SavingTimeItemIcon(
                    modifier = Modifier.size(size),
                )
            }
            ItemType.PREMIUM_TICKET -> {
                PremiumTicketIcon(
                    modifier = Modifier.size(size),
                )
            }
            ItemType.POINT -> {
                PointIcon(
                    modifier = Modifier.size(size),
                )
            }
        }
        // The 2 dp horizontal padding separates the label from the icon on its left and from the
        // count on its right.
        Text(
            text = stringResource(R.string.id_daily),
            modifier = Modifier.padding(horizontal = 2.dp),
            style = textStyle,
        )
        // The count is shown as a plain integer with no grouping, e.g. an itemCount of 3 displays
        // "3".
        Text(
            text = reward.itemCount.toString(),
            style = textStyle,
        )
    }
}
