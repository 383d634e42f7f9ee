/*
 * Shows the premium ticket count next to its icon in a vertically centered row with an 8 dp gap.
 * The row takes no modifier from callers.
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
import com.lorvibex.presentation.common.compose.component.PremiumTicketIcon

@Composable
fun PremiumTicketSection(count: Int) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PremiumTicketIcon()
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "%,d".format(count),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
