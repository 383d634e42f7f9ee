/*
 * Draws a rounded surface card that stacks a cleared day count over a reward summary. Achievement
 * builds the card and its headline text, then passes the item type and count to ItemCount.
 * ItemCount adds an icon picked by type, a prefix label, the count and a closing label. ItemCount
 * has no container of its own, so its row, spacer and final text become children of the card's
 * Column and are centered by it.
 */
package com.lorvibex.presentation.newusermission.achieve.section

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.component.PointIcon
import com.lorvibex.presentation.common.compose.component.PremiumTicketIcon
import com.lorvibex.presentation.common.compose.component.SavingTimeItemIcon
import com.lorvibex.presentation.common.compose.component.SpMedalIcon
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor
import com.lorvibex.presentation.common.compose.ds.text.LorviBexTypography
import com.lorvibex.presentation.newusermission.ItemType

@Composable
fun Achievement(
    clearDay: Int,
    itemType: ItemType,
    itemCount: Int,
) {
    // The background is applied before the padding, so the 12dp vertical padding falls inside the
    // rounded surface rather than outside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = SemanticColor.surface,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // For clearDay = 3 the text is "3" in the clear style's size and weight, followed by the
        // mission_day_clear string. The suffix sits outside withStyle, so it keeps the plain
        // clearDayNumber style.
        Text(
            text = buildAnnotatedString {
                // Only the size and weight of the "clear" style are applied to the day number
                withStyle(
                    SpanStyle(
                        fontSize = LorviBexTypography.NewUserMission.clear.fontSize,
                        fontWeight = LorviBexTypography.NewUserMission.clear.fontWeight,
                    )
                ) {
                    append(clearDay.toString())
                }
                append(stringResource(R.string.mission_day_clear))
            },
            style = LorviBexTypography.NewUserMission.clearDayNumber,
        )
        Spacer(Modifier.height(16.dp))
        ItemCount(
            itemType = itemType,
            itemCount = itemCount,
        )
    }
}

/**
 * Emits a row, a spacer and a text with no wrapping layout, so how they are arranged depends on
 * the caller; inside Achievement's Column they stack vertically and are centered.
 */
@Composable
private fun ItemCount(
    itemType: ItemType,
    itemCount: Int,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // run makes this the 46dp size modifier, so every icon branch gets the same size; a new
        // ItemType constant needs its own branch here.
        Modifier.size(46.dp).run {
            when (itemType) {
                ItemType.SP_MEDAL -> SpMedalIcon(this)
                ItemType.SAVING_TIME_ITEM -> SavingTimeItemIcon(this)
                ItemType.PREMIUM_TICKET -> PremiumTicketIcon(this)
                ItemType.POINT -> PointIcon(this)
            }
        }
        Text(
            modifier = Modifier
                .padding(horizontal = 2.dp),
            text = stringResource(R.string.mission_item_pre_get),
            style = LorviBexTypography.NewUserMission.itemCount,
        )
        Text(
            text = itemCount.toString(),
            style = LorviBexTypography.NewUserMission.itemCount,
        )
    }
    // The spacer and the closing text sit below the row, not within it, because they are emitted
    // after the Row closes.
    Spacer(Modifier.height(12.dp))
    Text(
        text = stringResource(R.string.mission_item_get),
        style = LorviBexTypography.NewUserMission.get,
    )
}
