/*
 * Builds a saving-time item row: a 5 dp leading inset, the item icon, the bold count, and a get
 * button, all vertically centered. Taps on the button go straight to onGetItemClicked, so the
 * caller decides what getting an item does.
 */
package com.lorvibex.fragments.menu.compose.item.section

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.fragments.menu.compose.item.component.TicketItemGetButton
import com.lorvibex.presentation.common.compose.component.SmallSavingTimeItemIcon

@Composable
fun SavingTimeItemSection(
    count: Int,
    onGetItemClicked: () -> Unit
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(5.dp))
        SmallSavingTimeItemIcon()
        Spacer(modifier = Modifier.width(13.dp))
        // The count is grouped with the default locale's separators, so 2500 shows as "2,500" in
        // an English locale.
        Text(
            text = "%,d".format(count),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.width(8.dp))
        TicketItemGetButton(onGetItemClicked = onGetItemClicked)
    }
}
