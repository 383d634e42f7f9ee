/*
 * Draws a vertically centered row: a medal icon, the count as text, and a get button that forwards
 * clicks to the caller's callback, with 8dp gaps between them.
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
import com.lorvibex.fragments.menu.compose.item.component.SpMedalGetButton
import com.lorvibex.presentation.common.compose.component.SpMedalIcon20

@Composable
fun SpMedalSection(
    count: Int,
    onSpMedalGetClicked: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        SpMedalIcon20()
        Spacer(modifier = Modifier.width(8.dp))
        // "%,d" adds grouping separators from the default locale, so 1234567 shows as "1,234,567"
        // in an English locale.
        Text(
            text = "%,d".format(count),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The wrapper lambda calls onSpMedalGetClicked only when the button is clicked, not during
        // composition.
        SpMedalGetButton(
            { onSpMedalGetClicked() },
        )
    }
}
