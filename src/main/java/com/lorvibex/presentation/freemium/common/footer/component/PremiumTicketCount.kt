/*
 * Shows a premium ticket count as an icon followed by the number in bold 12 sp grey text, laid out
 * in one horizontal row.
 */
package com.lorvibex.presentation.freemium.common.footer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.PremiumTicketIcon

@Composable
fun PremiumTicketCount(
    modifier: Modifier = Modifier,
    premiumTicketCount: Int
) {
    // Only this Row receives the caller's modifier; spacedBy adds 4 dp between the icon and the
    // text, and CenterVertically lines up their centres when their heights differ.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PremiumTicketIcon()

        // The count is converted with toString and not formatted, so large values have no
        // separators and zero is shown as 0.
        Text(
            text = premiumTicketCount.toString(),
            color = colorResource(id = R.color.grey_100),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
@Preview(widthDp = 100, heightDp = 100)
fun PremiumTicketCountPreview() {
    // The preview renders inside LorviBexTheme in a 100 by 100 dp frame.
    LorviBexTheme {
        PremiumTicketCount(premiumTicketCount = 39508)
    }
}
